/*
 * Wraps one call-report row, a LinearLayout holding four text views, and gives an adapter or
 * screen typed access to them. inflate creates the row and always finishes in bind. bind looks up
 * the four ids in order and builds the instance only when all are present; otherwise it throws
 * naming the first id that is absent.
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
 * Holds the views of list_item_call_report under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemCallReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private constructor, so bind is the only way to get an instance and its checks always run
   * first.
   */
  private ListItemCallReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvDuration,
      @NonNull TextView tvLocation, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCallReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCallReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row's root, but attaching stays a separate step.
    // This lets the returned binding always wrap the row itself.
    View root = inflater.inflate(R.layout.list_item_call_report, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCallReportBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order tvAdditionalInfo, tvDuration, tvLocation, tvPhone, so that order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four views were found.
      return new ListItemCallReportBinding((LinearLayout) rootView, tvAdditionalInfo, tvDuration,
          tvLocation, tvPhone);
    }
    // Example: with tvDuration and tvPhone both absent, the block breaks at tvDuration. The
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
