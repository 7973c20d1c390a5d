/*
 * Wraps a layout whose root is a single TextView and that names no child ids. bind only rejects a
 * null root and casts it. inflate creates the view and passes it to bind.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.iks.R;

/**
 * Binding for list_item_contract_cancel. The layout declares no ids, so only the TextView root is
 * kept and bind has no child lookups.
 */
public final class ListItemContractCancelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemContractCancelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the TextView itself, since it is the whole layout.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_contract_cancel, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractCancelBinding bind(@NonNull View rootView) {
    // No child ids exist, so the null check is the only guard and reports the parameter by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root that is not a TextView fails here with a ClassCastException.
    return new ListItemContractCancelBinding((TextView) rootView);
  }
}
