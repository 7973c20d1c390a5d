/*
 * Wraps one camera row: a LinearLayout with two text views, one labelled for the name and one for
 * the IP. inflate builds the row and passes it to bind. bind checks tvCameraIp first and then
 * tvCameraName, and builds the instance only when both are present.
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
 * Holds the views of list_item_camera under its LinearLayout root. All two fields are required:
 * bind returns an instance only when every view was found.
 */
public final class ListItemCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCameraIp;

  @NonNull
  public final TextView tvCameraName;

  /**
   * Only bind calls this constructor, so both fields are non-null in every instance.
   */
  private ListItemCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCameraIp,
      @NonNull TextView tvCameraName) {
    this.rootView = rootView;
    this.tvCameraIp = tvCameraIp;
    this.tvCameraName = tvCameraName;
  }

  /**
   * Gives back the row's LinearLayout root unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below so that bind sees the row
    // root.
    View root = inflater.inflate(R.layout.list_item_camera, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCameraBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // If both ids are missing, tvCameraIp is reported because it is checked first.
    missingId: {
      id = R.id.tvCameraIp;
      TextView tvCameraIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraIp == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both lookups have succeeded.
      return new ListItemCameraBinding((LinearLayout) rootView, tvCameraIp, tvCameraName);
    }
    // The reported name comes from the id that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
