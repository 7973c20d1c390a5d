/*
 * Wraps the fragment_translation_detailed layout in a holder with twelve typed child references.
 * inflate reads the resource, optionally attaches the root, and passes it to bind, which checks
 * each child in turn before building the holder. Callers can also call bind directly on a root
 * they inflated themselves. Nothing is kept beyond the final fields. Both progress bars, both
 * groups and both text views are separate fields, each matched by its own id.
 */
package co.jalrovex.iks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jalrovex.iks.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of fragment_translation_detailed under its ConstraintLayout root. All twelve
 * fields are required: bind returns an instance only when every view was found.
 */
public final class FragmentTranslationDetailedBinding implements ViewBinding {
  /**
   * Held as the ConstraintLayout the cast in bind produced; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmptyBack;

  @NonNull
  public final FrameLayout containerPlayerView;

  /**
   * Group is a ConstraintLayout helper that is itself a View subclass, so it is looked up and
   * required just like the visible children.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmptyState;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ProgressBar pbProgressVideo;

  @NonNull
  public final YouTubeOverlay playerOverlay;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final EpoxyRecyclerView rvTimes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvTitle;

  private FragmentTranslationDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmptyBack, @NonNull FrameLayout containerPlayerView,
      @NonNull Group groupContent, @NonNull Group groupEmptyState, @NonNull ProgressBar pbProgress,
      @NonNull ProgressBar pbProgressVideo, @NonNull YouTubeOverlay playerOverlay,
      @NonNull DoubleTapPlayerView playerView, @NonNull EpoxyRecyclerView rvTimes,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmptyState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmptyBack = btnEmptyBack;
    this.containerPlayerView = containerPlayerView;
    this.groupContent = groupContent;
    this.groupEmptyState = groupEmptyState;
    this.pbProgress = pbProgress;
    this.pbProgressVideo = pbProgressVideo;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
    this.rvTimes = rvTimes;
    this.toolbar = toolbar;
    this.tvEmptyState = tvEmptyState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, so its
    // layout_ attributes in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater gets false and only borrows parent for layout
    // parameters, and the root is added by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_translation_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationDetailedBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the exception.
    int id;
    // The twelve lookups run in field order and stop at the first null. If only tvEmptyState and
    // tvTitle are absent, ten lookups succeed, id is R.id.tvEmptyState at the break, and tvTitle
    // is never searched. A view that has the right id but another class throws ClassCastException
    // at its assignment instead of reaching the break.
    missingId: {
      id = R.id.btnEmptyBack;
      // findChildViewById searches only below rootView. A root that is not a ViewGroup yields null
      // here, so the exception then names btnEmptyBack.
      MaterialButton btnEmptyBack = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyBack == null) {
        break missingId;
      }

      id = R.id.containerPlayerView;
      FrameLayout containerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayerView == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.groupEmptyState;
      Group groupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyState == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pbProgressVideo;
      ProgressBar pbProgressVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressVideo == null) {
        break missingId;
      }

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

      id = R.id.rvTimes;
      EpoxyRecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all twelve children were
      // found, and any other root type throws ClassCastException.
      return new FragmentTranslationDetailedBinding((ConstraintLayout) rootView, btnEmptyBack,
          containerPlayerView, groupContent, groupEmptyState, pbProgress, pbProgressVideo,
          playerOverlay, playerView, rvTimes, toolbar, tvEmptyState, tvTitle);
    }
    // getResourceName gives the full package:id/entry name, so the message points at the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
