/*
 * Exposes R.layout.fragment_personal_info as typed fields: a button, a scroll view, a toolbar and
 * four included rows that each get their own ListItemContractSectionContentBinding. bind finds
 * each id in order and wraps an included view as soon as it is found, then moves on. It throws
 * naming the first absent id. The inflate overloads only build the tree and hand its root to bind.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnQrCode;

  /**
   * The four layout* fields share one type but are bound from distinct ids, so each holds a
   * separate binding over its own subtree.
   */
  @NonNull
  public final ListItemContractSectionContentBinding layoutBirthday;

  @NonNull
  public final ListItemContractSectionContentBinding layoutEmail;

  @NonNull
  public final ListItemContractSectionContentBinding layoutHelloName;

  @NonNull
  public final ListItemContractSectionContentBinding layoutPhone;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind supplies all arguments in this positional order, and the four same-typed row
   * bindings compile in any order, so swapping two arguments would silently swap rows.
   */
  private FragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnQrCode,
      @NonNull ListItemContractSectionContentBinding layoutBirthday,
      @NonNull ListItemContractSectionContentBinding layoutEmail,
      @NonNull ListItemContractSectionContentBinding layoutHelloName,
      @NonNull ListItemContractSectionContentBinding layoutPhone, @NonNull ScrollView svContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.layoutBirthday = layoutBirthday;
    this.layoutEmail = layoutEmail;
    this.layoutHelloName = layoutHelloName;
    this.layoutPhone = layoutPhone;
    this.svContent = svContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root itself, which is
    // what bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if layoutEmail is missing, btnQrCode and layoutBirthday are found and
   * layoutBirthday is already wrapped. The break then leaves id at R.id.layoutEmail, and that
   * wrapped binding is dropped when the exception is thrown.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnQrCode;
      MaterialButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.layoutBirthday;
      View layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }
      // Only the nested binding is kept; checks on the row's inner views belong to
      // ListItemContractSectionContentBinding.bind.
      ListItemContractSectionContentBinding binding_layoutBirthday = ListItemContractSectionContentBinding.bind(layoutBirthday);

      id = R.id.layoutEmail;
      View layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }
      ListItemContractSectionContentBinding binding_layoutEmail = ListItemContractSectionContentBinding.bind(layoutEmail);

      id = R.id.layoutHelloName;
      View layoutHelloName = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelloName == null) {
        break missingId;
      }
      ListItemContractSectionContentBinding binding_layoutHelloName = ListItemContractSectionContentBinding.bind(layoutHelloName);

      id = R.id.layoutPhone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      ListItemContractSectionContentBinding binding_layoutPhone = ListItemContractSectionContentBinding.bind(layoutPhone);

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

      // The cast runs after every lookup, so a non-ConstraintLayout root gets through them all and
      // then throws ClassCastException.
      return new FragmentPersonalInfoBinding((ConstraintLayout) rootView, btnQrCode,
          binding_layoutBirthday, binding_layoutEmail, binding_layoutHelloName, binding_layoutPhone,
          svContent, toolbar);
    }
    // Reached only by a break, with id set to the failed lookup, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
