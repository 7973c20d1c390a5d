/*
 * Wraps an inflated fragment_loader layout so callers reach its FrameLayout root through the
 * ViewBinding interface. Both inflate overloads end in bind, which checks only for null and then
 * casts, so a root of any other type fails with ClassCastException.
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
 * Binding for fragment_loader. The layout declares no ids, so only the FrameLayout root is kept
 * and bind has no child lookups.
 */
public final class FragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_loader, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null then or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new FragmentLoaderBinding((FrameLayout) rootView);
  }
}
