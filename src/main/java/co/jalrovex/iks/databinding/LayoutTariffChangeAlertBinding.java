/*
 * Binds the layout_tariff_change_alert layout, a LinearLayout holding a MaterialButton and a
 * TextView. inflate builds the tree and passes it to bind. bind looks up btnCancel first and
 * tvText second, and returns a binding only when both are found. Otherwise it throws a
 * NullPointerException that carries the resource name of the missing ID.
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

public final class LayoutTariffChangeAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The typed lookup needs a MaterialButton or a subclass at this ID.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView tvText;

  private LayoutTariffChangeAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTariffChangeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTariffChangeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tariff_change_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTariffChangeAlertBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the throw with id still set; success returns inside the
    // block.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTariffChangeAlertBinding((LinearLayout) rootView, btnCancel, tvText);
    }
    // If btnCancel is missing, the lookup for tvText never runs, and only btnCancel's resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
