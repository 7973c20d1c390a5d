/*
 * Inflates or wraps the list_item_payment_history layout and exposes a status Group, status icon,
 * status text and sum text. Both inflate overloads end in bind, which looks up the four children
 * in a fixed order under the ConstraintLayout root. It builds the holder only when all exist, and
 * otherwise throws with the name of the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

/**
 * Holds the views of list_item_payment_history under its ConstraintLayout root. All four fields
 * are required: bind returns an instance only when every view was found.
 */
public final class ListItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper whose visibility is applied to the views it references; it has its
   * own id and is found like any other child.
   */
  @NonNull
  public final Group groupStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  private ListItemPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStatus, @NonNull ImageView ivStatus, @NonNull TextView tvStatus,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.groupStatus = groupStatus;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.groupStatus;
      // Looked up first, so a layout lacking groupStatus reports that id even if later views are
      // missing too.
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemPaymentHistoryBinding((ConstraintLayout) rootView, groupStatus, ivStatus,
          tvStatus, tvSum);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
