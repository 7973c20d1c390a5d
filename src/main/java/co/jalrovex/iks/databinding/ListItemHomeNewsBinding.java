/*
 * Inflates or wraps the list_item_home_news layout and exposes its date and title text views, a
 * top line view and two ShimmerFrameLayout containers. Inflation always ends in bind, which looks
 * up the five children in a fixed order. It builds the holder only when every one exists, and
 * otherwise throws with the name of the first missing id. The holder keeps only these references
 * and no other state.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of list_item_home_news under its LinearLayout root. All five fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShimmerFrameLayout, so the slDate and slTitle lookups fail with ClassCastException if
   * the layout puts another view class under these ids.
   */
  @NonNull
  public final ShimmerFrameLayout slDate;

  @NonNull
  public final ShimmerFrameLayout slTitle;

  /**
   * Typed as plain View, so any view class with the id topLine satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ListItemHomeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout slDate, @NonNull ShimmerFrameLayout slTitle,
      @NonNull View topLine, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.slDate = slDate;
    this.slTitle = slTitle;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeNewsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.slDate;
      // Order matters for the message: with slTitle and tvDate both missing, the break happens at
      // slTitle and only that name appears.
      ShimmerFrameLayout slDate = ViewBindings.findChildViewById(rootView, id);
      if (slDate == null) {
        break missingId;
      }

      id = R.id.slTitle;
      ShimmerFrameLayout slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemHomeNewsBinding((LinearLayout) rootView, slDate, slTitle, topLine, tvDate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
