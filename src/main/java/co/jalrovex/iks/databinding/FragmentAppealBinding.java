/*
 * Binds the fragment_appeal layout to typed fields: its toolbar, title, message list, input
 * container, send button, progress bar and an included error layout. inflate inflates the layout
 * and passes the root to bind. bind finds each view by id in field order and wraps the included
 * error layout in its own binding. It then returns the holder, or throws naming the first missing
 * id.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_appeal under its LinearLayout root. All eight fields are required:
 * bind returns an instance only when every view was found. Included layouts are exposed through
 * their own binding classes (LayoutErrorStateBinding).
 */
public final class FragmentAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final LinearLayout containerInput;

  @NonNull
  public final TextInputEditText etMessage;

  /**
   * Not a view but the included layout's own binding; its views are read through this field, for
   * example layoutError.getRoot().
   */
  @NonNull
  public final LayoutErrorStateBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView rvMessages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppealBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull LinearLayout containerInput, @NonNull TextInputEditText etMessage,
      @NonNull LayoutErrorStateBinding layoutError, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView rvMessages, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.containerInput = containerInput;
    this.etMessage = etMessage;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false, so it returns the layout's root and not parent, which
    // bind relies on when it casts to LinearLayout. Attaching, when asked, is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The eight lookups run in field order, so when several views are missing the exception
      // names the first, for example btnSend before tvTitle.
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.containerInput;
      LinearLayout containerInput = ViewBindings.findChildViewById(rootView, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // The include's root is found by its id as a plain View, since its type belongs to the
      // included layout.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Only the found include root is handed on. The included layout's inner views are looked up
      // by LayoutErrorStateBinding.bind, not under this method's missingId label.
      LayoutErrorStateBinding binding_layoutError = LayoutErrorStateBinding.bind(layoutError);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      EpoxyRecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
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

      // binding_layoutError is passed instead of the raw include view, so the field holds the
      // nested binding.
      return new FragmentAppealBinding((LinearLayout) rootView, btnSend, containerInput, etMessage,
          binding_layoutError, progressBar, rvMessages, toolbar, tvTitle);
    }
    // id holds the failing lookup's id. With only rvMessages missing, for example, the message
    // ends in :id/rvMessages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
