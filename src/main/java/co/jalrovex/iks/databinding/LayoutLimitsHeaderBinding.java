/*
 * Binds the layout_limits_header layout, a LinearLayout root with a MaterialButton and a TextView
 * under it. inflate creates the tree and passes it to bind, which finds btnIncreaseLimit and then
 * tvDescription. bind returns a binding only when both views are found and otherwise throws,
 * naming the missing ID.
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

public final class LayoutLimitsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnIncreaseLimit;

  @NonNull
  public final TextView tvDescription;

  private LayoutLimitsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnIncreaseLimit, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnIncreaseLimit = btnIncreaseLimit;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does that below, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_limits_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here with id still set to that view's ID; when both succeed
    // the return inside the block exits first.
    missingId: {
      id = R.id.btnIncreaseLimit;
      MaterialButton btnIncreaseLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseLimit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutLimitsHeaderBinding((LinearLayout) rootView, btnIncreaseLimit, tvDescription);
    }
    // If btnIncreaseLimit is present but tvDescription is not, the resource name of tvDescription
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
