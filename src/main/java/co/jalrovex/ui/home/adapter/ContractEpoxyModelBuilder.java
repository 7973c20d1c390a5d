/*
 * Declares the chainable setters for a contract row model: the id overloads, the four lifecycle
 * listener setters, layout, span size and the row's own fields. ContractEpoxyModel_ implements
 * every method and returns itself, so a chain keeps its concrete type.
 */
package co.jalrovex.ui.home.adapter;

import co.jalrovex.domain.ContractStatus;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each id overload sets the row's identity from a different key shape, such as a string, numbers,
 * or a string with a number.
 */
public interface ContractEpoxyModelBuilder {
    ContractEpoxyModelBuilder id(CharSequence key);

    ContractEpoxyModelBuilder id(long l);

    ContractEpoxyModelBuilder id(CharSequence key, long l);

    ContractEpoxyModelBuilder id(Number... numbers);

    ContractEpoxyModelBuilder id(long l, long l1);

    /**
     * The listener types are bound to ContractEpoxyModel_, so each callback receives the concrete
     * model.
     */
    ContractEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContractEpoxyModel_, ViewBindingHolder> listener);

    ContractEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContractEpoxyModel_, ViewBindingHolder> listener);

    ContractEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    ContractEpoxyModelBuilder onBind(OnModelBoundListener<ContractEpoxyModel_, ViewBindingHolder> listener);

    ContractEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContractEpoxyModel_, ViewBindingHolder> listener);

    ContractEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContractEpoxyModelBuilder layout(int layout);

    ContractEpoxyModelBuilder idElement(int idElement);

    ContractEpoxyModelBuilder contractStatus(ContractStatus contractStatus);

    ContractEpoxyModelBuilder isSelected(boolean isSelected);

    ContractEpoxyModelBuilder name(String name);

    /**
     * The callback takes an Integer argument.
     */
    ContractEpoxyModelBuilder onClickListener(Function1<? super Integer, Unit> onClickListener);
}
