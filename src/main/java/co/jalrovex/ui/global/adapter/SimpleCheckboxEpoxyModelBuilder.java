/*
 * Lists the fluent setters for SimpleCheckboxEpoxyModel_: the Epoxy id, layout and span options,
 * the checkbox fields isSelected, value and position, a click callback, and bind, unbind and
 * visibility listeners. Each setter returns the builder so that calls can chain.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link SimpleCheckboxEpoxyModel_}
 */
public interface SimpleCheckboxEpoxyModelBuilder {
  /**
   * The id overloads take numbers, char sequences or a mix of both, matching the id forms of
   * EpoxyModel.
   */
  SimpleCheckboxEpoxyModelBuilder id(long id);

  SimpleCheckboxEpoxyModelBuilder id(long id1, long id2);

  SimpleCheckboxEpoxyModelBuilder id(CharSequence key);

  SimpleCheckboxEpoxyModelBuilder id(CharSequence key1, long id2);

  SimpleCheckboxEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  SimpleCheckboxEpoxyModelBuilder id(Number... ids);

  SimpleCheckboxEpoxyModelBuilder layout(int layoutRes);

  SimpleCheckboxEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SimpleCheckboxEpoxyModelBuilder isSelected(boolean isSelected);

  SimpleCheckboxEpoxyModelBuilder value(String value);

  SimpleCheckboxEpoxyModelBuilder position(int position);

  SimpleCheckboxEpoxyModelBuilder onClickListener(Function1<? super Integer, Unit> onClickListener);

  /**
   * The listener types are tied to SimpleCheckboxEpoxyModel_ and ViewBindingHolder, so callbacks
   * receive that concrete model and holder.
   */
  SimpleCheckboxEpoxyModelBuilder onBind(OnModelBoundListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener);

  SimpleCheckboxEpoxyModelBuilder onUnbind(OnModelUnboundListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener);

  SimpleCheckboxEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener);

  SimpleCheckboxEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleCheckboxEpoxyModel_, ViewBindingHolder> listener);

}
