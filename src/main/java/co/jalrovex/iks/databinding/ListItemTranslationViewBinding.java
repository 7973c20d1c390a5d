/*
 * Binds list_item_translation_view to its player view and the dtpv overlay. inflate inflates the
 * layout, adds it to parent when asked and hands the root to bind. bind finds playerOverlay and
 * then playerView, then casts the root to FrameLayout. Any missing child ends in a
 * NullPointerException naming its id.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;

/**
 * Holds the views of list_item_translation_view under its FrameLayout root. All two fields are
 * required: bind returns an instance only when every view was found.
 */
public final class ListItemTranslationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubeOverlay playerOverlay;

  @NonNull
  public final DoubleTapPlayerView playerView;

  private ListItemTranslationViewBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubeOverlay playerOverlay, @NonNull DoubleTapPlayerView playerView) {
    this.rootView = rootView;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTranslationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTranslationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root. The addView below
    // then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_translation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTranslationViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // playerOverlay is searched first, so a layout lacking both views reports playerOverlay.
      id = R.id.playerOverlay;
      YouTubeOverlay playerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ListItemTranslationViewBinding((FrameLayout) rootView, playerOverlay, playerView);
    }
    // Reachable only through a break, with id set to the failed lookup's id, which is resolved to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
