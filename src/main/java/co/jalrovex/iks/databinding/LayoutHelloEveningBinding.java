/*
 * Binds a layout rooted in a ConstraintLayout that holds four image views and a title text view,
 * with no scroll view among them. Both inflate overloads route the inflated root into bind. bind
 * resolves ivForeground, ivLogo, ivSky, ivSun and tvTitle in that order and throws a
 * NullPointerException naming the first id that is absent. It builds the binding only when all
 * five are found.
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

public final class LayoutHelloEveningBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTitle;

  private LayoutHelloEveningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForeground, @NonNull ImageView ivLogo, @NonNull ImageView ivSky,
      @NonNull ImageView ivSun, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForeground = ivForeground;
    this.ivLogo = ivLogo;
    this.ivSky = ivSky;
    this.ivSun = ivSun;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelloEveningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelloEveningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_hello_evening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelloEveningBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only the first absent id is reported; for example, with ivSun and tvTitle both missing, the
    // message names ivSun.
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
      // The assignment casts the generic lookup result, so a non-ImageView with this id throws
      // ClassCastException.
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LayoutHelloEveningBinding((ConstraintLayout) rootView, ivForeground, ivLogo, ivSky,
          ivSun, tvTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
