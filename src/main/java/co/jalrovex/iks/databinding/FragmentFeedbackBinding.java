/*
 * Inflates fragment_feedback, or wraps a tree already inflated from it. It exposes the toolbar, a
 * description text, email, phone and comment inputs, a progress bar, a scroll view and an
 * AgreementsView. Both inflate overloads end in bind. bind looks the eight ids up in a fixed order
 * and either builds the binding through the private constructor or throws naming the first id it
 * could not find.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.AgreementsView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_feedback under its LinearLayout root. All its views are required:
 * bind returns an instance only when every view was found.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementsView agreementView;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so each field is set once, from a view bind has already found.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementsView agreementView, @NonNull TextInputEditText etComment,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPhoneNumber,
      @NonNull ProgressBar pbProgress, @NonNull ScrollView svContent, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.pbProgress = pbProgress;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout so callers need no cast; it is the view passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root and not parent. Attaching,
    // when asked, is done by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent:
      // agreementView wins over all the rest.
      id = R.id.agreementView;
      AgreementsView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires rootView to be a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, agreementView, etComment, etEmail,
          etPhoneNumber, pbProgress, svContent, toolbar, tvDescription);
    }
    // With svContent absent, id holds R.id.svContent and the message ends in id/svContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
