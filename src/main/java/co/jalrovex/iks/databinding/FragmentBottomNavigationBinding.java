/*
 * Binds the fragment_bottom_navigation layout to typed fields: the bottom navigation view and the
 * FrameLayout that holds its screens. inflate creates the tree and passes its root to bind. bind
 * returns a binding only if both lookups succeed, and otherwise throws naming the absent id. The
 * fields are final and are assigned once in the private constructor, which only bind calls.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of fragment_bottom_navigation under its LinearLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flBottomNavScreensContainer;

  private FragmentBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout flBottomNavScreensContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flBottomNavScreensContainer = flBottomNavScreensContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type instead of plain View.
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root itself is returned. It is added to the
    // parent only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Example: if only flBottomNavScreensContainer is absent, the first check passes and id then
    // holds the container's id. After the break, the thrown message names the container.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.flBottomNavScreensContainer;
      FrameLayout flBottomNavScreensContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomNavScreensContainer == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout fails with ClassCastException
      // only once both views have been found.
      return new FragmentBottomNavigationBinding((LinearLayout) rootView, bottomNavigation,
          flBottomNavScreensContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
