package co.jalrovex.ui.balancehistory.adapter;

import co.jalrovex.domain.HistoryBalanceMonthFilters;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chainable setup for one period-filter item in the balance history list. Every method returns the
 * same builder, so calls like id(...).period(...).isSelected(...).onClickListener(...) can be
 * joined in one expression. The id overloads take a number, two numbers, text, text plus a number,
 * or several keys. Epoxy tells items apart across rebuilds by this id, so the same period should
 * get the same id each time. The click callback receives a HistoryBalanceMonthFilters value and
 * returns Unit.
 */
public interface PeriodFilterEpoxyModelBuilder {
    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder id(long id);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder id(long id1, long id2);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder id(CharSequence id);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder id(CharSequence id1, long id2);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder id(Number... ids);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder layout(int layoutRes);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder onBind(OnModelBoundListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelBoundListener);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder onUnbind(OnModelUnboundListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PeriodFilterEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder period(HistoryBalanceMonthFilters period);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder isSelected(boolean isSelected);

    /**
     * @return
     *   this builder for chaining configurations
     */
    PeriodFilterEpoxyModelBuilder onClickListener(Function1<? super HistoryBalanceMonthFilters, Unit> onClickListener);

}
