/*
 * Lists the chainable setters for the appeals empty-state item, and AppealsEmptyState_ implements
 * them. They cover the ids, layout, lifecycle and visibility listeners, span size and a
 * no-argument createNewClickListener callback, and each one returns the builder for chaining.
 */
package co.jalrovex.ui.appeals.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AppealsEmptyStateBuilder {
  AppealsEmptyStateBuilder id(long id);

  AppealsEmptyStateBuilder id(long id1, long id2);

  AppealsEmptyStateBuilder id(CharSequence key);

  AppealsEmptyStateBuilder id(CharSequence key, long id);

  AppealsEmptyStateBuilder id(CharSequence key, CharSequence... otherKeys);

  AppealsEmptyStateBuilder id(Number... ids);

  /**
   * layout replaces the default layout that the model class supplies.
   */
  AppealsEmptyStateBuilder layout(int layoutRes);

  AppealsEmptyStateBuilder onBind(OnModelBoundListener<AppealsEmptyState_, ViewBindingHolder> listener);

  AppealsEmptyStateBuilder onUnbind(OnModelUnboundListener<AppealsEmptyState_, ViewBindingHolder> listener);

  AppealsEmptyStateBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppealsEmptyState_, ViewBindingHolder> listener);

  AppealsEmptyStateBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AppealsEmptyState_, ViewBindingHolder> listener);

  /**
   * This callback takes no arguments, unlike the appeal item's click listener, which receives the
   * AppealModel.
   */
  AppealsEmptyStateBuilder createNewClickListener(Function0<Unit> createNewClickListener);

  AppealsEmptyStateBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
