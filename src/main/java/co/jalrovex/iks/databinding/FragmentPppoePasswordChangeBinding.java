/*
 * Binds R.layout.fragment_pppoe_password_change to fifteen typed, final view references: four text
 * inputs with their four layouts, a button, a toolbar, a hint, a scroll view, a spacer and two
 * progress views. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each id in a fixed order and either constructs the binding with all fifteen or throws naming the
 * first one it could not find. Every field is a plain widget, so no nested binding is built.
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

public final class FragmentPppoePasswordChangeBinding implements ViewBinding {
  /**
   * Root of the bound tree, a ConstraintLayout because bind casts to it; read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePppoePassword;

  /**
   * bind checks only that an id exists. If a view of another class sits under one of these ids,
   * its assignment in bind throws ClassCastException, because the generic lookup is cast to the
   * declared type there.
   */
  @NonNull
  public final TextInputEditText etNewPppoePassword;

  @NonNull
  public final TextInputEditText etOldPppoePassword;

  @NonNull
  public final TextInputEditText etRepeatPppoePassword;

  @NonNull
  public final TextInputEditText etServiceName;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tilNewPppoePassword;

  @NonNull
  public final TextInputLayout tilOldPppoePassword;

  @NonNull
  public final TextInputLayout tilRepeatPppoePassword;

  @NonNull
  public final TextInputLayout tilServiceName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments are positional and include four TextInputEditText and four TextInputLayout values.
   * Reordering two of the same type still compiles but binds the wrong widget to a field, so the
   * order must match bind's call.
   */
  private FragmentPppoePasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePppoePassword, @NonNull TextInputEditText etNewPppoePassword,
      @NonNull TextInputEditText etOldPppoePassword,
      @NonNull TextInputEditText etRepeatPppoePassword, @NonNull TextInputEditText etServiceName,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlProgress, @NonNull Space spacer,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tilNewPppoePassword,
      @NonNull TextInputLayout tilOldPppoePassword, @NonNull TextInputLayout tilRepeatPppoePassword,
      @NonNull TextInputLayout tilServiceName, @NonNull Toolbar toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnChangePppoePassword = btnChangePppoePassword;
    this.etNewPppoePassword = etNewPppoePassword;
    this.etOldPppoePassword = etOldPppoePassword;
    this.etRepeatPppoePassword = etRepeatPppoePassword;
    this.etServiceName = etServiceName;
    this.pbProgress = pbProgress;
    this.rlProgress = rlProgress;
    this.spacer = spacer;
    this.svContent = svContent;
    this.tilNewPppoePassword = tilNewPppoePassword;
    this.tilOldPppoePassword = tilOldPppoePassword;
    this.tilRepeatPppoePassword = tilRepeatPppoePassword;
    this.tilServiceName = tilServiceName;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  /**
   * Returns the same root instance passed to bind, so the caller and the binding share one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container layout params are applied and the root is left detached for the
   * caller to add.
   */
  @NonNull
  public static FragmentPppoePasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPppoePasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout root itself; an attaching inflate
    // would return the parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_pppoe_password_change, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null, so only one missing id is ever
   * reported. For example, if etServiceName and tvHint are both absent, the first four lookups
   * succeed, the break leaves id at R.id.etServiceName, and tvHint is never looked up.
   */
  @NonNull
  public static FragmentPppoePasswordChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnChangePppoePassword;
      MaterialButton btnChangePppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePppoePassword == null) {
        break missingId;
      }

      id = R.id.etNewPppoePassword;
      TextInputEditText etNewPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPppoePassword == null) {
        break missingId;
      }

      id = R.id.etOldPppoePassword;
      TextInputEditText etOldPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPppoePassword == null) {
        break missingId;
      }

      id = R.id.etRepeatPppoePassword;
      TextInputEditText etRepeatPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPppoePassword == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      TextInputEditText etServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etServiceName == null) {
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

      // The Space is required like every other view; its absence aborts the bind.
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

      id = R.id.tilNewPppoePassword;
      TextInputLayout tilNewPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPppoePassword == null) {
        break missingId;
      }

      id = R.id.tilOldPppoePassword;
      TextInputLayout tilOldPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPppoePassword == null) {
        break missingId;
      }

      id = R.id.tilRepeatPppoePassword;
      TextInputLayout tilRepeatPppoePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRepeatPppoePassword == null) {
        break missingId;
      }

      id = R.id.tilServiceName;
      TextInputLayout tilServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tilServiceName == null) {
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

      // The cast happens only after all fifteen lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new FragmentPppoePasswordChangeBinding((ConstraintLayout) rootView,
          btnChangePppoePassword, etNewPppoePassword, etOldPppoePassword, etRepeatPppoePassword,
          etServiceName, pbProgress, rlProgress, spacer, svContent, tilNewPppoePassword,
          tilOldPppoePassword, tilRepeatPppoePassword, tilServiceName, toolbar, tvHint);
    }
    // id holds the lookup that broke out; getResourceName expands it to the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding either holds every view or is never
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
