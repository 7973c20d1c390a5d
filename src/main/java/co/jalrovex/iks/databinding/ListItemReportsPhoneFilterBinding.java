/*
 * Wraps an inflated list_item_reports_phone_filter layout, giving typed access to a phone number
 * input field and the TextInputLayout around it. inflate builds the layout and binds it, and bind
 * can also take a root inflated elsewhere. bind resolves etPhoneNumber and then tilPhoneNumber,
 * returning a binding only when both are present and throwing with the first missing id otherwise.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of list_item_reports_phone_filter under its FrameLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemReportsPhoneFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  private ListItemReportsPhoneFilterBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etPhoneNumber, @NonNull TextInputLayout tilPhoneNumber) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportsPhoneFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportsPhoneFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply LayoutParams but returns
    // the item root. With true, the inflater would return parent, and bind would look for the
    // inputs there.
    View root = inflater.inflate(R.layout.list_item_reports_phone_filter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportsPhoneFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListItemReportsPhoneFilterBinding((FrameLayout) rootView, etPhoneNumber,
          tilPhoneNumber);
    }
    // If only tilPhoneNumber is absent, the first lookup passes and the second breaks with id
    // equal to R.id.tilPhoneNumber. The message then ends with id/tilPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
