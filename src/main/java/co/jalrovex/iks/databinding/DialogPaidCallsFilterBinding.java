package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

/**
 * Holds the single view of dialog_paid_calls_filter under its LinearLayout root. bind returns an
 * instance only when the view was found.
 */
public final class DialogPaidCallsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPaid;

  private DialogPaidCallsFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPaid) {
    this.rootView = rootView;
    this.cbPaid = cbPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidCallsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidCallsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paid_calls_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidCallsFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cbPaid;
      CheckBox cbPaid = ViewBindings.findChildViewById(rootView, id);
      if (cbPaid == null) {
        break missingId;
      }

      return new DialogPaidCallsFilterBinding((LinearLayout) rootView, cbPaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
