/*
 * Wraps an inflated list_item_select_service layout with typed access to a radio button and the
 * service title text beside it. inflate builds the layout from R.layout.list_item_select_service
 * and binds it, and bind also takes a root inflated elsewhere. bind resolves rbService before
 * tvTitleService and throws with the first missing id.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

/**
 * Holds the views of list_item_select_service under its LinearLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemSelectServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbService;

  @NonNull
  public final TextView tvTitleService;

  private ListItemSelectServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbService, @NonNull TextView tvTitleService) {
    this.rootView = rootView;
    this.rbService = rbService;
    this.tvTitleService = tvTitleService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root rather than parent, while
    // parent still shapes its LayoutParams. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.list_item_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectServiceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rbService;
      // A view with this id whose class is not AppCompatRadioButton throws ClassCastException on
      // this assignment rather than reaching the null check.
      AppCompatRadioButton rbService = ViewBindings.findChildViewById(rootView, id);
      if (rbService == null) {
        break missingId;
      }

      id = R.id.tvTitleService;
      TextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemSelectServiceBinding((LinearLayout) rootView, rbService, tvTitleService);
    }
    // If rbService is present but tvTitleService is not, the second lookup breaks, and the message
    // ends with id/tvTitleService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
