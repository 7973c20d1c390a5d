package co.jalrovex.ui.home.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface for the {@link HomeTitleEpoxyModel_} class.
 */
public interface HomeTitleEpoxyModelBuilder {
  /**
   * Set the Stable ID for the model
   *
   * @param id A stable ID for the model
   */
  HomeTitleEpoxyModelBuilder id(long id);

  /**
   * Set the Stable ID for the model
   *
   * @param key1 Used to generate a stable ID for the model
   * @param key2 Used to generate a stable ID for the model
   * @see EpoxyModel#id(long, long)
   */
  HomeTitleEpoxyModelBuilder id(long key1, long key2);

  /**
   * Set the Stable ID for the model
   *
   * @param key Used to generate a stable ID for the model
   */
  HomeTitleEpoxyModelBuilder id(CharSequence key);

  /**
   * Set the Stable ID for the model
   *
   * @param key Used to generate a stable ID for the model
   * @param otherKeys Used to generate a stable ID for the model
   */
  HomeTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the Stable ID for the model
   *
   * @param ids Used to generate a stable ID for the model
   */
  HomeTitleEpoxyModelBuilder id(Number... ids);

  /**
   * Set the Stable ID for the model
   *
   * @param key Used to generate a stable ID for the model
   * @param id Used to generate a stable ID for the model
   */
  HomeTitleEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Set layout res for the model
   *
   * @param layoutRes Layout resource for the model
   */
  HomeTitleEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set the span size for the model
   *
   * @param spanSizeCallback Override for the span size
   */
  HomeTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener is called once the model is bound to its holder, with the bound position.
   */
  HomeTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeTitleEpoxyModel_, ViewBindingHolder> onModelBoundListener);

  /**
   * The listener is called after the base unbind of the holder.
   */
  HomeTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeTitleEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

  /**
   * The listener is called before the model's own handling of a visibility state change.
   */
  HomeTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeTitleEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * The listener receives the visible percentages and pixel sizes before the model's own handling.
   */
  HomeTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeTitleEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * Every setter returns the builder so calls can be chained. Title is compared by value when
   * models are diffed.
   */
  HomeTitleEpoxyModelBuilder title(String title);
}
