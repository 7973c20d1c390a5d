/*
 * Declares the chainable setters for the details-title list row. DetailsTitleEpoxyModel_ below
 * implements each one by updating its state and returning itself, so calls can be strung together
 * in one expression. The listener setters are typed to that concrete model and ViewBindingHolder,
 * so callbacks receive the concrete model without a cast.
 */
package co.jalrovex.ui.global.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DetailsTitleEpoxyModelBuilder {
  /**
   * The id overloads let a caller key the row by a long, two longs, text, text plus a number,
   * several texts or mixed numbers. In the implementation each passes straight to the base model's
   * id.
   */
  DetailsTitleEpoxyModelBuilder id(long id);

  DetailsTitleEpoxyModelBuilder id(long id1, long id2);

  DetailsTitleEpoxyModelBuilder id(CharSequence key);

  DetailsTitleEpoxyModelBuilder id(CharSequence key, long id);

  DetailsTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DetailsTitleEpoxyModelBuilder id(Number... ids);

  DetailsTitleEpoxyModelBuilder layout(int layoutRes);

  DetailsTitleEpoxyModelBuilder onBind(OnModelBoundListener<DetailsTitleEpoxyModel_, ViewBindingHolder> listener);

  DetailsTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<DetailsTitleEpoxyModel_, ViewBindingHolder> listener);

  DetailsTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailsTitleEpoxyModel_, ViewBindingHolder> listener);

  DetailsTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailsTitleEpoxyModel_, ViewBindingHolder> listener);

  /**
   * The only row-specific attribute is an int title. The implementation resets it to 0 and
   * compares it by value.
   */
  DetailsTitleEpoxyModelBuilder title(int title);

  DetailsTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
