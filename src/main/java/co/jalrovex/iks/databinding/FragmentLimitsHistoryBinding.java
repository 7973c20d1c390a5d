/*
 * Inflates fragment_limits_history, or wraps a tree already inflated from it, and exposes its
 * EpoxyRecyclerView, toolbar and toolbar text. Both inflate overloads end in bind. bind checks the
 * three ids in order and either builds the binding or throws naming the first id it could not
 * find.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the views of fragment_limits_history under its LinearLayout root. All three fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentLimitsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvLimits;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Private, so bind is the only way to create an instance, and each field holds a view bind
   * found.
   */
  private FragmentLimitsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvLimits, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.rvLimits = rvLimits;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. When attachToParent is
    // true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_limits_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitsHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvLimits;
      EpoxyRecyclerView rvLimits = ViewBindings.findChildViewById(rootView, id);
      if (rvLimits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new FragmentLimitsHistoryBinding((LinearLayout) rootView, rvLimits, toolbar,
          tvToolbarText);
    }
    // With rvLimits absent, id holds R.id.rvLimits and the message ends in id/rvLimits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
