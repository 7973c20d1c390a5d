/*
 * Binds the password-change-variants layout, holding an EpoxyRecyclerView and a toolbar under a
 * LinearLayout root. Inflation passes the root straight to bind. bind resolves rvSettings first,
 * then toolbar, and either returns a binding holding both or throws with the first unresolved id's
 * resource name.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the views of fragment_password_change_variants under its LinearLayout root. All two fields
 * are required: bind returns an instance only when every view was found.
 */
public final class FragmentPasswordChangeVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvSettings;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPasswordChangeVariantsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvSettings, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangeVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangeVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not the parent, so bind receives the
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_password_change_variants, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangeVariantsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvSettings;
      // A null result here means no descendant has this id, and the block is left with id set to
      // rvSettings.
      EpoxyRecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Reached only if rvSettings was found, so a missing toolbar is named only when the list
      // exists.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens last and throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentPasswordChangeVariantsBinding((LinearLayout) rootView, rvSettings,
          toolbar);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
