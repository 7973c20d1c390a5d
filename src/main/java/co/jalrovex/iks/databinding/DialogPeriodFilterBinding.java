package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the single view of dialog_period_filter under its LinearLayout root. bind returns an
 * instance only when the view was found.
 */
public final class DialogPeriodFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvPeriods;

  private DialogPeriodFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvPeriods) {
    this.rootView = rootView;
    this.rvPeriods = rvPeriods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeriodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeriodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_period_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeriodFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvPeriods;
      EpoxyRecyclerView rvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriods == null) {
        break missingId;
      }

      return new DialogPeriodFilterBinding((LinearLayout) rootView, rvPeriods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
