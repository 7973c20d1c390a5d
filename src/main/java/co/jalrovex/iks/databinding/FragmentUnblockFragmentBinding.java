/*
 * Wraps the unblock screen's view tree, whose root is a LinearLayout, and gives callers typed
 * references to its button, content container, progress bar, toolbar and three included
 * sub-layouts. Callers either call inflate, which builds the tree and then hands it to bind, or
 * call bind on a tree they already hold. bind resolves the ids in a fixed order. It passes each
 * included layout's root to that layout's own binding class, so both date rows go through
 * ListItemContractSectionContentBinding and the error area goes through LayoutErrorStateBinding.
 * An instance only holds references and keeps no other state.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_unblock_fragment under its LinearLayout root. All seven fields are
 * required: bind returns an instance only when every view was found. Included layouts are exposed
 * through their own binding classes (LayoutErrorStateBinding,
 * ListItemContractSectionContentBinding).
 */
public final class FragmentUnblockFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's actual root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUnblock;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final ListItemContractSectionContentBinding layoutDateFrom;

  @NonNull
  public final ListItemContractSectionContentBinding layoutDateTo;

  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentUnblockFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUnblock, @NonNull LinearLayout containerContent,
      @NonNull ListItemContractSectionContentBinding layoutDateFrom,
      @NonNull ListItemContractSectionContentBinding layoutDateTo,
      @NonNull LayoutErrorStateBinding layoutError, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.containerContent = containerContent;
    this.layoutDateFrom = layoutDateFrom;
    this.layoutDateTo = layoutDateTo;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from; the tree
   * is returned detached.
   */
  @NonNull
  public static FragmentUnblockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnblockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match the parent's type. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_unblock_fragment, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnblockFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only through
    // a break, with id holding the view that was not found.
    missingId: {
      id = R.id.btnUnblock;
      MaterialButton btnUnblock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.containerContent;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.layoutDateFrom;
      View layoutDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateFrom == null) {
        break missingId;
      }
      // The nested bind throws on its own if a view inside the included row is missing, so that
      // error surfaces before layoutDateTo is even looked up.
      ListItemContractSectionContentBinding binding_layoutDateFrom = ListItemContractSectionContentBinding.bind(layoutDateFrom);

      id = R.id.layoutDateTo;
      View layoutDateTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTo == null) {
        break missingId;
      }
      // This row uses the same binding class as layoutDateFrom, but the nested bind searches only
      // under this include's root. Each row therefore gets its own tvTitle, tvDescription and
      // ivChevron even though the ids repeat.
      ListItemContractSectionContentBinding binding_layoutDateTo = ListItemContractSectionContentBinding.bind(layoutDateTo);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // A view missing inside the error layout throws from LayoutErrorStateBinding.bind before
      // progressBar and toolbar are checked.
      LayoutErrorStateBinding binding_layoutError = LayoutErrorStateBinding.bind(layoutError);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new FragmentUnblockFragmentBinding((LinearLayout) rootView, btnUnblock,
          containerContent, binding_layoutDateFrom, binding_layoutDateTo, binding_layoutError,
          progressBar, toolbar);
    }
    // Example: if no progressBar exists, id still holds R.id.progressBar at the break.
    // getResourceName returns a name ending in id/progressBar, and the exception message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
