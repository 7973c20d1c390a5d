/*
 * Binds the fragment_contract_phones layout to typed fields: an error-state include, a progress
 * bar, an Epoxy list of phones and a toolbar. inflate creates the tree and passes its root to
 * bind. bind looks up each id in turn, turns the include into a LayoutErrorStateBinding, and
 * returns a binding only when every step succeeds. Instances come only from bind, and their fields
 * are final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the views of fragment_contract_phones under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found. Included layouts are exposed
 * through their own binding classes (LayoutErrorStateBinding).
 */
public final class FragmentContractPhonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the included layout's own binding, so its inner views are reached through this field
   * and not looked up here.
   */
  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final EpoxyRecyclerView rvContactPhones;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the nested binding and the three views in field order; only bind calls it.
   */
  private FragmentContractPhonesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorStateBinding layoutError, @NonNull ProgressBar pbProgress,
      @NonNull EpoxyRecyclerView rvContactPhones, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.pbProgress = pbProgress;
    this.rvContactPhones = rvContactPhones;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns this layout's LinearLayout root, distinct from the root held by the nested binding.
    return rootView;
  }

  @NonNull
  public static FragmentContractPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent keeps the view detached, and its root layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so the root is returned. It is added afterwards only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPhonesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Example: if layoutError is absent, the first check breaks with id still holding
    // layoutError's id, the nested bind never runs, and the message names layoutError.
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // This nested bind runs before pbProgress is looked up, and no catch surrounds it, so an
      // error raised inside it leaves bind without reaching the missing-view message.
      LayoutErrorStateBinding binding_layoutError = LayoutErrorStateBinding.bind(layoutError);

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvContactPhones;
      EpoxyRecyclerView rvContactPhones = ViewBindings.findChildViewById(rootView, id);
      if (rvContactPhones == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after every lookup and the nested bind; a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentContractPhonesBinding((LinearLayout) rootView, binding_layoutError,
          pbProgress, rvContactPhones, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
