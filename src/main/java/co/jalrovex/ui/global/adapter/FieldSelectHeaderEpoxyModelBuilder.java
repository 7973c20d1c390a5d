/*
 * Declares the chainable setters controller code uses to configure a FieldSelectHeaderEpoxyModel_
 * before adding it, each returning the builder so calls can be strung together. The id overloads
 * give the model its Epoxy identity, layout and spanSizeOverride shape its placement, and the
 * remaining setters carry the header's content, its tap action and callbacks typed to
 * FieldSelectHeaderEpoxyModel_ and ViewBindingHolder that fire on bind, unbind and visibility
 * changes.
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

public interface FieldSelectHeaderEpoxyModelBuilder {
  FieldSelectHeaderEpoxyModelBuilder id(long id);

  FieldSelectHeaderEpoxyModelBuilder id(long id1, long id2);

  FieldSelectHeaderEpoxyModelBuilder id(CharSequence key);

  FieldSelectHeaderEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The key plus further keys combine into a single id for the model.
   */
  FieldSelectHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FieldSelectHeaderEpoxyModelBuilder id(Number... ids);

  FieldSelectHeaderEpoxyModelBuilder layout(int layoutRes);

  FieldSelectHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * In the implementing class these content setters are counted by value in equals and hashCode,
   * so changing any of them makes the model differ from its previous build.
   */
  FieldSelectHeaderEpoxyModelBuilder isExpanded(boolean isExpanded);

  FieldSelectHeaderEpoxyModelBuilder hint(String hint);

  FieldSelectHeaderEpoxyModelBuilder value(String value);

  FieldSelectHeaderEpoxyModelBuilder onClickListener(Function0<Unit> onClickListener);

  /**
   * The bound, unbound and visibility callbacks count only by whether they are set, so passing a
   * different callback alone does not make the model differ.
   */
  FieldSelectHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelBoundListener);

  FieldSelectHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

  FieldSelectHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  FieldSelectHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FieldSelectHeaderEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);
}
