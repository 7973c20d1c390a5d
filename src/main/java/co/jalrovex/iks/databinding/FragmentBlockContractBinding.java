/*
 * Gives typed access to the views of the fragment_block_contract layout. inflate builds the view
 * tree and hands its root to bind, which looks up each child by id and then either returns a
 * binding that holds them or throws. The fields are final and set once by the private constructor,
 * and only bind calls that constructor, so every instance comes from bind, directly or through
 * inflate. Code that already has an inflated tree can call bind alone.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_block_contract under its LinearLayout root. All seven fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentBlockContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final View fakeFocus;

  @NonNull
  public final TextInputLayout tilEndDate;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root and each looked-up view in field order; bind calls it only after every lookup
   * has succeeded.
   */
  private FragmentBlockContractBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBlock, @NonNull TextInputEditText etEndDate,
      @NonNull TextInputEditText etStartDate, @NonNull View fakeFocus,
      @NonNull TextInputLayout tilEndDate, @NonNull TextInputLayout tilStartDate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.fakeFocus = fakeFocus;
    this.tilEndDate = tilEndDate;
    this.tilStartDate = tilStartDate;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type from View to this layout's LinearLayout root, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to resolve against,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, while a given
    // parent still supplies layout params. When attachToParent is true the root is added on the
    // next line, and a null parent then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_block_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBlockContractBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // The variable id always holds the id of the lookup being tried, so after a break it names the
    // view that failed. Example: if etEndDate and toolbar are both absent, the lookups stop at
    // etEndDate, and the message names only etEndDate.
    missingId: {
      id = R.id.btnBlock;
      // The search runs beneath rootView, so each view must be a descendant of the given root.
      MaterialButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.fakeFocus;
      View fakeFocus = ViewBindings.findChildViewById(rootView, id);
      if (fakeFocus == null) {
        break missingId;
      }

      id = R.id.tilEndDate;
      TextInputLayout tilEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEndDate == null) {
        break missingId;
      }

      id = R.id.tilStartDate;
      TextInputLayout tilStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new FragmentBlockContractBinding((LinearLayout) rootView, btnBlock, etEndDate,
          etStartDate, fakeFocus, tilEndDate, tilStartDate, toolbar);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
