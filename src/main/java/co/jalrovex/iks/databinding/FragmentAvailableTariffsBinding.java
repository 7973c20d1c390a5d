/*
 * Binds fragment_available_tariffs, a FrameLayout holding one Epoxy list, to a typed holder. The
 * inflate overloads inflate the layout, and bind finds rvTariffs by id or throws.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the single view of fragment_available_tariffs under its FrameLayout root. bind returns an
 * instance only when the view was found.
 */
public final class FragmentAvailableTariffsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other screens here, so getRoot
   * returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvTariffs;

  private FragmentAvailableTariffsBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView rvTariffs) {
    this.rootView = rootView;
    this.rvTariffs = rvTariffs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. Attaching, when
    // asked, happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_available_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableTariffsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvTariffs;
      EpoxyRecyclerView rvTariffs = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffs == null) {
        break missingId;
      }

      // With only one view to find, this return follows the single check. The FrameLayout cast
      // throws ClassCastException if the root type differs.
      return new FragmentAvailableTariffsBinding((FrameLayout) rootView, rvTariffs);
    }
    // Only rvTariffs can be missing, so the message always ends in :id/rvTariffs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
