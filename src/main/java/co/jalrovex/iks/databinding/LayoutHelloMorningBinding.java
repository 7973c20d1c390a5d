/*
 * Binds a layout rooted in a ConstraintLayout that holds four image views, a Guideline, a
 * LockedHorizontalScrollView and a title text view. Both inflate overloads send the inflated root
 * into bind, which resolves all seven children in field order. When a child is absent, bind throws
 * a NullPointerException naming that id. When all are found, it casts the root and builds the
 * binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.LockedHorizontalScrollView;

public final class LayoutHelloMorningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForeground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSky;

  @NonNull
  public final ImageView ivSun;

  /**
   * Bound like any other child, so the layout must keep this guideline under this id or bind
   * fails.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final LockedHorizontalScrollView svClouds;

  @NonNull
  public final TextView tvTitle;

  private LayoutHelloMorningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForeground, @NonNull ImageView ivLogo, @NonNull ImageView ivSky,
      @NonNull ImageView ivSun, @NonNull Guideline line,
      @NonNull LockedHorizontalScrollView svClouds, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForeground = ivForeground;
    this.ivLogo = ivLogo;
    this.ivSky = ivSky;
    this.ivSun = ivSun;
    this.line = line;
    this.svClouds = svClouds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelloMorningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelloMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand if asked, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_hello_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelloMorningBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookup order is ivForeground, ivLogo, ivSky, ivSun, line, svClouds, tvTitle; with line and
    // tvTitle both absent, only line is named.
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

      id = R.id.ivSun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.line;
      // The assignment casts the generic result, so a view with this id that is not a Guideline
      // fails with ClassCastException rather than the missing-view message.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.svClouds;
      LockedHorizontalScrollView svClouds = ViewBindings.findChildViewById(rootView, id);
      if (svClouds == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given anything other than a
      // ConstraintLayout.
      return new LayoutHelloMorningBinding((ConstraintLayout) rootView, ivForeground, ivLogo, ivSky,
          ivSun, line, svClouds, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
