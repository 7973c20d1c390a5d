/*
 * Binds a small layout rooted in a ConstraintLayout that holds one button and one text view. Both
 * inflate overloads end in bind, which finds the button and then the text view by id. If either is
 * absent, it throws a NullPointerException naming the missing id, so a built binding always has
 * both views.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutAppealsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAppeal;

  @NonNull
  public final TextView tvText;

  private LayoutAppealsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAppeal, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnCreateAppeal = btnCreateAppeal;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppealsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppealsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; attachToParent true with a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_appeals_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppealsEmptyStateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCreateAppeal;
      MaterialButton btnCreateAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAppeal == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutAppealsEmptyStateBinding((ConstraintLayout) rootView, btnCreateAppeal,
          tvText);
    }
    // If the button was found but the text view was not, id is R.id.tvText here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
