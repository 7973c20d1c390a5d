/*
 * Wraps the views of the layout_hello_night layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Callers either inflate the layout, which hands
 * the new tree to bind, or pass an already inflated tree straight to bind. bind resolves the ten
 * child IDs in a fixed order. It either returns an instance with every field set or throws on the
 * first ID it cannot find, so a returned binding never holds a null view.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.LockedHorizontalScrollView;

public final class LayoutHelloNightBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForeground;

  @NonNull
  public final ImageView ivLandscape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRiverBackground;

  @NonNull
  public final ImageView ivRiverStars;

  @NonNull
  public final ImageView ivSky;

  @NonNull
  public final ImageView ivStars;

  /**
   * Custom scroll view type from co.jalrovex.widget; the generic lookup in bind inserts a cast, so
   * a view of another type under this ID throws ClassCastException instead of binding.
   */
  @NonNull
  public final LockedHorizontalScrollView svRiverStars;

  @NonNull
  public final LockedHorizontalScrollView svStars;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private LayoutHelloNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForeground, @NonNull ImageView ivLandscape, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRiverBackground, @NonNull ImageView ivRiverStars,
      @NonNull ImageView ivSky, @NonNull ImageView ivStars,
      @NonNull LockedHorizontalScrollView svRiverStars,
      @NonNull LockedHorizontalScrollView svStars, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForeground = ivForeground;
    this.ivLandscape = ivLandscape;
    this.ivLogo = ivLogo;
    this.ivRiverBackground = ivRiverBackground;
    this.ivRiverStars = ivRiverStars;
    this.ivSky = ivSky;
    this.ivStars = ivStars;
    this.svRiverStars = svRiverStars;
    this.svStars = svStars;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelloNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelloNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and attaching is done by addView instead; the parent is
    // still passed so the root's layout params fit it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_hello_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelloNightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each null lookup breaks out with id still
    // holding that view's ID, while a full set returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.ivForeground;
      ImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.ivLandscape;
      ImageView ivLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscape == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRiverBackground;
      ImageView ivRiverBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRiverBackground == null) {
        break missingId;
      }

      id = R.id.ivRiverStars;
      ImageView ivRiverStars = ViewBindings.findChildViewById(rootView, id);
      if (ivRiverStars == null) {
        break missingId;
      }

      id = R.id.ivSky;
      ImageView ivSky = ViewBindings.findChildViewById(rootView, id);
      if (ivSky == null) {
        break missingId;
      }

      id = R.id.ivStars;
      ImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.svRiverStars;
      LockedHorizontalScrollView svRiverStars = ViewBindings.findChildViewById(rootView, id);
      if (svRiverStars == null) {
        break missingId;
      }

      id = R.id.svStars;
      LockedHorizontalScrollView svStars = ViewBindings.findChildViewById(rootView, id);
      if (svStars == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHelloNightBinding((ConstraintLayout) rootView, ivForeground, ivLandscape,
          ivLogo, ivRiverBackground, ivRiverStars, ivSky, ivStars, svRiverStars, svStars, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // ivLogo is absent, the first two lookups succeed, the third breaks out with id equal to
    // R.id.ivLogo, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
