/*
 * Connects the dialog_phone_numbers layout to typed fields, so callers need no id lookups of their
 * own. Both inflate overloads end in bind. bind can also be used alone on a root that was inflated
 * elsewhere. The caller then reads btnSave, rvNumbers and the two text views directly.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.MaxHeightRecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of dialog_phone_numbers under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found.
 */
public final class DialogPhoneNumbersBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaxHeightRecyclerView rvNumbers;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvUnselectAll;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private DialogPhoneNumbersBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull MaxHeightRecyclerView rvNumbers, @NonNull TextView tvSelectAll,
      @NonNull TextView tvUnselectAll) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvNumbers = rvNumbers;
    this.tvSelectAll = tvSelectAll;
    this.tvUnselectAll = tvUnselectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML get no container to be built for, and
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step. So attachToParent true with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_phone_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneNumbersBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Views are checked in field order. If both tvSelectAll and tvUnselectAll were missing, id
      // would still hold R.id.tvSelectAll when the block is left, and the message would name that
      // one.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      MaxHeightRecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvUnselectAll;
      TextView tvUnselectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnselectAll == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogPhoneNumbersBinding((LinearLayout) rootView, btnSave, rvNumbers, tvSelectAll,
          tvUnselectAll);
    }
    // getResourceName gives the full name in the form package:id/btnSave, so the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
