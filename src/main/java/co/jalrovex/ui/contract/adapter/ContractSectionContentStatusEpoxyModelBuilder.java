/*
 * Declares the chainable setters that configure a contract-section status row. They set its title,
 * description and colour, its Epoxy id, layout and span size, and callbacks for bind, unbind and
 * visibility events. Each setter returns the builder itself, so calls can be chained. The callback
 * types are parameterised on ContractSectionContentStatusEpoxyModel_ and ViewBindingHolder, so
 * listeners receive that concrete model and holder.
 */
package co.jalrovex.ui.contract.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ContractSectionContentStatusEpoxyModelBuilder {
  ContractSectionContentStatusEpoxyModelBuilder title(String title);

  ContractSectionContentStatusEpoxyModelBuilder description(String description);

  ContractSectionContentStatusEpoxyModelBuilder color(int color);

  /**
   * The id overloads are alternative ways to form the model's Epoxy id: from one or two longs,
   * from strings, from several numbers, or from a string plus a long. A model normally uses just
   * one of them.
   */
  ContractSectionContentStatusEpoxyModelBuilder id(long id);

  ContractSectionContentStatusEpoxyModelBuilder id(long id1, long id2);

  ContractSectionContentStatusEpoxyModelBuilder id(CharSequence key);

  ContractSectionContentStatusEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ContractSectionContentStatusEpoxyModelBuilder id(Number... key);

  ContractSectionContentStatusEpoxyModelBuilder id(CharSequence key, long id);

  ContractSectionContentStatusEpoxyModelBuilder layout(int layoutRes);

  ContractSectionContentStatusEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ContractSectionContentStatusEpoxyModelBuilder onBind(
      OnModelBoundListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionContentStatusEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionContentStatusEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener);

  ContractSectionContentStatusEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContractSectionContentStatusEpoxyModel_, ViewBindingHolder> listener);
}
