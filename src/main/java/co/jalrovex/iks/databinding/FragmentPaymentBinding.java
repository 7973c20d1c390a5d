/*
 * Wraps a view tree built from R.layout.fragment_payment and gives callers typed, final references
 * to its thirteen required child views. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves each id in a fixed order and returns a fully filled binding, or
 * throws naming the first id it could not find. The included error block is held as its own
 * LayoutErrorStateBinding rather than as a raw View.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;
import co.jalrovex.widget.AgreementsView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts to it; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementsView agreementView;

  @NonNull
  public final MaterialButton btnPredefinedSum;

  @NonNull
  public final TextInputEditText etCustomerAddress;

  @NonNull
  public final TextInputEditText etSum;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds a binding over the included error view, so that view's children are reached through the
   * nested binding's own fields, not through lookups on this root.
   */
  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tilCustomerAddress;

  @NonNull
  public final TextInputLayout tilSum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument, so no
   * field is ever null.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementsView agreementView, @NonNull MaterialButton btnPredefinedSum,
      @NonNull TextInputEditText etCustomerAddress, @NonNull TextInputEditText etSum,
      @NonNull ImageView ivIcon, @NonNull LayoutErrorStateBinding layoutError,
      @NonNull ProgressBar pbProgress, @NonNull ScrollView svContent,
      @NonNull TextInputLayout tilCustomerAddress, @NonNull TextInputLayout tilSum,
      @NonNull Toolbar toolbar, @NonNull TextView tvContractName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.btnPredefinedSum = btnPredefinedSum;
    this.etCustomerAddress = etCustomerAddress;
    this.etSum = etSum;
    this.ivIcon = ivIcon;
    this.layoutError = layoutError;
    this.pbProgress = pbProgress;
    this.svContent = svContent;
    this.tilCustomerAddress = tilCustomerAddress;
    this.tilSum = tilSum;
    this.toolbar = toolbar;
    this.tvContractName = tvContractName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the very view that was passed to bind, so the binding and its caller share one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params derived from a container
   * and the caller must add it to one itself.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params. Attaching
    // is done by addView so that bind receives the inflated root itself, not the parent that
    // LayoutInflater.inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null stops the scan, so when several views are missing only the earliest in this
   * order is reported. For example, if etSum and toolbar were both absent, agreementView,
   * btnPredefinedSum and etCustomerAddress would be found, id would be R.id.etSum at the break,
   * and the message would name etSum alone.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.agreementView;
      AgreementsView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.btnPredefinedSum;
      MaterialButton btnPredefinedSum = ViewBindings.findChildViewById(rootView, id);
      if (btnPredefinedSum == null) {
        break missingId;
      }

      id = R.id.etCustomerAddress;
      TextInputEditText etCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerAddress == null) {
        break missingId;
      }

      id = R.id.etSum;
      TextInputEditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The found view is passed to LayoutErrorStateBinding.bind and only the resulting binding is
      // kept; any checks on views inside the include belong to that call.
      LayoutErrorStateBinding binding_layoutError = LayoutErrorStateBinding.bind(layoutError);

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilCustomerAddress;
      TextInputLayout tilCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tilSum;
      TextInputLayout tilSum = ViewBindings.findChildViewById(rootView, id);
      if (tilSum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen lookups succeed, so a root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, agreementView,
          btnPredefinedSum, etCustomerAddress, etSum, ivIcon, binding_layoutError, pbProgress,
          svContent, tilCustomerAddress, tilSum, toolbar, tvContractName, tvTitle);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName turns it into
    // the full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
