/*
 * Lists every year between two bounds as a cell. It tracks the current year and the chosen year,
 * and either setter triggers a rebuild.
 */
package co.jalrovex.ui.filters.year.adapter

import com.airbnb.epoxy.EpoxyController

class YearsController(
    private val clickListener: (year: Int) -> Unit,
    private val yearFrom: Int,
    private val yearTo: Int,
) : EpoxyController() {

    var selectedYear: Int? = null
        set(value) {
            field = value
            requestModelBuild()
        }
        get() = field

    var currentYear: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }
        get() = field

    override fun buildModels() {
        // The range includes both ends, so bounds 2020 and 2022 give three cells. A yearFrom above
        // yearTo gives none. Each year is also the model id.
        for (year in yearFrom..yearTo) {
            year {
                id(year)
                year(year)
                highlited(year == currentYear)
                selected(selectedYear == year)
                clickListener(clickListener)
            }
        }
    }
}
