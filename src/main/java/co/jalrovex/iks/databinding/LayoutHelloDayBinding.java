/*
 * Binds a layout rooted in a ConstraintLayout that holds three image views, a
 * LockedHorizontalScrollView and a title text view. Both inflate overloads pass the inflated root
 * to bind, which resolves the five children by id in field order. When a child is absent, bind
 * throws a NullPointerException naming that id. When all are found, it casts the root and builds
 * the binding.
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

public final class LayoutHelloDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForeground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSky;

  @NonNull
  public final LockedHorizontalScrollView svClouds;

  @NonNull
  public final TextView tvTitle;

  private LayoutHelloDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivForeground,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSky,
      @NonNull LockedHorizontalScrollView svClouds, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForeground = ivForeground;
    this.ivLogo = ivLogo;
    this.ivSky = ivSky;
    this.svClouds = svClouds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelloDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelloDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so attachToParent true with a null parent
    // throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_hello_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelloDayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With ivSky and tvTitle both absent, id is R.id.ivSky at the break and only that name reaches
    // the message.
    missingId: {
      id = R.id.ivForeground;
      ImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSky;
      ImageView ivSky = ViewBindings.findChildViewById(rootView, id);
      if (ivSky == null) {
        break missingId;
      }

      id = R.id.svClouds;
      // The generic lookup is checked by a cast at this assignment, so a view with this id of
      // another class fails with ClassCastException instead of the missing-view message.
      LockedHorizontalScrollView svClouds = ViewBindings.findChildViewById(rootView, id);
      if (svClouds == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new LayoutHelloDayBinding((ConstraintLayout) rootView, ivForeground, ivLogo, ivSky,
          svClouds, tvTitle);
    }
    // id holds the last value assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
