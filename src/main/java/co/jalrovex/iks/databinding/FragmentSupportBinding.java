/*
 * Turns the fragment_support layout into a typed holder. inflate reads the resource, may attach
 * the root, and hands it to bind, which looks up each required child by id before building the
 * holder. bind also works alone on a root inflated by the caller. The fields are final and filled
 * once, so later changes to the hierarchy are not tracked.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.HomeContractsWidget;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_support under its FrameLayout root. All its views are required: bind
 * returns an instance only when every view was found.
 */
public final class FragmentSupportBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeContractsWidget cvContracts;

  @NonNull
  public final EpoxyRecyclerView rvContent;

  @NonNull
  public final ShimmerFrameLayout slContractNumber;

  @NonNull
  public final TextView tvContractNumber;

  private FragmentSupportBinding(@NonNull FrameLayout rootView,
      @NonNull HomeContractsWidget cvContracts, @NonNull EpoxyRecyclerView rvContent,
      @NonNull ShimmerFrameLayout slContractNumber, @NonNull TextView tvContractNumber) {
    this.rootView = rootView;
    this.cvContracts = cvContracts;
    this.rvContent = rvContent;
    this.slContractNumber = slContractNumber;
    this.tvContractNumber = tvContractNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The inflater gets false and only borrows parent for
    // layout parameters, and addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Lookups go in field order and stop at the first miss. If only rvContent and slContractNumber
    // are absent, the break carries R.id.rvContent and the later two ids are not searched.
    missingId: {
      id = R.id.cvContracts;
      // findChildViewById searches below rootView, not rootView itself, and a root that is not a
      // ViewGroup yields null, so the exception then names cvContracts.
      HomeContractsWidget cvContracts = ViewBindings.findChildViewById(rootView, id);
      if (cvContracts == null) {
        break missingId;
      }

      id = R.id.rvContent;
      EpoxyRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.slContractNumber;
      ShimmerFrameLayout slContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (slContractNumber == null) {
        break missingId;
      }

      id = R.id.tvContractNumber;
      TextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after every
      // child lookup has already succeeded.
      return new FragmentSupportBinding((FrameLayout) rootView, cvContracts, rvContent,
          slContractNumber, tvContractNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
