/*
 * Defines the chainable setters for the date row model. Each method returns the builder, so a
 * controller can set the id, layout, lifecycle listeners, the archive entry to show, the click
 * callback and a span-size override in one expression. The listener types are bound to
 * TranslationDateEpoxyModel_, so callbacks receive that concrete model.
 */
package co.jalrovex.ui.camera.adapter;

import co.jalrovex.domain.entities.TranslationArchiveListEntity;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TranslationDateEpoxyModelBuilder {
  TranslationDateEpoxyModelBuilder id(long id);

  /**
   * The multi-value id overloads fold their arguments into the single long id Epoxy uses to match
   * models across rebuilds. Equal arguments always give equal ids.
   */
  TranslationDateEpoxyModelBuilder id(long id1, long id2);

  TranslationDateEpoxyModelBuilder id(CharSequence key);

  TranslationDateEpoxyModelBuilder id(CharSequence key, long id);

  TranslationDateEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TranslationDateEpoxyModelBuilder id(Number... ids);

  TranslationDateEpoxyModelBuilder layout(int layoutRes);

  TranslationDateEpoxyModelBuilder onBind(OnModelBoundListener<TranslationDateEpoxyModel_, ViewBindingHolder> listener);

  TranslationDateEpoxyModelBuilder onUnbind(OnModelUnboundListener<TranslationDateEpoxyModel_, ViewBindingHolder> listener);

  TranslationDateEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TranslationDateEpoxyModel_, ViewBindingHolder> listener);

  TranslationDateEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TranslationDateEpoxyModel_, ViewBindingHolder> listener);

  TranslationDateEpoxyModelBuilder translation(TranslationArchiveListEntity translation);

  /**
   * The callback is handed the archive entry itself, not a list position.
   */
  TranslationDateEpoxyModelBuilder clickListener(Function1<? super TranslationArchiveListEntity, Unit> clickListener);

  TranslationDateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
