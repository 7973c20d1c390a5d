/*
 * Binds the payments-history layout: a list, a swipe-refresh container, a toolbar and a title
 * under a LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * looks up rvReports, swipeRefresh, toolbar and tvTitle in that order. It builds the binding only
 * when all four are found and otherwise throws with the first missing id's resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the views of fragment_sberbank_payments_history under its LinearLayout root. All four
 * fields are required: bind returns an instance only when every view was found.
 */
public final class FragmentSberbankPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvReports;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentSberbankPaymentsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvReports, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReports = rvReports;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSberbankPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attaching and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSberbankPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs in order to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_sberbank_payments_history, parent, false);
    if (attachToParent) {
      // Attaches by hand; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSberbankPaymentsHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvReports;
      // The lookup searches descendants at any depth, so rvReports is found even when nested
      // inside swipeRefresh.
      EpoxyRecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The generic call casts to SwipeRefreshLayout; a different view class under this id throws
      // ClassCastException.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed.
      return new FragmentSberbankPaymentsHistoryBinding((LinearLayout) rootView, rvReports,
          swipeRefresh, toolbar, tvTitle);
    }
    // If rvReports and swipeRefresh are found but toolbar is not, id equals R.id.toolbar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
