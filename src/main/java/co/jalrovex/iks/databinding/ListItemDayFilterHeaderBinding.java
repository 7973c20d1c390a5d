/*
 * Inflates or wraps the list_item_day_filter_header layout and exposes its month name text and
 * whole-month button. Both inflate overloads hand the new view to bind. bind finds each child by
 * id in turn and either builds the holder or throws with the name of the first missing id.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of list_item_day_filter_header under its LinearLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemDayFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnWholeMonth;

  @NonNull
  public final TextView tvMonthName;

  /**
   * Private, so instances only come from bind after both lookups succeeded.
   */
  private ListItemDayFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnWholeMonth, @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.btnWholeMonth = btnWholeMonth;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_day_filter_header, parent, false);
    // Attaches only on request; the inflate call above passed false, so the view is added exactly
    // once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayFilterHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnWholeMonth;
      // findChildViewById searches the root's descendants but not the root itself, so an id set on
      // the LinearLayout would not match.
      MaterialButton btnWholeMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnWholeMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      return new ListItemDayFilterHeaderBinding((LinearLayout) rootView, btnWholeMonth,
          tvMonthName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
