/*
 * Defines the chainable setters for the translation row model. Each call returns the builder, so a
 * controller can set the id, layout, lifecycle listeners, a TranslationStateEntity, two callbacks
 * and a span-size override in one expression. The listener types are bound to
 * TranslationEpoxyModel_, so callbacks receive that concrete model.
 */
package co.jalrovex.ui.camera.adapter;

import co.jalrovex.domain.entities.TranslationStateEntity;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface TranslationEpoxyModelBuilder {
  /**
   * The id overloads identify the row across rebuilds. The multi-value forms fold their arguments
   * into one long id.
   */
  TranslationEpoxyModelBuilder id(long id);

  TranslationEpoxyModelBuilder id(long id1, long id2);

  TranslationEpoxyModelBuilder id(CharSequence key);

  TranslationEpoxyModelBuilder id(CharSequence key, long id);

  TranslationEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TranslationEpoxyModelBuilder id(Number... ids);

  TranslationEpoxyModelBuilder layout(int layoutRes);

  TranslationEpoxyModelBuilder onBind(OnModelBoundListener<TranslationEpoxyModel_, ViewBindingHolder> listener);

  TranslationEpoxyModelBuilder onUnbind(OnModelUnboundListener<TranslationEpoxyModel_, ViewBindingHolder> listener);

  TranslationEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TranslationEpoxyModel_, ViewBindingHolder> listener);

  TranslationEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TranslationEpoxyModel_, ViewBindingHolder> listener);

  /**
   * The row's content is a TranslationStateEntity, which is a different entity type from the
   * archive entry used by the date row.
   */
  TranslationEpoxyModelBuilder translation(TranslationStateEntity translation);

  /**
   * This callback takes no arguments and returns Unit.
   */
  TranslationEpoxyModelBuilder fullscreenClickListener(Function0<Unit> fullscreenClickListener);

  /**
   * Unlike the callback above, this one is passed a Boolean each time it is invoked.
   */
  TranslationEpoxyModelBuilder playClickListener(Function1<? super Boolean, Unit> playClickListener);

  TranslationEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
