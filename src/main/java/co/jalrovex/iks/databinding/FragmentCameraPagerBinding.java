/*
 * Binds the fragment_camera_pager layout to typed fields: a TabLayout, a toolbar with its title
 * text, and a ViewPager2. inflate creates the tree and calls bind. bind checks the four ids in a
 * fixed order and returns a binding only when all four are found. Everything is final and assigned
 * once in the private constructor, and only bind creates instances.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.jalrovex.iks.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_camera_pager under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentCameraPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views in field order from bind, the only caller.
   */
  private FragmentCameraPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant getRoot: callers get the LinearLayout itself, not a plain View.
    return rootView;
  }

  @NonNull
  public static FragmentCameraPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached and its layout_
    // attributes are unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the root itself is returned. Adding to the parent
    // happens only for attachToParent true, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_camera_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPagerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Example: if tvToolbarTitle is missing, tabLayout and toolbar are found, id moves to
    // tvToolbarTitle's id, the break skips viewPager, and the exception names tvToolbarTitle.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      // The search covers each child's full subtree, so the title is found even when it is nested
      // inside the toolbar.
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all four views present; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentCameraPagerBinding((LinearLayout) rootView, tabLayout, toolbar,
          tvToolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
