/*
 * Shows a calendar grid of months and days in which the user picks a single day. View events
 * (back, accept, day taps) go to the presenter, and the presenter pushes back the date list and
 * the chosen day. The controller turns that data into grid cells. The grid's seven columns line up
 * with the controller's span lookup, which stretches each month header across the whole row.
 */
package co.jalrovex.ui.tariffdatepicker

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.databinding.FragmentTariffDatePickerBinding
import co.jalrovex.presentation.models.DateListItem
import co.jalrovex.presentation.tariffdatepicker.TariffDatePickerPresenter
import co.jalrovex.presentation.tariffdatepicker.TariffDatePickerView
import co.jalrovex.ui.filters.day.adapter.RangeItemDecoration
import co.jalrovex.ui.tariffdatepicker.adapter.TariffDatePickerController

import moxy.ktx.moxyPresenter

import org.joda.time.DateTime

class TariffDatePickerFragment : BaseViewBindingFragment<FragmentTariffDatePickerBinding>(), TariffDatePickerView {

    companion object {
        fun newInstance() = TariffDatePickerFragment()
    }

    private val presenter by moxyPresenter { scope.getInstance(TariffDatePickerPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbar.setNavigationOnClickListener {
                presenter.onBackClicked()
            }
            rvMonths.run {
                setController(controller)
                // Seven columns, one per weekday, so each week of day cells fills one row.
                layoutManager = GridLayoutManager(requireContext(), 7)
                addItemDecoration(RangeItemDecoration(requireContext()))
            }
            btnAccept.setOnClickListener {
                presenter.onAcceptClicked()
            }
        }
    }


    override fun showLoading(state: Boolean) {
        showOverlayProgress(state)
    }

    /**
     * Lazy, so the controller is first built when onViewCreated attaches it. The bound reference
     * sends every tapped day straight to the presenter.
     */
    private val controller by lazy { TariffDatePickerController(presenter::onDayClicked) }

    override fun setSelectedDay(date: DateTime) {
        controller.selectedDay = date
        // The accept button becomes usable only after a day is chosen. Nothing in this class
        // disables it again.
        binding.btnAccept.isEnabled = true
    }

    override fun setDates(dates: List<DateListItem>) {
        controller.setItems(dates)
    }

    override fun onBackPressed() {
        presenter.onBackClicked()
    }
}
