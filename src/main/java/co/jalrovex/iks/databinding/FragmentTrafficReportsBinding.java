/*
 * Wraps the fragment_traffic_reports layout in a typed holder for its list, swipe-refresh
 * container and toolbar. inflate reads the resource, may attach the root, and passes it to bind,
 * which looks up the three required children by id. bind also accepts a root the caller inflated.
 * The fields are final and set once.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the views of fragment_traffic_reports under its LinearLayout root. All three fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentTrafficReportsBinding implements ViewBinding {
  /**
   * Held as the LinearLayout produced by the cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvReports;

  @NonNull
  public final SwipeRefreshLayout srlRefreshTraffic;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTrafficReportsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvReports, @NonNull SwipeRefreshLayout srlRefreshTraffic,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvReports = rvReports;
    this.srlRefreshTraffic = srlRefreshTraffic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters, so the layout_ attributes on
    // its XML element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater gets false and uses parent only for layout
    // parameters, and addView below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_traffic_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficReportsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Order is rvReports, srlRefreshTraffic, toolbar. If rvReports is found and srlRefreshTraffic
    // is not, id is R.id.srlRefreshTraffic at the break and toolbar is not searched.
    missingId: {
      id = R.id.rvReports;
      EpoxyRecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.srlRefreshTraffic;
      // findChildViewById searches below rootView, so a view with this id nested inside another
      // child is still found.
      SwipeRefreshLayout srlRefreshTraffic = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshTraffic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once all three children
      // were found.
      return new FragmentTrafficReportsBinding((LinearLayout) rootView, rvReports,
          srlRefreshTraffic, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
