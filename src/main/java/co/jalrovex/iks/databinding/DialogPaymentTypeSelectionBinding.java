/*
 * Inflates or binds the payment-type selection dialog layout and exposes two tappable rows, a
 * cancel button and the two labels inside those rows. Both inflate overloads end in bind, which
 * looks up each child by id beneath the root and then either builds the holder or throws a
 * NullPointerException naming the first absent view.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of dialog_payment_type_selection under its LinearLayout root. All five fields
 * are required: bind returns an instance only when every view was found.
 */
public final class DialogPaymentTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout rather than a button, so any click handling is set on the container
   * itself.
   */
  @NonNull
  public final LinearLayout btnAutoPay;

  /**
   * Also a LinearLayout container, paired with tvCard in the same way btnAutoPay is paired with
   * tvAutoPay.
   */
  @NonNull
  public final LinearLayout btnBankCard;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView tvAutoPay;

  @NonNull
  public final TextView tvCard;

  private DialogPaymentTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAutoPay, @NonNull LinearLayout btnBankCard,
      @NonNull MaterialButton btnCancel, @NonNull TextView tvAutoPay, @NonNull TextView tvCard) {
    this.rootView = rootView;
    this.btnAutoPay = btnAutoPay;
    this.btnBankCard = btnBankCard;
    this.btnCancel = btnCancel;
    this.tvAutoPay = tvAutoPay;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; the root is added by
    // hand when attachToParent is true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_payment_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTypeSelectionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Five lookups run in field order and stop at the first miss: with the two rows and btnCancel
    // present but tvAutoPay absent, id holds R.id.tvAutoPay and tvCard is never looked up.
    missingId: {
      id = R.id.btnAutoPay;
      LinearLayout btnAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoPay == null) {
        break missingId;
      }

      id = R.id.btnBankCard;
      LinearLayout btnBankCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBankCard == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvAutoPay;
      TextView tvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPay == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogPaymentTypeSelectionBinding((LinearLayout) rootView, btnAutoPay, btnBankCard,
          btnCancel, tvAutoPay, tvCard);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
