/*
 * Wraps an inflated list_item_section_card layout: an icon, title, subtitle and additional-info
 * texts, shimmer containers named for the subtitle and the additional info, and a plain View named
 * vLine. inflate builds the layout from R.layout.list_item_section_card and binds it, and bind
 * also serves roots inflated elsewhere. bind resolves the seven ids in a fixed order, returning a
 * binding only when each is found and otherwise throwing with the name of the first one missing.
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
 * Holds the views of list_item_section_card under its LinearLayout root. All seven fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemSectionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout slAdditionalInfo;

  @NonNull
  public final ShimmerFrameLayout slSubtitle;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine is typed only as View, so any widget carrying that id passes bind with no narrower cast.
   */
  @NonNull
  public final View vLine;

  private ListItemSectionCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShimmerFrameLayout slAdditionalInfo, @NonNull ShimmerFrameLayout slSubtitle,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.slAdditionalInfo = slAdditionalInfo;
    this.slSubtitle = slSubtitle;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card root, not parent, while parent
    // still shapes its LayoutParams. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.list_item_section_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionCardBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById returns its result as the declared type. A view with this id that is not
      // an ImageView therefore throws ClassCastException on this assignment instead of reaching
      // the null check, and the same holds for the other typed lookups.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.slAdditionalInfo;
      ShimmerFrameLayout slAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (slAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.slSubtitle;
      ShimmerFrameLayout slSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (slSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups succeeded.
      return new ListItemSectionCardBinding((LinearLayout) rootView, ivIcon, slAdditionalInfo,
          slSubtitle, tvAdditionalInfo, tvSubtitle, tvTitle, vLine);
    }
    // Suppose ivIcon, both shimmers and tvAdditionalInfo are found but tvSubtitle is missing. The
    // fifth lookup breaks, the message ends with id/tvSubtitle, and tvTitle and vLine are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
