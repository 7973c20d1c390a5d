/*
 * Fluent builder interface for the section-card row model, implemented by
 * SimpleSectionCardEpoxyModel_, where each method returns the builder so calls can be chained.
 * Besides the id, layout, lifecycle listener and span override methods that these builders share,
 * it sets a loading flag, a title, an int icon and a click callback.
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

public interface SimpleSectionCardEpoxyModelBuilder {
  SimpleSectionCardEpoxyModelBuilder id(long id);

  SimpleSectionCardEpoxyModelBuilder id(long id1, long id2);

  SimpleSectionCardEpoxyModelBuilder id(CharSequence key);

  SimpleSectionCardEpoxyModelBuilder id(CharSequence key, long id);

  SimpleSectionCardEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SimpleSectionCardEpoxyModelBuilder id(Number... ids);

  SimpleSectionCardEpoxyModelBuilder layout(int layoutRes);

  SimpleSectionCardEpoxyModelBuilder onBind(OnModelBoundListener<SimpleSectionCardEpoxyModel_, ViewBindingHolder> listener);

  SimpleSectionCardEpoxyModelBuilder onUnbind(OnModelUnboundListener<SimpleSectionCardEpoxyModel_, ViewBindingHolder> listener);

  SimpleSectionCardEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleSectionCardEpoxyModel_, ViewBindingHolder> listener);

  SimpleSectionCardEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleSectionCardEpoxyModel_, ViewBindingHolder> listener);

  /**
   * In the implementation, loading, title and icon feed equality and the hash by value, while the
   * click callback counts only by whether it is set.
   */
  SimpleSectionCardEpoxyModelBuilder loading(boolean loading);

  SimpleSectionCardEpoxyModelBuilder title(String title);

  SimpleSectionCardEpoxyModelBuilder icon(int icon);

  /**
   * The click callback is a Kotlin function that takes no argument and returns Unit.
   */
  SimpleSectionCardEpoxyModelBuilder clickListener(Function0<Unit> clickListener);

  SimpleSectionCardEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
