/*
 * Inflates or wraps the list_item_limit_history layout and exposes its description, status and sum
 * text views plus a status view. Inflation always goes through bind, which looks up the four
 * children in a fixed order. It builds the holder only when every one exists, and otherwise throws
 * naming the first missing id.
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

/**
 * Holds the views of list_item_limit_history under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemLimitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  /**
   * Typed as plain View, so any view class with the id vStatus satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  private ListItemLimitHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvStatus, @NonNull TextView tvSum,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLimitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLimitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens just below, so
    // the inflated root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.list_item_limit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLimitHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each step sets id before searching. For example, with tvStatus present but tvSum missing,
      // the break leaves id as R.id.tvSum and the message names it.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // All four references are non-null here; the cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new ListItemLimitHistoryBinding((LinearLayout) rootView, tvDescription, tvStatus,
          tvSum, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
