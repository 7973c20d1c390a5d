/*
 * Binds fragment_appeals_list to typed fields: a toolbar, an add button, a pull-to-refresh list, a
 * progress bar and an included error layout. Both inflate overloads end in bind. bind looks the
 * views up one after another and only builds the holder once the last one, toolbar, is found.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_appeals_list under its LinearLayout root. All six fields are
 * required: bind returns an instance only when every view was found. Included layouts are exposed
 * through their own binding classes (LayoutErrorStateBinding).
 */
public final class FragmentAppealsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Holds the included error layout's own binding rather than its root view; callers reach the
   * root with layoutError.getRoot().
   */
  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView rvAppeals;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAppealsListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull LayoutErrorStateBinding layoutError, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView rvAppeals, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvAppeals = rvAppeals;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not turned into LayoutParams, so a
    // caller attaching it later gets the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the code reaches parent.addView and throws
    // NullPointerException. So in that case the three-argument form needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appeals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealsListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Found as a plain View because its type is decided by the included layout, then bound on
      // the next line.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorStateBinding binding_layoutError = LayoutErrorStateBinding.bind(layoutError);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAppeals;
      // rvAppeals and swipeRefresh are each looked up from the root by their own id, so each must
      // carry that id in the layout.
      EpoxyRecyclerView rvAppeals = ViewBindings.findChildViewById(rootView, id);
      if (rvAppeals == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only now, after all six views were found. So a wrong root
      // type surfaces as ClassCastException rather than the missing-view exception.
      return new FragmentAppealsListBinding((LinearLayout) rootView, btnAdd, binding_layoutError,
          progressBar, rvAppeals, swipeRefresh, toolbar);
    }
    // id holds the failing lookup's id; with only progressBar missing, the message ends in
    // :id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
