/*
 * Declares the chainable setters for the error-state list row. They cover the id overloads,
 * layout, span size, four listener hooks typed to ErrorStateEpoxyModel_ and ViewBindingHolder, and
 * one reload callback. Each method returns the builder so calls can be chained in a single
 * expression.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ErrorStateEpoxyModelBuilder {
  /**
   * The id overloads accept the same key forms as the other row builders here: longs, text, text
   * with a number, and mixed numbers.
   */
  ErrorStateEpoxyModelBuilder id(long id);

  ErrorStateEpoxyModelBuilder id(long id1, long id2);

  ErrorStateEpoxyModelBuilder id(CharSequence key);

  ErrorStateEpoxyModelBuilder id(CharSequence key, long id);

  ErrorStateEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ErrorStateEpoxyModelBuilder id(Number... ids);

  ErrorStateEpoxyModelBuilder layout(int layoutRes);

  ErrorStateEpoxyModelBuilder onBind(OnModelBoundListener<ErrorStateEpoxyModel_, ViewBindingHolder> listener);

  ErrorStateEpoxyModelBuilder onUnbind(OnModelUnboundListener<ErrorStateEpoxyModel_, ViewBindingHolder> listener);

  ErrorStateEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorStateEpoxyModel_, ViewBindingHolder> listener);

  ErrorStateEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorStateEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Takes a Kotlin no-argument function returning Unit, so a Kotlin lambda can be passed directly.
   * A Java caller must return Unit.INSTANCE from its implementation.
   */
  ErrorStateEpoxyModelBuilder reloadClickListener(Function0<Unit> reloadClickListener);

  ErrorStateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
