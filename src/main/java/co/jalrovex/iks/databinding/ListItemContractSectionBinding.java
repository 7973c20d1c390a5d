/*
 * Wraps a section header row: a LinearLayout holding a chevron image and a section-name text view.
 * inflate builds the row and passes it to bind. bind resolves ivChevron and then tvSectionName,
 * and builds the instance only when both exist. The ivChevron id also appears in
 * list_item_contract_section_content, but each lookup searches only under the rootView it is
 * given.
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
 * Holds the views of list_item_contract_section under its LinearLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemContractSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Only bind calls this constructor, so both views are non-null.
   */
  private ListItemContractSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChevron, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvSectionName = tvSectionName;
  }

  /**
   * Returns the header's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContractSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContractSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that bind gets the row
    // itself.
    View root = inflater.inflate(R.layout.list_item_contract_section, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractSectionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // ivChevron is checked first, so it is reported when both views are absent.
    missingId: {
      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views were found.
      return new ListItemContractSectionBinding((LinearLayout) rootView, ivChevron, tvSectionName);
    }
    // Example: with ivChevron present but tvSectionName absent, id holds R.id.tvSectionName, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
