/*
 * Builds the home screen's Epoxy list from a feature-configuration state plus dashboard and news
 * data held in mutable properties. Each property setter, and setNews, stores the value and
 * requests a model rebuild. handleBuildSuccess receives a DesignFeatureState.Success and looks up
 * each home feature in it to get a caption and visibility. It adds the matching card only when
 * that feature is visible and showError is false, and it attaches the constructor's click lambdas
 * to the models on every build. While isContentLoading is true the cards get a loading flag and
 * the news carousel shows placeholder cards.
 */
package co.jalrovex.ui.home.adapter

import android.content.res.Resources
import android.view.View
import co.jalrovex.core.ui.toPrice
import co.jalrovex.domain.DashboardEntity
import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.NewsEntity
import co.jalrovex.domain.TariffTypes
import co.jalrovex.domain.entities.ContractBlockStatusItemEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.home.ContractHeaderModel
import co.jalrovex.ui.base.BaseDesignFeaturesController
import co.jalrovex.ui.global.adapter.SectionCardEpoxyModel_
import co.jalrovex.ui.global.adapter.SectionCardWithAmountEpoxyModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Carousel

class HomeController(
    private val replenishClickListener: () -> Unit,
    private val cameraClickListener: () -> Unit,
    private val unblockClickListener: () -> Unit,
    private val limitsClickListener: () -> Unit,
    private val tariffClickListener: () -> Unit,
    private val balanceClickListener: () -> Unit,
    private val newsClickListener: (Int, View) -> Unit,
    private val reloadClickListener: () -> Unit,
    private val resources: Resources,
) : BaseDesignFeaturesController(
    reloadClickListener,
) {
    /**
     * Starts true, so the first build shows loading cards and placeholder news before any data is
     * assigned.
     */
    var isContentLoading: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * While null, the header shows a balance of 0.0 with no block text, the tariff card shows the
     * no-current-tariff string and the last-payment subtitle is empty.
     */
    var dashboard: DashboardEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * When true, every card and the news block are left out of the build and only the reload model
     * is added.
     */
    var showError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var limitInfo: LimitInfoEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private val news: MutableList<NewsEntity> = mutableListOf()

    /**
     * Copies the entries into the owned list, so later changes to the caller's list don't reach
     * the carousel until setNews is called again.
     */
    fun setNews(news: List<NewsEntity>) {
        this.news.clear()
        this.news.addAll(news)
        requestModelBuild()
    }

    /**
     * Checked together with the LIMITS feature's own visibility, so the limits card needs both to
     * be true.
     */
    var showLimitsCard: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Gates both the news title and the carousel, so they always appear or disappear together.
     */
    var newsAvailable: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var newsTitleText: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    @AutoModel
    lateinit var tariff: SectionCardEpoxyModel_
    /**
     * A no-op handler, so tapping a placeholder card does nothing.
     */
    private val stubListener: (Int, View) -> Unit = { _, _ -> }
    /**
     * Built once and reused on every loading build: four empty cards with ids news:0 to news:3,
     * the same id scheme the real cards use.
     */
    private val shimmerNews: List<HomeNewsEpoxyModel_> = listOf(
        HomeNewsEpoxyModel_()
            .id("news:0")
            .position(0)
            .date("")
            .title("")
            .clickListener(stubListener)
            .loading(true),
        HomeNewsEpoxyModel_()
            .id("news:1")
            .position(1)
            .date("")
            .title("")
            .clickListener(stubListener)
            .loading(true),
        HomeNewsEpoxyModel_()
            .id("news:2")
            .position(2)
            .date("")
            .title("")
            .clickListener(stubListener)
            .loading(true),
        HomeNewsEpoxyModel_()
            .id("news:3")
            .position(3)
            .date("")
            .title("")
            .clickListener(stubListener)
            .loading(true),
    )

    @AutoModel
    lateinit var header: HeaderEpoxyModel_

    @AutoModel
    lateinit var newsTitle: HomeTitleEpoxyModel_

    @AutoModel
    lateinit var cameras: SectionCardEpoxyModel_

    @AutoModel
    lateinit var limitsHistory: SectionCardEpoxyModel_

    @AutoModel
    lateinit var balanceHistory: SectionCardWithAmountEpoxyModel_

    override fun handleBuildSuccess(state: DesignFeatureState.Success) {
        // The reload model comes from the base controller and calls the same reload lambda that
        // was passed to the base constructor.
        val featureReload = sectionErrorEpoxyModel
            .reloadClickListener(reloadClickListener)
        featureReload.addIf(showError, this)

        // first throws NoSuchElementException when no matching Home feature exists, so the state
        // must contain every feature looked up in this method.
        val balance = state.features
            .first { it is FeatureState.Home && it.feature == HomeFeature.BALANCE }
        val replenish = state.features
            .first { it is FeatureState.Home && it.feature == HomeFeature.REPLENISH_BALANCE }
        // The header needs both the BALANCE caption for its title and the REPLENISH_BALANCE
        // caption for its button, but only BALANCE visibility decides whether it is shown.
        header.info(dashboard.toContractHeaderModel())
            .title(balance.caption)
            .btnTitle(replenish.caption)
            .replenishClickListener(replenishClickListener)
            .unblockClickListener(unblockClickListener)
            .addIf(!showError && balance.visible, this)

        val camera = state.features
            .first { it is FeatureState.Home && it.feature == HomeFeature.CAMERAS }
        cameras.loading(isContentLoading)
            .title(camera.caption)
            .icon(R.drawable.ic_camera)
            .clickListener(cameraClickListener)
            .addIf(camera.visible && !showError, this)

        val limits = state.features
            .first { it is FeatureState.Home && it.feature == HomeFeature.LIMITS }
        val limitsLabel = state.features
            .first { it is FeatureState.Home && it.feature == HomeFeature.LIMITS_LABEL }
        // The subtitle appears only when LIMITS_LABEL is visible, and it combines that label's
        // caption with closeSumma formatted as a price. A missing dashboard uses 0.0, so it still
        // renders a zero sum.
        limitsHistory.loading(isContentLoading)
            .title(limits.caption)
            .subtitle(
                if (limitsLabel.visible) {
                    resources.getString(
                        R.string.home_close_summa_edited,
                        limitsLabel.caption,
                        (dashboard?.closeSumma ?: 0.0).toPrice(),
                    )
                } else {
                    null
                },
            )
            .icon(R.drawable.ic_limit)
            .clickListener(limitsClickListener)
            .addIf(limits.visible && !showError && showLimitsCard, this)

        val tariffFeature = state.features
            .first { it is FeatureState.Home && it.feature == HomeFeature.TARIFF }
        // The subtitle uses the first CURRENT tariff's title, and falls back to the
        // no-current-tariff string when the dashboard, its tariff list or a CURRENT entry is
        // missing. The extra info is set only when a PLANNED tariff exists, and is otherwise null.
        tariff.loading(isContentLoading)
            .title(tariffFeature.caption)
            .icon(R.drawable.ic_star)
            .subtitle(
                dashboard?.currentTariffs
                    ?.firstOrNull { it.kind == TariffTypes.CURRENT }
                    ?.title
                    ?: resources.getString(R.string.label_home_no_current_tariff_exists),
            )
            .additionalInfo(
                dashboard?.currentTariffs
                    ?.firstOrNull { it.kind == TariffTypes.PLANNED }
                    ?.let {
                        resources.getString(
                            R.string.next_tariff,
                            it.title,
                            it.dateFrom.formatWithRuLocale(),
                        )
                    },
            )
            .clickListener(tariffClickListener)
            .addIf(!showError && tariffFeature.visible, this)

        val balanceHistoryFeature = state.features.first {
            it is FeatureState.Home && it.feature == HomeFeature.BALANCE_HISTORY
        }
        // The amount falls back to 0.0 and the subtitle to an empty string when there is no
        // dashboard or no last payment date.
        balanceHistory.loading(isContentLoading)
            .title(balanceHistoryFeature.caption)
            .isHidden(true)
            .amount(dashboard?.lastPaySum ?: 0.0)
            .subtitle(
                dashboard?.lastPayDate?.let {
                    resources.getString(
                        R.string.home_last_payment,
                        it.toString("dd.MM.YYYY"),
                    )
                }.orEmpty(),
            )
            .icon(R.drawable.ic_time)
            .clickListener(balanceClickListener)
            .addIf(!showError && balanceHistoryFeature.visible, this)

        newsTitle.title(newsTitleText)
            .addIf(!showError && newsAvailable, this)
        // With three news items and loading false, the carousel holds cards news:0 to news:2. With
        // loading true, it holds the four placeholders whatever the news count. An empty list when
        // not loading gives an empty carousel, which is still added if newsAvailable is true.
        // About 2.1 cards fit on screen, so a slice of the third shows that the row scrolls.
        NewsCarouselModel_()
            .id("news")
            .models(
                // Placeholder cards are shown while the content is loading
                news.mapIndexed { index, newsEntity ->
                    HomeNewsEpoxyModel_()
                        .id("news:$index")
                        .position(index)
                        .date(newsEntity.dateFrom.formatWithRuLocale())
                        .title(newsEntity.title)
                        .clickListener(newsClickListener)
                        .loading(false)
                }.takeUnless { isContentLoading } ?: shimmerNews,
            )
            .numViewsToShowOnScreen(2.1f)
            .padding(Carousel.Padding.dp(16, 8, 16, 16, 20))
            .addIf(!showError && newsAvailable, this)
    }

    /**
     * A null receiver is accepted so the header can render while the dashboard is still missing,
     * showing a zero balance and a visible button.
     */
    private fun DashboardEntity?.toContractHeaderModel(): ContractHeaderModel {
        val balance = (this?.balance ?: 0.0).toPrice()
        val blockStatus = this?.blockStatus
        // An unblockable contract shows its block period, otherwise a generic blocked label
        val contractBlockTitle = when {
            this == null || blockStatus == null -> null
            canUnblock -> formatPeriod(blockStatusItem = blockStatus)
            else -> resources.getString(R.string.label_home_contract_blocked)
        }

        // The replenish button is hidden only when a block status exists and canUnblock is false.
        // For example, a blocked contract that can't be unblocked shows the generic blocked label
        // and no button.
        return ContractHeaderModel(
            balance = balance,
            blockStatus = contractBlockTitle,
            buttonVisible = this == null || this.blockStatus == null || this.canUnblock,
            isLoading = isContentLoading,
        )
    }

    private fun formatPeriod(blockStatusItem: ContractBlockStatusItemEntity): String {
        // The separators are non-breaking spaces, so the day, month and year of each date stay on
        // one line inside the block-period string.
        val from = blockStatusItem.dateFrom.formatWithRuLocale("dd\u00A0MMM\u00A0yyyy")
        val to = blockStatusItem.dateTo.formatWithRuLocale("dd\u00A0MMM\u00A0yyyy")
        return resources.getString(R.string.label_home_block_period, from, to)
    }
}
