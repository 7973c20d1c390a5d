package co.jalrovex.ui.home.adapter;

import android.view.View;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to be implemented by {@link HomeNewsEpoxyModel_}.
 */
public interface HomeNewsEpoxyModelBuilder {

  /**
   * @param layout The layout resource to use with this model.
   */
  HomeNewsEpoxyModelBuilder layout(int layout);

  /**
   * Sets the news item title. Each setter returns the builder so calls can be chained.
   */
  HomeNewsEpoxyModelBuilder title(String title);

  HomeNewsEpoxyModelBuilder date(String date);

  /**
   * The value stored on the model, separate from the adapter position that Epoxy passes to the
   * bind and unbind callbacks.
   */
  HomeNewsEpoxyModelBuilder position(int position);

  HomeNewsEpoxyModelBuilder loading(boolean loading);

  /**
   * The wildcards also accept a lambda declared over a wider type, such as Number or Object for
   * the first argument, or a supertype of View for the second.
   */
  HomeNewsEpoxyModelBuilder clickListener(
      Function2<? super Integer, ? super View, Unit> clickListener);

  /**
   * @param id The new id.
   * <p>
   * Set this model's id. It should be a unique id among all models in the adapter.
   */
  HomeNewsEpoxyModelBuilder id(long id);

  /**
   * @param ids The numbers that combine to create a unique id for the model.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HomeNewsEpoxyModelBuilder id(Number... ids);

  /**
   * @param id   The first key of this model's id.
   * @param key1 The second key of this model's id.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HomeNewsEpoxyModelBuilder id(long id, long key1);

  /**
   * @param id A string id to be converted to a long value.
   * <p>
   * Set this model's id from a string.
   */
  HomeNewsEpoxyModelBuilder id(CharSequence id);

  /**
   * @param id  A string key of this model's id.
   * @param key A number key of this model's id.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HomeNewsEpoxyModelBuilder id(CharSequence id, long key);

  /**
   * @param id    The first id string of this model's id.
   * @param other The remaining id strings.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HomeNewsEpoxyModelBuilder id(CharSequence id, CharSequence... other);

  /**
   * Sets the callback that decides this model's span size.
   */
  HomeNewsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param onModelBoundListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when this model has been bound to a view.
   */
  HomeNewsEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeNewsEpoxyModel_, ViewBindingHolder> onModelBoundListener
  );

  /**
   * @param onModelUnboundListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when this model has been unbound from a view.
   */
  HomeNewsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeNewsEpoxyModel_, ViewBindingHolder> onModelUnboundListener
  );

  /**
   * @param onModelVisibilityStateChangedListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when a model view's visibility state changes.
   */
  HomeNewsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeNewsEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener
  );

  /**
   * @param onModelVisibilityChangedListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when a model view's visibility changes.
   */
  HomeNewsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeNewsEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener
  );
}
