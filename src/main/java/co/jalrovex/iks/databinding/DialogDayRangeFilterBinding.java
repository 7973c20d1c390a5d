/*
 * Inflates or binds the day-range filter dialog layout and exposes its done button, the Epoxy list
 * of months and its toolbar. Both inflate overloads end in bind, which looks up each child by id
 * beneath the root and then either builds the holder or throws a NullPointerException.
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
 * Holds the views of dialog_day_range_filter under its LinearLayout root. All three fields are
 * required: bind returns an instance only when every view was found.
 */
public final class DialogDayRangeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EpoxyRecyclerView rvMonths;

  @NonNull
  public final Toolbar toolbar;

  private DialogDayRangeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull EpoxyRecyclerView rvMonths,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rvMonths = rvMonths;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayRangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayRangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; the root is added by
    // hand when attachToParent is true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_day_range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayRangeFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Views are checked in field order, so the earliest gap is reported: with btnDone and rvMonths
    // present but no toolbar, id holds R.id.toolbar when the block is left.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDayRangeFilterBinding((LinearLayout) rootView, btnDone, rvMonths, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
