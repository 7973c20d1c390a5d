/*
 * Wraps the fragment_tariff_date_picker layout in a typed holder. inflate reads the resource,
 * optionally attaches the root, and passes it to bind, which finds the three required children by
 * id. Callers that already have an inflated root can call bind directly.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_tariff_date_picker under its LinearLayout root. All three fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentTariffDatePickerBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout produced by the cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final EpoxyRecyclerView rvMonths;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTariffDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull EpoxyRecyclerView rvMonths,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.rvMonths = rvMonths;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters, so its XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and uses parent only for layout parameters. The root is added
    // by hand next, which throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_tariff_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffDatePickerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Order is btnAccept, rvMonths, toolbar. If btnAccept is found and rvMonths is not, id is
    // R.id.rvMonths at the break and toolbar is never searched.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.rvMonths;
      EpoxyRecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here, after all
      // three children were found.
      return new FragmentTariffDatePickerBinding((LinearLayout) rootView, btnAccept, rvMonths,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
