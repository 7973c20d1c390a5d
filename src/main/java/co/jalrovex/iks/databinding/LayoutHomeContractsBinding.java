/*
 * Gives typed access to the five child views of the layout_home_contracts layout, whose root is a
 * FrameLayout. inflate builds the tree and then calls bind. bind looks up btnAdd, ivClose,
 * llContracts, rvContracts and viewBackground in that order and returns a binding only when all
 * five are found. Otherwise it throws, naming the first ID that is missing.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class LayoutHomeContractsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContracts;

  /**
   * RecyclerView subclass from the Airbnb Epoxy library; bind requires the view under rvContracts
   * to be of this type.
   */
  @NonNull
  public final EpoxyRecyclerView rvContracts;

  /**
   * Typed as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View viewBackground;

  private LayoutHomeContractsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContracts,
      @NonNull EpoxyRecyclerView rvContracts, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivClose = ivClose;
    this.llContracts = llContracts;
    this.rvContracts = rvContracts;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is fixed at false, and addView does the attaching, so
    // bind always receives the inflated root itself. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeContractsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id naming the view that was missing; if all five
    // succeed, the return inside the block runs first.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContracts;
      LinearLayout llContracts = ViewBindings.findChildViewById(rootView, id);
      if (llContracts == null) {
        break missingId;
      }

      id = R.id.rvContracts;
      EpoxyRecyclerView rvContracts = ViewBindings.findChildViewById(rootView, id);
      if (rvContracts == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, else ClassCastException.
      return new LayoutHomeContractsBinding((FrameLayout) rootView, btnAdd, ivClose, llContracts,
          rvContracts, viewBackground);
    }
    // Example: with btnAdd and ivClose present but llContracts absent, id is R.id.llContracts when
    // the block is left, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
