/*
 * Inflates fragment_edit_contact_phone, or wraps a tree already inflated from it. It exposes the
 * toolbar, the phone-number and comment inputs, the phone number's TextInputLayout, a progress
 * bar, a scroll view, an AgreementsView and an included error layout. bind looks the ids up in a
 * fixed order and either builds the binding or throws naming the first id it could not find. The
 * include is wrapped in LayoutErrorStateBinding.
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
 * Holds the views of fragment_edit_contact_phone under its LinearLayout root. All its views are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentEditContactPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementsView agreementView;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  /**
   * Wraps the included error layout, so its inner views are reached as layoutError followed by
   * that binding's own fields.
   */
  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind and each field holds a view that bind found to be
   * non-null.
   */
  private FragmentEditContactPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementsView agreementView, @NonNull TextInputEditText etComment,
      @NonNull TextInputEditText etPhoneNumber, @NonNull LayoutErrorStateBinding layoutError,
      @NonNull ProgressBar pbProgress, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.etComment = etComment;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutError = layoutError;
    this.pbProgress = pbProgress;
    this.scrollView = scrollView;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are dropped
    // for lack of a parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If inflate attached the view itself, it would return parent, not this layout's root, and
    // bind would search from the wrong view. Attaching is therefore done afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactPhoneBinding bind(@NonNull View rootView) {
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

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Looked up as a plain View and then passed to LayoutErrorStateBinding.bind, so an absent
      // include is reported here as layoutError.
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

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentEditContactPhoneBinding((LinearLayout) rootView, agreementView, etComment,
          etPhoneNumber, binding_layoutError, pbProgress, scrollView, tilPhoneNumber, toolbar);
    }
    // With etPhoneNumber absent, id still holds R.id.etPhoneNumber, so the message ends in
    // id/etPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
