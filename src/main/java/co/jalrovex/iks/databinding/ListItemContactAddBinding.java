/*
 * Wraps a layout whose root is itself a MaterialButton and that names no child ids. bind has
 * nothing to look up: it only rejects a null root and casts the rest. inflate builds the button
 * and passes it straight to bind.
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

/**
 * Binding for list_item_contact_add. The layout declares no ids, so only the MaterialButton root
 * is kept and bind has no child lookups.
 */
public final class ListItemContactAddBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ListItemContactAddBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the button itself, since it is the whole layout.
   */
  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_contact_add, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactAddBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here by name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Any root that is not a MaterialButton fails here with a ClassCastException.
    return new ListItemContactAddBinding((MaterialButton) rootView);
  }
}
