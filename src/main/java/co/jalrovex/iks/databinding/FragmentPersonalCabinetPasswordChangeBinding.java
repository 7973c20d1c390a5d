/*
 * Gives typed, final access to the thirteen required views of
 * R.layout.fragment_personal_cabinet_password_change. Both inflate overloads build the tree and
 * delegate to bind. bind checks each id in turn and either builds the binding from all of them or
 * throws for the first one that is absent. Every field is a plain widget, so no nested binding is
 * created.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPersonalCabinetPasswordChangeBinding implements ViewBinding {
  /**
   * Root of the bound tree, a ConstraintLayout because bind casts to it; exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  /**
   * bind checks only that each id exists. A view of the wrong class under one of these ids fails
   * with ClassCastException at its assignment in bind, because the generic lookup result is cast
   * to the declared type there.
   */
  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputEditText etRepeatPassword;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final TextInputLayout tilRepeatPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every instance comes from bind with all fourteen arguments already non-null; the
   * fields are final and never re-pointed at another tree.
   */
  private FragmentPersonalCabinetPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etOldPassword, @NonNull TextInputEditText etRepeatPassword,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlProgress, @NonNull Space spacer,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilOldPassword, @NonNull TextInputLayout tilRepeatPassword,
      @NonNull Toolbar toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.pbProgress = pbProgress;
    this.rlProgress = rlProgress;
    this.spacer = spacer;
    this.svContent = svContent;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tilRepeatPassword = tilRepeatPassword;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  /**
   * Returns the exact root given to bind, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container-based layout params are applied and the caller must
   * attach the root itself.
   */
  @NonNull
  public static FragmentPersonalCabinetPasswordChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCabinetPasswordChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done separately below, so bind gets the inflated root
    // rather than the parent view that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_personal_cabinet_password_change, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below and the first missing one ends the scan. For example, if
   * rlProgress is absent, the lookups for btnChangePassword through pbProgress succeed, the break
   * leaves id at R.id.rlProgress, the message names rlProgress, and tvHint is never looked up.
   */
  @NonNull
  public static FragmentPersonalCabinetPasswordChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatPassword;
      TextInputEditText etRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // Even a Space, which draws nothing, is required; if it is absent the bind aborts like any
      // other missing view.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOldPassword;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.tilRepeatPassword;
      TextInputLayout tilRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRepeatPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Cast only after every lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentPersonalCabinetPasswordChangeBinding((ConstraintLayout) rootView,
          btnChangePassword, etNewPassword, etOldPassword, etRepeatPassword, pbProgress, rlProgress,
          spacer, svContent, tilNewPassword, tilOldPassword, tilRepeatPassword, toolbar, tvHint);
    }
    // id still holds the lookup that broke out; getResourceName expands it to the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so a binding either holds every view or is not created
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
