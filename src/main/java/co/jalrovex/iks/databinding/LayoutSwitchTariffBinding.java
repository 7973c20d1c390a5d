/*
 * Binds the layout_switch_tariff layout, whose root element is itself a MaterialButton with no
 * child views looked up. inflate creates the button and passes it to bind, which only checks for
 * null and casts it.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutSwitchTariffBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The single field is the button itself.
   */
  private LayoutSwitchTariffBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false; addView attaches if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_switch_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchTariffBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, null is the only input check; it throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialButton.
    return new LayoutSwitchTariffBinding((MaterialButton) rootView);
  }
}
