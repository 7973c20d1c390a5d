/*
 * Turns the new-appeal layout into a binding holding an agreements widget, three text inputs and a
 * toolbar. The inflate overloads inflate the layout and pass its root to bind. bind fetches the
 * five children in the order agreementView, etEmail, etQuestion, etTheme, toolbar and stops at the
 * first one absent. Callers use the returned fields directly and call getRoot for the
 * LinearLayout.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.AgreementsView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_new_appeal under its LinearLayout root. All its views are required:
 * bind returns an instance only when every view was found.
 */
public final class FragmentNewAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementsView agreementView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etQuestion;

  @NonNull
  public final TextInputEditText etTheme;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNewAppealBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementsView agreementView, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etQuestion, @NonNull TextInputEditText etTheme,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.etEmail = etEmail;
    this.etQuestion = etQuestion;
    this.etTheme = etTheme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root; the parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_new_appeal, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAppealBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.agreementView;
      // The generic call casts the found view to AgreementsView, so a view with this id but of
      // another class throws ClassCastException instead of reaching the break.
      AgreementsView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      TextInputEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.etTheme;
      TextInputEditText etTheme = ViewBindings.findChildViewById(rootView, id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a missing child is
      // reported before any mismatch in the root's type.
      return new FragmentNewAppealBinding((LinearLayout) rootView, agreementView, etEmail,
          etQuestion, etTheme, toolbar);
    }
    // id still holds the lookup that failed. If only the toolbar is missing, the four earlier
    // lookups pass and the message names the toolbar id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
