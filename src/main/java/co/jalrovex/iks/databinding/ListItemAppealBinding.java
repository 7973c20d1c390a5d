/*
 * Binds the list_item_appeal layout, a CardView root with four TextViews. The two inflate
 * overloads create the tree and call bind. bind resolves tvAppealName, tvAppealStatus,
 * tvLastMessage and tvLastMessageTime in that order. It returns a binding with all four set, or
 * throws on the first ID it cannot find.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

public final class ListItemAppealBinding implements ViewBinding {
  /**
   * The CardView at the top of the item; bind casts the view it receives to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAppealName;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastMessageTime;

  private ListItemAppealBinding(@NonNull CardView rootView, @NonNull TextView tvAppealName,
      @NonNull TextView tvAppealStatus, @NonNull TextView tvLastMessage,
      @NonNull TextView tvLastMessageTime) {
    this.rootView = rootView;
    this.tvAppealName = tvAppealName;
    this.tvAppealStatus = tvAppealStatus;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageTime = tvLastMessageTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater does not attach it; addView
    // attaches it when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppealBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view; the later lookups are skipped, so at
    // most one missing view is ever reported.
    missingId: {
      id = R.id.tvAppealName;
      TextView tvAppealName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealName == null) {
        break missingId;
      }

      id = R.id.tvAppealStatus;
      TextView tvAppealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = R.id.tvLastMessage;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tvLastMessageTime;
      TextView tvLastMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a CardView.
      return new ListItemAppealBinding((CardView) rootView, tvAppealName, tvAppealStatus,
          tvLastMessage, tvLastMessageTime);
    }
    // Example: if tvLastMessage and tvLastMessageTime are both absent, the third lookup breaks
    // first, so only tvLastMessage is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
