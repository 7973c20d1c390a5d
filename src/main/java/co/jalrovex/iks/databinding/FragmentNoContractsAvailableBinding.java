/*
 * Binds the no-contracts layout, whose only required child is a logout button, under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind either finds
 * btnLogout and returns the binding or throws with that id's resource name.
 */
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds the single view of fragment_no_contracts_available under its LinearLayout root. bind
 * returns an instance only when the view was found.
 */
public final class FragmentNoContractsAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  private FragmentNoContractsAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogout) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoContractsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoContractsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_no_contracts_available, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoContractsAvailableBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnLogout;
      // null means no descendant of the root has this id, the only way the block is left early.
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The root is cast only once btnLogout is found; a root of another type throws
      // ClassCastException.
      return new FragmentNoContractsAvailableBinding((LinearLayout) rootView, btnLogout);
    }
    // With a single lookup, a break can only mean btnLogout was missing, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
