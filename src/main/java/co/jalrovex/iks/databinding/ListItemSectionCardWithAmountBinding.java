/*
 * Wraps an inflated list_item_section_card_with_amount layout: an icon, title, subtitle and amount
 * texts, and shimmer containers named for the amount and the subtitle. inflate builds the layout
 * from R.layout.list_item_section_card_with_amount and binds it, and bind also accepts a root
 * inflated elsewhere. bind resolves the six ids in a fixed order and throws at the first one
 * absent, so a returned binding always holds every view.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of list_item_section_card_with_amount under its LinearLayout root. All six
 * fields are required: bind returns an instance only when every view was found.
 */
public final class ListItemSectionCardWithAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout slAmount;

  @NonNull
  public final ShimmerFrameLayout slSubtitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ListItemSectionCardWithAmountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ShimmerFrameLayout slAmount,
      @NonNull ShimmerFrameLayout slSubtitle, @NonNull TextView tvAmount,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.slAmount = slAmount;
    this.slSubtitle = slSubtitle;
    this.tvAmount = tvAmount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionCardWithAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionCardWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-based LayoutParams
    // and still returns the card root. With true, the inflater would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.list_item_section_card_with_amount, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionCardWithAmountBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.slAmount;
      ShimmerFrameLayout slAmount = ViewBindings.findChildViewById(rootView, id);
      if (slAmount == null) {
        break missingId;
      }

      id = R.id.slSubtitle;
      ShimmerFrameLayout slSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (slSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // six children were found.
      return new ListItemSectionCardWithAmountBinding((LinearLayout) rootView, ivIcon, slAmount,
          slSubtitle, tvAmount, tvSubtitle, tvTitle);
    }
    // If ivIcon and slAmount are found but slSubtitle is not, the third lookup breaks with id
    // equal to R.id.slSubtitle. The message ends with id/slSubtitle, and tvAmount, tvSubtitle and
    // tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
