/*
 * Gives a typed handle to the inflated list_item_simple_loader view: both inflate overloads
 * inflate the layout and pass the root to bind, which rejects null and casts it to FrameLayout.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.iks.R;

/**
 * Binding for list_item_simple_loader. The layout declares no ids, so only the FrameLayout root is
 * kept and bind has no child lookups.
 */
public final class ListItemSimpleLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemSimpleLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimpleLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimpleLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it will be attached, so parent only
    // supplies layout params. Attaching is then done by addView, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_simple_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimpleLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new ListItemSimpleLoaderBinding((FrameLayout) rootView);
  }
}
