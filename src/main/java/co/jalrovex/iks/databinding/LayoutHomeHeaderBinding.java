/*
 * Binds the layout_home_header layout, a ConstraintLayout holding one MaterialButton, one
 * ShimmerFrameLayout and three TextViews, to typed fields. Both inflate overloads end in bind,
 * which checks the five IDs in declaration order. bind returns a complete binding or throws a
 * NullPointerException that carries the resource name of the first ID it could not find.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material Components button; the view at btnReplenish must be a MaterialButton or a subclass,
   * or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnReplenish;

  /**
   * Container from the Facebook Shimmer library, held under slBalance; bind requires that type at
   * this ID.
   */
  @NonNull
  public final ShimmerFrameLayout slBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBlockPeriod;

  private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReplenish, @NonNull ShimmerFrameLayout slBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvBlockPeriod) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.slBalance = slBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBlockPeriod = tvBlockPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build matching layout params; attachment is left to addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its ID, so the code after the block always knows
    // which lookup failed; success returns from within the block.
    missingId: {
      id = R.id.btnReplenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.slBalance;
      ShimmerFrameLayout slBalance = ViewBindings.findChildViewById(rootView, id);
      if (slBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBlockPeriod;
      TextView tvBlockPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockPeriod == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that element as the layout root.
      return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, btnReplenish, slBalance,
          tvBalance, tvBalanceTitle, tvBlockPeriod);
    }
    // For instance, if tvBalanceTitle is absent, three lookups pass, the fourth breaks out, and
    // the message names the tvBalanceTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
