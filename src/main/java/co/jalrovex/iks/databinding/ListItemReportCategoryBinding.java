/*
 * Wraps an inflated list_item_report_category layout and gives typed access to its icon, its title
 * text and the two shimmer containers. Callers either call inflate, which builds the layout from
 * R.layout.list_item_report_category and passes the root to bind, or call bind directly on a root
 * inflated elsewhere. bind looks up ivIcon, slIcon, slTitle and tvTitle in that order and stops at
 * the first that is absent.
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
 * Holds the views of list_item_report_category under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemReportCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShimmerFrameLayout slIcon;

  @NonNull
  public final ShimmerFrameLayout slTitle;

  @NonNull
  public final TextView tvTitle;

  private ListItemReportCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShimmerFrameLayout slIcon, @NonNull ShimmerFrameLayout slTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.slIcon = slIcon;
    this.slTitle = slTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent with attachToRoot false. This lets parent shape the
    // root's LayoutParams while the call still returns the item root. With true, LayoutInflater
    // would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.list_item_report_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportCategoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.slIcon;
      ShimmerFrameLayout slIcon = ViewBindings.findChildViewById(rootView, id);
      if (slIcon == null) {
        break missingId;
      }

      id = R.id.slTitle;
      ShimmerFrameLayout slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // four children were found.
      return new ListItemReportCategoryBinding((LinearLayout) rootView, ivIcon, slIcon, slTitle,
          tvTitle);
    }
    // id still holds the last id tried. If ivIcon and slIcon are present but slTitle is not, the
    // third lookup breaks, the message ends with id/slTitle, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
