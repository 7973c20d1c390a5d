/*
 * Binds the fragment_camera_settings layout, whose root is a FrameLayout rather than a
 * LinearLayout, to typed fields: a save button, a name field and a progress bar. inflate builds
 * the tree and passes its root to bind. bind looks up the three ids in a fixed order and returns a
 * binding only if all are present. The private constructor is called only by bind, and all fields
 * are final.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_camera_settings under its FrameLayout root. All three fields are
 * required: bind returns an instance only when every view was found.
 */
public final class FragmentCameraSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etCameraName;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Stores the FrameLayout root and the three views that bind found.
   */
  private FragmentCameraSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etCameraName,
      @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCameraName = etCameraName;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root comes back. It is added to the parent only when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_camera_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSettingsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // Example: if etCameraName is absent, btnSave is found, id then holds etCameraName's id,
    // pbProgress is never looked up, and the message names etCameraName.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCameraName;
      TextInputEditText etCameraName = ViewBindings.findChildViewById(rootView, id);
      if (etCameraName == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // This cast expects a FrameLayout; a root of any other type, including a LinearLayout,
      // throws ClassCastException here once all three views are found.
      return new FragmentCameraSettingsBinding((FrameLayout) rootView, btnSave, etCameraName,
          pbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
