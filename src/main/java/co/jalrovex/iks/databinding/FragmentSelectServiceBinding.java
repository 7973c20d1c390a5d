/*
 * Binds the service selection layout: a select button, an EpoxyRecyclerView and a toolbar under a
 * LinearLayout root. Inflation hands the root to bind, which resolves btnSelect, rvServices and
 * toolbar in that order. bind returns a binding holding all three or throws with the first
 * unresolved id's resource name.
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
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_select_service under its LinearLayout root. All three fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentSelectServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final EpoxyRecyclerView rvServices;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSelectServiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull EpoxyRecyclerView rvServices,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.rvServices = rvServices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_service, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true and throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectServiceBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnSelect;
      // A null here means the button is missing; the block exits with id still set to btnSelect.
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.rvServices;
      // The generic lookup casts to EpoxyRecyclerView, so a plain view with this id would throw
      // ClassCastException.
      EpoxyRecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child was found; the root cast is the last step that can fail.
      return new FragmentSelectServiceBinding((LinearLayout) rootView, btnSelect, rvServices,
          toolbar);
    }
    // For example, a missing rvServices after btnSelect was found leaves id equal to
    // R.id.rvServices, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
