/*
 * Binds the fragment_contract_add layout, with an add button, login and password fields and a
 * toolbar, to typed fields. inflate creates the tree and hands its root to bind. bind checks the
 * four ids in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws naming the first absent id. All fields are final and set once in the private constructor,
 * which only bind calls.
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

/**
 * Holds the views of fragment_contract_add under its LinearLayout root. All four fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentContractAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the fields; bind passes the views in that order after all four lookups
   * succeed.
   */
  private FragmentContractAddBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull TextInputEditText etLogin, @NonNull TextInputEditText etPassword,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout root with its concrete type.
    return rootView;
  }

  @NonNull
  public static FragmentContractAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and skips resolving its root layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation so the root is returned. addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractAddBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Example: if both etLogin and etPassword are absent, the lookups stop at etLogin, so the
    // message names only etLogin, and etPassword's absence appears only after that is resolved.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etLogin;
      // The assignment checks the found view's class, so a view with this id that is not a
      // TextInputEditText throws ClassCastException here.
      TextInputEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every view is found; a non-LinearLayout root throws
      // ClassCastException at this point.
      return new FragmentContractAddBinding((LinearLayout) rootView, btnAdd, etLogin, etPassword,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
