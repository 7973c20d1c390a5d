/*
 * Inflates or wraps the list_item_history_filter layout and exposes its filter name text and reset
 * icon. Both inflate overloads send the new view to bind, which finds ivFilterReset and then
 * tvFilterName. It either returns a holder with both or throws with the name of the first one
 * absent.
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

/**
 * Holds the views of list_item_history_filter under its LinearLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterReset;

  @NonNull
  public final TextView tvFilterName;

  private ListItemHistoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterReset, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilterReset = ivFilterReset;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means this call returns the
    // inflated root itself, not the parent, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.list_item_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivFilterReset;
      // The search covers descendants of the root only; the root's own id is not checked.
      ImageView ivFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterReset == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ListItemHistoryFilterBinding((LinearLayout) rootView, ivFilterReset, tvFilterName);
    }
    // Reached only through a break; a lookup chain that succeeds returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
