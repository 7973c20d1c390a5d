/*
 * Inflates fragment_edit_contact_email, or wraps a tree already inflated from it. It exposes the
 * toolbar, the email and comment inputs, the email's TextInputLayout, a progress bar, a scroll
 * view, an AgreementsView and an included error layout. bind checks the ids in a fixed order and
 * either builds the binding through the private constructor or throws naming the first id it could
 * not find. The included layout is reached through its own binding class, LayoutErrorStateBinding.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.AgreementsView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_edit_contact_email under its LinearLayout root. All its views are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentEditContactEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementsView agreementView;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Wraps the included error layout, so its inner views are read through this object's own fields
   * rather than directly on this binding.
   */
  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditContactEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementsView agreementView, @NonNull TextInputEditText etComment,
      @NonNull TextInputEditText etEmail, @NonNull LayoutErrorStateBinding layoutError,
      @NonNull ProgressBar pbProgress, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilEmail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.layoutError = layoutError;
    this.pbProgress = pbProgress;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers get the root's own type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentEditContactEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container is joined and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so it returns the layout's own root for bind rather than
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_contact_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactEmailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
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

      id = R.id.layoutError;
      // The include's root is found by its id like any other view and only then handed to
      // LayoutErrorStateBinding.bind, so an absent include is reported as layoutError.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorStateBinding binding_layoutError = LayoutErrorStateBinding.bind(layoutError);

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new FragmentEditContactEmailBinding((LinearLayout) rootView, agreementView, etComment,
          etEmail, binding_layoutError, pbProgress, scrollView, tilEmail, toolbar);
    }
    // With tilEmail absent, id still holds R.id.tilEmail and the message ends in id/tilEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
