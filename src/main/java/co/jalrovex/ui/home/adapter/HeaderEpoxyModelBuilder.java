package co.jalrovex.ui.home.adapter;

import co.jalrovex.presentation.models.home.ContractHeaderModel;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to be implemented by {@link HeaderEpoxyModel_}.
 */
public interface HeaderEpoxyModelBuilder {

  /**
   * @param layout The layout resource to use with this model.
   */
  HeaderEpoxyModelBuilder layout(int layout);

  /**
   * Sets the header title. Every setter here returns the builder so calls can be chained. The
   * implementing model calls onMutation() before storing a value, so Epoxy rejects a change made
   * after the model was added to a controller.
   */
  HeaderEpoxyModelBuilder title(String title);

  HeaderEpoxyModelBuilder btnTitle(String btnTitle);

  /**
   * The model compares this value with ContractHeaderModel.equals, so a changed value makes it
   * differ from its previous version. Two nulls count as equal.
   */
  HeaderEpoxyModelBuilder info(ContractHeaderModel info);

  /**
   * Equality only checks whether a listener is set, not which one. Replacing one non-null lambda
   * with another does not make the model differ from its previous version.
   */
  HeaderEpoxyModelBuilder replenishClickListener(Function0<Unit> replenishClickListener);

  /**
   * Same rule as replenishClickListener: only null versus non-null counts toward equals and
   * hashCode.
   */
  HeaderEpoxyModelBuilder unblockClickListener(Function0<Unit> unblockClickListener);

  /**
   * @param id The new id.
   * <p>
   * Set this model's id. It should be a unique id among all models in the adapter.
   */
  HeaderEpoxyModelBuilder id(long id);

  /**
   * @param ids The numbers that combine to create a unique id for the model.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HeaderEpoxyModelBuilder id(Number... ids);

  /**
   * @param id   The first key of this model's id.
   * @param key1 The second key of this model's id.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HeaderEpoxyModelBuilder id(long id, long key1);

  /**
   * @param id A string id to be converted to a long value.
   * <p>
   * Set this model's id from a string.
   */
  HeaderEpoxyModelBuilder id(CharSequence id);

  /**
   * @param id  A string key of this model's id.
   * @param key A number key of this model's id.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HeaderEpoxyModelBuilder id(CharSequence id, long key);

  /**
   * @param id    The first id string of this model's id.
   * @param other The remaining id strings.
   * <p>
   * Set this model's id based on multiple ids that combine to create a unique one for the model.
   */
  HeaderEpoxyModelBuilder id(CharSequence id, CharSequence... other);

  /**
   * Sets the callback that decides this model's span size.
   */
  HeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param onModelBoundListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when this model has been bound to a view.
   */
  HeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<HeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener
  );

  /**
   * @param onModelUnboundListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when this model has been unbound from a view.
   */
  HeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener
  );

  /**
   * @param onModelVisibilityStateChangedListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when a model view's visibility state changes.
   */
  HeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener
  );

  /**
   * @param onModelVisibilityChangedListener Model lifecycle callback
   * <p>
   * Register a listener that will be called when a model view's visibility changes.
   */
  HeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener
  );
}
