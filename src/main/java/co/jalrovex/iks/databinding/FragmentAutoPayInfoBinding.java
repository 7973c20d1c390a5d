/*
 * Binds fragment_auto_pay_info to a toolbar, a scrolling content area, a cancel button and several
 * included layouts: two copies of the same section content layout, one loading layout and one
 * error layout. bind finds each include's root by its id and wraps it in the included layout's
 * binding. Only after all seven lookups succeed does it build the holder; the first missing id
 * ends the search with an exception.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_auto_pay_info under its LinearLayout root. All seven fields are
 * required: bind returns an instance only when every view was found. Included layouts are exposed
 * through their own binding classes (LayoutErrorStateBinding, LayoutSectionLoadingBinding,
 * ListItemContractSectionContentBinding).
 */
public final class FragmentAutoPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancelAutoPay;

  /**
   * Two fields share the ListItemContractSectionContentBinding type. The include ids
   * layoutAutoPaySum and layoutPayDate are what tell the two section instances apart.
   */
  @NonNull
  public final ListItemContractSectionContentBinding layoutAutoPaySum;

  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ListItemContractSectionContentBinding layoutPayDate;

  @NonNull
  public final LayoutSectionLoadingBinding layoutProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAutoPayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancelAutoPay,
      @NonNull ListItemContractSectionContentBinding layoutAutoPaySum,
      @NonNull LayoutErrorStateBinding layoutError,
      @NonNull ListItemContractSectionContentBinding layoutPayDate,
      @NonNull LayoutSectionLoadingBinding layoutProgress, @NonNull ScrollView svContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancelAutoPay = btnCancelAutoPay;
    this.layoutAutoPaySum = layoutAutoPaySum;
    this.layoutError = layoutError;
    this.layoutPayDate = layoutPayDate;
    this.layoutProgress = layoutProgress;
    this.svContent = svContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; to show it, the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the layout's root for bind. The parent only shapes
    // layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_auto_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPayInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnCancelAutoPay;
      MaterialButton btnCancelAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAutoPay == null) {
        break missingId;
      }

      id = R.id.layoutAutoPaySum;
      // Each include is found as a plain View by its include id. So bind looks for the id given on
      // the include tag, which Android applies to the included root in place of that root's own
      // id.
      View layoutAutoPaySum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPaySum == null) {
        break missingId;
      }
      // bind is called once per include. So layoutAutoPaySum and layoutPayDate become two separate
      // bindings over two separate view trees, even though they share a layout.
      ListItemContractSectionContentBinding binding_layoutAutoPaySum = ListItemContractSectionContentBinding.bind(layoutAutoPaySum);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorStateBinding binding_layoutError = LayoutErrorStateBinding.bind(layoutError);

      id = R.id.layoutPayDate;
      View layoutPayDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayDate == null) {
        break missingId;
      }
      // The same binding class as above, bound to the second include's root. Swapping the two ids
      // here would swap which view tree each field refers to.
      ListItemContractSectionContentBinding binding_layoutPayDate = ListItemContractSectionContentBinding.bind(layoutPayDate);

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutSectionLoadingBinding binding_layoutProgress = LayoutSectionLoadingBinding.bind(layoutProgress);

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passed in constructor order, which puts the four nested bindings between btnCancelAutoPay
      // and svContent.
      return new FragmentAutoPayInfoBinding((LinearLayout) rootView, btnCancelAutoPay,
          binding_layoutAutoPaySum, binding_layoutError, binding_layoutPayDate,
          binding_layoutProgress, svContent, toolbar);
    }
    // id holds the failing lookup's id; with only layoutPayDate missing, the message ends in
    // :id/layoutPayDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
