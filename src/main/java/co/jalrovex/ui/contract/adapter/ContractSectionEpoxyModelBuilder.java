/*
 * Declares the chainable setters for a contract-section header model. They set its title, a
 * section id and an expanded flag, plus the usual Epoxy id, layout and span options. They also
 * take a click callback and bind, unbind and visibility listeners typed on
 * ContractSectionEpoxyModel_ and ViewBindingHolder. Each setter returns the builder so calls can
 * be chained.
 */
package co.jalrovex.ui.contract.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ContractSectionEpoxyModelBuilder {
  ContractSectionEpoxyModelBuilder title(String title);

  /**
   * sectionId is a plain int, separate from the Epoxy id set through the id overloads below.
   */
  ContractSectionEpoxyModelBuilder sectionId(int sectionId);

  ContractSectionEpoxyModelBuilder expanded(boolean expanded);

  ContractSectionEpoxyModelBuilder id(long id);

  ContractSectionEpoxyModelBuilder id(long id1, long id2);

  ContractSectionEpoxyModelBuilder id(CharSequence key);

  ContractSectionEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ContractSectionEpoxyModelBuilder id(Number... key);

  ContractSectionEpoxyModelBuilder id(CharSequence key, long id);

  ContractSectionEpoxyModelBuilder layout(int layoutRes);

  ContractSectionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The click callback is a Kotlin function from Integer to Unit. The ? super Integer bound also
   * accepts a function declared to take a Number or an Object.
   */
  ContractSectionEpoxyModelBuilder clickListener(Function1<? super Integer, Unit> listener);

  ContractSectionEpoxyModelBuilder onBind(
      OnModelBoundListener<ContractSectionEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContractSectionEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContractSectionEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContractSectionEpoxyModel_, ViewBindingHolder> listener);
}
