/*
 * Binds the fragment_calls_reports layout, a refreshable report list with a toolbar and title, to
 * typed fields. inflate builds the tree and hands the root to bind. bind fetches four views by id
 * in a fixed order and constructs the binding only when all are present. The private constructor
 * is reached only from bind, and every field is final.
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
 * Holds the views of fragment_calls_reports under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentCallsReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvReports;

  @NonNull
  public final SwipeRefreshLayout srlRefreshReport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and the four views in the order bind found them.
   */
  private FragmentCallsReportsBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvReports, @NonNull SwipeRefreshLayout srlRefreshReport,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReports = rvReports;
    this.srlRefreshReport = srlRefreshReport;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the LinearLayout root directly, typed more narrowly than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static FragmentCallsReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is returned detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only for layout params, and addView follows
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calls_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsReportsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Example: if srlRefreshReport is absent, rvReports is found, id switches to
    // srlRefreshReport's id, and the break leaves toolbar and tvTitle unchecked, so only
    // srlRefreshReport appears in the message.
    missingId: {
      id = R.id.rvReports;
      EpoxyRecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.srlRefreshReport;
      // The lookup searches each child's whole subtree, so rvReports is found even if it sits
      // inside this refresh layout.
      SwipeRefreshLayout srlRefreshReport = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshReport == null) {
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

      // Only a fully found set of views reaches this point; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentCallsReportsBinding((LinearLayout) rootView, rvReports, srlRefreshReport,
          toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
