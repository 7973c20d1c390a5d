/*
 * Binds list_item_switch to typed fields. inflate inflates the layout, adds it to parent when
 * asked and passes the root to bind. bind looks up the progress bar, the switch and the text, in
 * that order, and builds the binding from them. A failed lookup ends in a NullPointerException
 * naming the missing id, so no partial binding is ever returned.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

/**
 * Holds the views of list_item_switch under its LinearLayout root. All three fields are required:
 * bind returns an instance only when every view was found.
 */
public final class ListItemSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvText;

  private ListItemSwitchBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoader,
      @NonNull SwitchCompat switchButton, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.switchButton = switchButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both pbLoader and tvText were missing, the
      // exception names pbLoader only, because the block is left at the first null.
      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here after all three children were found.
      return new ListItemSwitchBinding((LinearLayout) rootView, pbLoader, switchButton, tvText);
    }
    // Reached only through a break, so id holds the id of the view that came back null;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
