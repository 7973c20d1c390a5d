/*
 * Inflates fragment_home, or wraps a tree already inflated from it. It exposes a
 * HomeContractsWidget, an EpoxyRecyclerView, a ShimmerFrameLayout, a SwipeRefreshLayout and a
 * TextView under a FrameLayout root. bind checks the ids in a fixed order and either builds the
 * binding or throws naming the first id it could not find.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.HomeContractsWidget;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of fragment_home (Home, Profile and Reports share it) under its FrameLayout root.
 * All five views are required: bind returns an instance only when every view was found.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other bindings, and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeContractsWidget cvContracts;

  @NonNull
  public final EpoxyRecyclerView rvMain;

  @NonNull
  public final ShimmerFrameLayout slContractNumber;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvContractNumber;

  /**
   * Private, so bind is the only way in and each field holds a view it found.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull HomeContractsWidget cvContracts, @NonNull EpoxyRecyclerView rvMain,
      @NonNull ShimmerFrameLayout slContractNumber, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvContractNumber) {
    this.rootView = rootView;
    this.cvContracts = cvContracts;
    this.rvMain = rvMain;
    this.slContractNumber = slContractNumber;
    this.swipeRefresh = swipeRefresh;
    this.tvContractNumber = tvContractNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout's own root because it never attaches. When attachToParent is
    // true, the root is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // cvContracts is checked first, so it is the id reported when all views are absent.
      id = R.id.cvContracts;
      HomeContractsWidget cvContracts = ViewBindings.findChildViewById(rootView, id);
      if (cvContracts == null) {
        break missingId;
      }

      id = R.id.rvMain;
      EpoxyRecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.slContractNumber;
      ShimmerFrameLayout slContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (slContractNumber == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvContractNumber;
      TextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, cvContracts, rvMain,
          slContractNumber, swipeRefresh, tvContractNumber);
    }
    // With rvMain absent, id holds R.id.rvMain and the message ends in id/rvMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
