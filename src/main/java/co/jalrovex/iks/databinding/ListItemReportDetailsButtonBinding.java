/*
 * Wraps an inflated list_item_report_details_button layout whose root is itself a MaterialButton,
 * so that button is all the binding holds. inflate builds the layout and hands it to bind, which
 * only rejects null and casts.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for list_item_report_details_button. The layout declares no ids, so only the
 * MaterialButton root is kept and bind has no child lookups.
 */
public final class ListItemReportDetailsButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ListItemReportDetailsButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the button itself rather than parent. A
    // given parent only shapes the button's LayoutParams.
    View root = inflater.inflate(R.layout.list_item_report_details_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailsButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root of any other class throws ClassCastException here.
    return new ListItemReportDetailsButtonBinding((MaterialButton) rootView);
  }
}
