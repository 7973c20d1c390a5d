/*
 * Wraps a row whose root is a ShimmerFrameLayout containing a text view for a date range. The root
 * is exposed twice, as getRoot and as containerDates, so both refer to the same object. inflate
 * builds the row and passes it to bind. bind resolves the single child id and throws naming it if
 * it is absent.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of list_item_contact_block under its ShimmerFrameLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemContactBlockBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, assigned from it in bind.
   */
  @NonNull
  public final ShimmerFrameLayout containerDates;

  @NonNull
  public final TextView tvDatesRange;

  private ListItemContactBlockBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout containerDates, @NonNull TextView tvDatesRange) {
    this.rootView = rootView;
    this.containerDates = containerDates;
    this.tvDatesRange = tvDatesRange;
  }

  /**
   * Returns the same ShimmerFrameLayout that containerDates holds.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that bind gets the row
    // root.
    View root = inflater.inflate(R.layout.list_item_contact_block, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBlockBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // containerDates is the root, so no lookup is done for it. A root of another type throws a
      // ClassCastException here, before id is assigned.
      ShimmerFrameLayout containerDates = (ShimmerFrameLayout) rootView;

      id = R.id.tvDatesRange;
      // This is the only lookup that can fail, so tvDatesRange is the only id this method can
      // report.
      TextView tvDatesRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesRange == null) {
        break missingId;
      }

      // The same rootView is passed as both the root and containerDates.
      return new ListItemContactBlockBinding((ShimmerFrameLayout) rootView, containerDates,
          tvDatesRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
