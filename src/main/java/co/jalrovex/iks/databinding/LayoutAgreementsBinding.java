/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller instead of
 * under a root of their own. It exposes an action button, two checkboxes, two linear containers
 * and two text views. The only inflate overload attaches the views to the parent and then binds
 * against that same parent, so getRoot returns the parent, typed as a plain View. bind may also be
 * called on any view already holding these children. It checks them in field order and throws a
 * NullPointerException naming the first missing id.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutAgreementsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatCheckBox cbEula;

  @NonNull
  public final AppCompatCheckBox cbPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llEula;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final TextView tvEula;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private LayoutAgreementsBinding(@NonNull View rootView, @NonNull MaterialButton btnAction,
      @NonNull AppCompatCheckBox cbEula, @NonNull AppCompatCheckBox cbPrivacyPolicy,
      @NonNull LinearLayoutCompat llEula, @NonNull LinearLayoutCompat llPrivacyPolicy,
      @NonNull TextView tvEula, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cbEula = cbEula;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.llEula = llEula;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.tvEula = tvEula;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly in spite of the annotation, since without a parent the inflated views
    // have nothing to join and bind has nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to a non-null parent, and its return value, the
    // parent itself, is ignored.
    inflater.inflate(R.layout.layout_agreements, parent);
    // Binding against the parent means the lookups also cover any other children the parent
    // already had.
    return bind(parent);
  }

  @NonNull
  public static LayoutAgreementsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If, for example, both checkboxes are absent, id is R.id.cbEula at the break and only that
    // name is reported.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cbEula;
      AppCompatCheckBox cbEula = ViewBindings.findChildViewById(rootView, id);
      if (cbEula == null) {
        break missingId;
      }

      id = R.id.cbPrivacyPolicy;
      AppCompatCheckBox cbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llEula;
      LinearLayoutCompat llEula = ViewBindings.findChildViewById(rootView, id);
      if (llEula == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayoutCompat llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvEula;
      TextView tvEula = ViewBindings.findChildViewById(rootView, id);
      if (tvEula == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // No cast is needed here, unlike the ConstraintLayout-rooted bindings, because rootView is
      // stored as a View.
      return new LayoutAgreementsBinding(rootView, btnAction, cbEula, cbPrivacyPolicy, llEula,
          llPrivacyPolicy, tvEula, tvPrivacyPolicy);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
