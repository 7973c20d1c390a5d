/*
 * Declares the chained setters a controller uses to configure a CheckboxEpoxyModel_: ids, layout,
 * span size, four lifecycle listeners, and the index, name, checked state and click callback. Each
 * method returns the builder, so calls can be strung together before the model is added.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface CheckboxEpoxyModelBuilder {
  CheckboxEpoxyModelBuilder id(long id);

  CheckboxEpoxyModelBuilder id(long id1, long id2);

  CheckboxEpoxyModelBuilder id(CharSequence key);

  CheckboxEpoxyModelBuilder id(CharSequence key, long id);

  CheckboxEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Varargs id that accepts any Numbers; the long, pair and CharSequence overloads above give
   * other ways to form a model id.
   */
  CheckboxEpoxyModelBuilder id(Number... ids);

  CheckboxEpoxyModelBuilder layout(int layoutRes);

  CheckboxEpoxyModelBuilder onBind(OnModelBoundListener<CheckboxEpoxyModel_, ViewBindingHolder> listener);

  CheckboxEpoxyModelBuilder onUnbind(OnModelUnboundListener<CheckboxEpoxyModel_, ViewBindingHolder> listener);

  CheckboxEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckboxEpoxyModel_, ViewBindingHolder> listener);

  CheckboxEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxEpoxyModel_, ViewBindingHolder> listener);

  CheckboxEpoxyModelBuilder index(int index);

  CheckboxEpoxyModelBuilder name(String name);

  CheckboxEpoxyModelBuilder isChecked(boolean isChecked);

  /**
   * The callback receives an Integer and a Boolean; passing null leaves the model with no click
   * callback.
   */
  CheckboxEpoxyModelBuilder onClickListener(Function2<? super Integer, ? super Boolean, Unit> onClickListener);

  CheckboxEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
