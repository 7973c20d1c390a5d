/*
 * Epoxy controller that turns the limits screen state into a list of error and loader
 * placeholders, a header, a filter carousel, history rows or an empty state, and a page loader.
 * Every public property setter and setItems stores its value and then calls requestModelBuild, so
 * callers change the screen only by assigning state. handleBuildSuccess is invoked through the
 * base controller with a success state. It reads all of this shared state in a fixed order, and
 * that order is the on-screen order of the models. Paging is driven by binding: binding the last
 * history row calls nextPageLoadListener.
 */
package co.jalrovex.ui.limits.adapter

import android.content.res.Resources
import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.iks.R
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.ui.base.BaseDesignFeaturesController
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.FilterItemEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleEmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import co.jalrovex.ui.global.adapter.SimplePageLoaderEpoxyModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_

class LimitsHistoryController(
    private val resources: Resources,
    private val retryClickListener: () -> Unit,
    private val nextPageLoadListener: () -> Unit,
    private val limitChangeClickListener: () -> Unit,
    private val resetClickListener: () -> Unit,
    private val filterClickListener: () -> Unit
) : BaseDesignFeaturesController(retryClickListener) {

    /**
     * Holds a copy of the last list passed to setItems. It is cleared and refilled, never appended
     * to, so callers must pass the full accumulated list and not only the newest page.
     */
    private val limits: MutableList<LimitItemEntity> = mutableListOf()

    @AutoModel
    lateinit var emptyError: ErrorStateEpoxyModel_

    @AutoModel
    lateinit var emptyProgress: SimpleLoaderEpoxyModel_

    @AutoModel
    lateinit var header: LimitsHeaderEpoxyModel_

    @AutoModel
    lateinit var simpleEmptyState: SimpleEmptyStateEpoxyModel_

    @AutoModel
    lateinit var pageProgress: SimplePageLoaderEpoxyModel_

    /**
     * Each flag below follows the same pattern: assigning any value, even an unchanged one,
     * schedules a model rebuild.
     */
    var showEmptyError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showEmptyProgress: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showPageProgress: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var limitInfo: LimitInfoEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isChangeLimitsButtonEnable: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var setDate: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }
    var showResetFilter: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Starts as the increase-limit string, read from resources when the controller is constructed.
     */
    var increaseButtonText: String = resources.getString(R.string.increase_limit)
        set(value) {
            field = value
            requestModelBuild()
        }

    var showEmptyView: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showLimitsHistory: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }
    var showData: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setItems(items: List<LimitItemEntity>) {
        limits.clear()
        limits.addAll(items)
        requestModelBuild()
    }

    /**
     * Models are added in this order: error, loader, header, filters, then rows or the empty
     * state, then the page loader.
     */
    override fun handleBuildSuccess(state: DesignFeatureState.Success) {
        emptyError
            .reloadClickListener(retryClickListener)
            .addIf(showEmptyError, this)
        emptyProgress.addIf(showEmptyProgress, this)
        // The header is built only when limitInfo is non-null. Its button needs both flags, so
        // enableLimitChanging true with isChangeLimitsButtonEnable false hides it.
        limitInfo?.let { info ->
            header
                .description(info.limitMessage)
                .showButton(info.enableLimitChanging && isChangeLimitsButtonEnable)
                .buttonText(increaseButtonText)
                .clickListener(limitChangeClickListener)
                .addIf(showData || showEmptyView, this)
        }

        // The filter carousel and the empty state below need showLimitsHistory plus showData or
        // showEmptyView. History rows also need showData.
        if (showLimitsHistory) {
            // A new carousel with id "filters" is built on each pass. takeIf turns the reset chip
            // into null when showResetFilter is false, and listOfNotNull then leaves only the
            // month chip.
            CarouselModel_()
                .id("filters")
                .padding(Carousel.Padding.dp(16, 16, 16, 16, 10))
                .models(
                    listOfNotNull(
                        FilterItemEpoxyModel_()
                            .id("month")
                            .filterValue(setDate)
                            .clickListener { filterClickListener.invoke() },
                        FilterItemEpoxyModel_()
                            .id("reset_filter")
                            .clickListener(resetClickListener)
                            .takeIf { showResetFilter }
                    )
                )
                .addIf(showData || showEmptyView, this)

            if (limits.isNotEmpty()) {
                // Row ids are list indices, so a row's id follows its position rather than the
                // entity it shows.
                limits.forEachIndexed { index, entity ->
                    LimitHistoryEpoxyModel_()
                        .id(index)
                        .limit(entity)
                        .position(index)
                        .onBind { model, _, _ ->
                            // Binding the last item triggers loading of the next page
                            if (model.position == limits.size - 1) {
                                // This runs on each bind of the row at index limits.size - 1; with
                                // 20 rows, binding index 19 calls the listener.
                                nextPageLoadListener.invoke()
                            }
                        }
                        .addIf(showData, this)
                }
            } else {
                // Added when history is shown, the list is empty, and showData or showEmptyView is
                // set.
                simpleEmptyState
                    .title(resources.getString(R.string.label_empty))
                    .addIf(showData || showEmptyView, this)
            }
        }
        // The page loader sits outside the history branch, so it is added whenever
        // showPageProgress is set.
        pageProgress.addIf(showPageProgress, this)
    }
}
