/*
 * Binds list_item_tariff to its two text fields. inflate adds the inflated root to parent only
 * when asked and always returns bind's result. bind fetches the description and then the name by
 * id before casting the root to LinearLayout.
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

/**
 * Holds the views of list_item_tariff under its LinearLayout root. All two fields are required:
 * bind returns an instance only when every view was found.
 */
public final class ListItemTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTariffDescription;

  @NonNull
  public final TextView tvTariffName;

  private ListItemTariffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTariffDescription, @NonNull TextView tvTariffName) {
    this.rootView = rootView;
    this.tvTariffDescription = tvTariffDescription;
    this.tvTariffName = tvTariffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still returns the item root
    // itself; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.list_item_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTariffBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // tvTariffDescription is looked up first, so when both views are absent the message names
      // it, not tvTariffName.
      id = R.id.tvTariffDescription;
      TextView tvTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffDescription == null) {
        break missingId;
      }

      id = R.id.tvTariffName;
      TextView tvTariffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffName == null) {
        break missingId;
      }

      return new ListItemTariffBinding((LinearLayout) rootView, tvTariffDescription, tvTariffName);
    }
    // Only a break leads here, so id is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
