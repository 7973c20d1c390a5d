/*
 * Wraps a LinearLayout row with a MaterialButton labelled as a QR-code button, plus title and
 * detail text views. inflate builds the row and passes it to bind. bind checks btnQrCode,
 * tvDetails and tvQrTitle in that order and builds the instance only when all three exist.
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
 * Holds the views of list_item_contract_qr under its LinearLayout root. All three fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemContractQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnQrCode;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvQrTitle;

  /**
   * Private, so each instance comes from a bind in which all three lookups succeeded.
   */
  private ListItemContractQrBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnQrCode, @NonNull TextView tvDetails, @NonNull TextView tvQrTitle) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.tvDetails = tvDetails;
    this.tvQrTitle = tvQrTitle;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so that the row, not the
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.list_item_contract_qr, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractQrBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // btnQrCode is checked first, so it is the one reported when it is missing along with any text
    // view.
    missingId: {
      id = R.id.btnQrCode;
      MaterialButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvQrTitle;
      TextView tvQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every view was found.
      return new ListItemContractQrBinding((LinearLayout) rootView, btnQrCode, tvDetails,
          tvQrTitle);
    }
    // The id last assigned before the break gives the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
