/*
 * Wraps a section content row: a LinearLayout with a chevron image, title and description.
 * FragmentUnblockFragmentBinding binds two copies of this layout, its date-from and date-to rows,
 * through this class. inflate builds a row and passes it to bind. bind resolves the three ids in
 * order and throws naming the first missing one.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

/**
 * Holds the views of list_item_contract_section_content under its LinearLayout root. All three
 * fields are required: bind returns an instance only when every view was found.
 */
public final class ListItemContractSectionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's three lookups.
   */
  private ListItemContractSectionContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChevron, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the row's LinearLayout root; for an included row, this is the include's root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that bind always wraps
    // the row.
    View root = inflater.inflate(R.layout.list_item_contract_section_content, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractSectionContentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Each lookup searches only under rootView. When two copies of this row sit in one screen,
    // each bind call therefore finds the views of its own copy.
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three views were found.
      return new ListItemContractSectionContentBinding((LinearLayout) rootView, ivChevron,
          tvDescription, tvTitle);
    }
    // When reached through FragmentUnblockFragmentBinding, this exception comes from inside its
    // bind, before that method checks its remaining ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
