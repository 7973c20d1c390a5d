/*
 * Inflates fragment_limits_change, or wraps a tree already inflated from it. It exposes its day
 * picker, sum input, their TextInputLayouts, an accept button, a scroll view, two TextViews, the
 * toolbar and an included progress layout. bind checks each id in a fixed order and either builds
 * the binding through the private constructor or throws naming the first id it could not find. The
 * include is wrapped in LayoutSectionLoadingBinding, so its inner views come from that class.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_limits_change under its LinearLayout root. All ten fields are
 * required: bind returns an instance only when every view was found. Included layouts are exposed
 * through their own binding classes (LayoutSectionLoadingBinding).
 */
public final class FragmentLimitsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actvDays;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextInputEditText etSum;

  /**
   * Holds the included progress layout's own binding; read its views through this object, not
   * through this class.
   */
  @NonNull
  public final LayoutSectionLoadingBinding layoutProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tilDays;

  @NonNull
  public final TextInputLayout tilSum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Private, so every instance comes from bind and each argument has been checked for null there.
   */
  private FragmentLimitsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvDays, @NonNull MaterialButton btnAccept,
      @NonNull TextInputEditText etSum, @NonNull LayoutSectionLoadingBinding layoutProgress,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tilDays,
      @NonNull TextInputLayout tilSum, @NonNull Toolbar toolbar, @NonNull TextView tvInfo,
      @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.actvDays = actvDays;
    this.btnAccept = btnAccept;
    this.etSum = etSum;
    this.layoutProgress = layoutProgress;
    this.svContent = svContent;
    this.tilDays = tilDays;
    this.tilSum = tilSum;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentLimitsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind searches from.
    // When attachToParent is true, the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_limits_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitsChangeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.actvDays;
      MaterialAutoCompleteTextView actvDays = ViewBindings.findChildViewById(rootView, id);
      if (actvDays == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.etSum;
      TextInputEditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // The include's root is found by its id and only then bound, so an absent include is
      // reported as layoutProgress. The lookups after it run only once
      // LayoutSectionLoadingBinding.bind has returned.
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

      id = R.id.tilDays;
      TextInputLayout tilDays = ViewBindings.findChildViewById(rootView, id);
      if (tilDays == null) {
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

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentLimitsChangeBinding((LinearLayout) rootView, actvDays, btnAccept, etSum,
          binding_layoutProgress, svContent, tilDays, tilSum, toolbar, tvInfo, tvToolbarText);
    }
    // With tilDays absent, id still holds R.id.tilDays and the message ends in id/tilDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
