/*
 * Lists the chainable setters for one appeal list item, and AppealEpoxyModel_ implements them.
 * Each setter returns the builder, so the id, layout, listeners, the appeal data and its click
 * callback can be set in one expression.
 */
package co.jalrovex.ui.appeals.adapter;

import co.jalrovex.presentation.models.appeals.AppealModel;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AppealEpoxyModelBuilder {
  AppealEpoxyModelBuilder id(long id);

  /**
   * The id overloads accept numbers, strings or combinations of them as the model's identity.
   * Items in one list need distinct ids.
   */
  AppealEpoxyModelBuilder id(long id1, long id2);

  AppealEpoxyModelBuilder id(CharSequence key);

  AppealEpoxyModelBuilder id(CharSequence key, long id);

  AppealEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AppealEpoxyModelBuilder id(Number... ids);

  AppealEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name AppealEpoxyModel_ and ViewBindingHolder, so callbacks receive the
   * concrete model and its holder without casting.
   */
  AppealEpoxyModelBuilder onBind(OnModelBoundListener<AppealEpoxyModel_, ViewBindingHolder> listener);

  AppealEpoxyModelBuilder onUnbind(OnModelUnboundListener<AppealEpoxyModel_, ViewBindingHolder> listener);

  AppealEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppealEpoxyModel_, ViewBindingHolder> listener);

  AppealEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AppealEpoxyModel_, ViewBindingHolder> listener);

  AppealEpoxyModelBuilder appeal(AppealModel appeal);

  AppealEpoxyModelBuilder clickListener(Function1<? super AppealModel, Unit> clickListener);

  AppealEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
