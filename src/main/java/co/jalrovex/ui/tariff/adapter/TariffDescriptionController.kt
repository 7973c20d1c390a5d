/*
 * Builds the tariff details screen from a stored list of tariff entities. buildModels shows only
 * the loader or only the error state when those flags are set. Otherwise it takes the first
 * current and the first planned tariff. With neither, it shows an empty state. With either, it
 * shows a header for the current tariff, a change alert for the planned one, and the current
 * tariff's date and description rows. Both flag setters and setCurrentTariffs request a rebuild.
 */
package co.jalrovex.ui.tariff.adapter

import android.content.res.Resources
import co.jalrovex.domain.TariffEntity
import co.jalrovex.domain.TariffTypes
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.DetailsTitleEpoxyModel_
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleEmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class TariffDescriptionController(
	private val resources: Resources,
	private val cancelClickListener: () -> Unit
) : EpoxyController() {

	/**
	 * Epoxy's generated helper creates these AutoModel fields and gives them ids before each
	 * build, so they are reused rather than constructed in buildModels.
	 */
	@AutoModel
	lateinit var title: DetailsTitleEpoxyModel_
	@AutoModel
	lateinit var simpleEmptyState: SimpleEmptyStateEpoxyModel_
	@AutoModel
	lateinit var error: ErrorStateEpoxyModel_
	@AutoModel
	lateinit var loader: SimpleLoaderEpoxyModel_
	private val currentTariffs: MutableList<TariffEntity> = ArrayList()
	/**
	 * Starts as true, so the loader shows until a caller turns it off.
	 */
	var showLoader: Boolean = true
		set(value) {
			field = value
			requestModelBuild()
		}
	var showError: Boolean = false
		set(value) {
			field = value
			requestModelBuild()
		}

	override fun buildModels() {
		loader.addIf(showLoader, this)
		// The loader takes priority: when both flags are true, only the loader is added.
		if (showLoader) return
		error.addIf(showError, this)
		if (showError) return
		// If several entries share a kind, only the first in list order is used.
		val currentTariff = currentTariffs.firstOrNull { it.kind == TariffTypes.CURRENT }
		val nextTariff = currentTariffs.firstOrNull { it.kind == TariffTypes.PLANNED }

		if (currentTariff == null && nextTariff == null) {
			EmptyStateEpoxyModel_()
				.id("empty tariff")
				.description(resources.getString(R.string.label_empty))
				.addTo(this)
			return
		}
		// With only a planned tariff, just the alert is shown, with no header or detail rows.
		currentTariff?.let { TariffHeaderEpoxyModel_()
			.id("tariff header")
			.title(it.title)
			.addTo(this)
		}
		nextTariff?.let { TariffChangeAlertEpoxyModel_()
			.id("tariff change alert")
			.message(resources.getString(R.string.next_tariff, it.title, it.dateFrom.formatWithRuLocale()))
			.isCanCancel(it.replacedFrom != null)
			.cancelClickListener(cancelClickListener)
			.addTo(this)
		}
		currentTariff?.let {
			title.title(R.string.details).addTo(this)
			TariffDescriptionEpoxyModel_()
				.id("date")
				.title(resources.getString(R.string.balance_history_detail_date))
				.description(it.dateFrom.formatWithRuLocale())
				.addTo(this)
			// An empty description list adds a single empty-state row in place of the description
			// rows.
			if (it.description.isEmpty()) {
				simpleEmptyState
					.title(resources.getString(R.string.label_empty))
					.addTo(this)
			} else {
				it.description.forEachIndexed { index, description ->
					TariffDescriptionEpoxyModel_()
						.id("description:$index")
						.title(description.name)
						.description(description.value)
						.tooltip(description.hint)
						.addTo(this)
				}
			}
		}
	}

	fun setCurrentTariffs(tariffs: List<TariffEntity>) {
		currentTariffs.clear()
		currentTariffs.addAll(tariffs)
		requestModelBuild()
	}

}
