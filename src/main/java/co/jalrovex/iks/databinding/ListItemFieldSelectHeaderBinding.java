/*
 * Inflates or wraps the list_item_field_select_header layout and exposes its single
 * TextInputEditText. Both inflate overloads hand the view to bind. bind looks the field up among
 * the FrameLayout's descendants and either builds the holder or throws naming etField.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the single view of list_item_field_select_header under its FrameLayout root. bind returns
 * an instance only when the view was found.
 */
public final class ListItemFieldSelectHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etField;

  private ListItemFieldSelectHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etField) {
    this.rootView = rootView;
    this.etField = etField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFieldSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFieldSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params. The root is attached
    // below when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_field_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFieldSelectHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.etField;
      // The generic result is cast at this assignment, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      return new ListItemFieldSelectHeaderBinding((FrameLayout) rootView, etField);
    }
    // With a single lookup, id here is always R.id.etField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
