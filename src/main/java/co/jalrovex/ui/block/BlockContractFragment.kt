/*
 * Lets the user choose a start and an end date for blocking a contract, and passes every click and
 * every picked date to BlockContractPresenter. The presenter decides what appears, calling back
 * through setStartDate, setEndDate and the two picker methods. Each picker is built on request
 * with a validator that disables days before the presenter's minDate, and it preselects any
 * current choice as UTC midnight. Picked values return as UTC milliseconds and are read back in
 * UTC, so the presenter receives the same calendar day the user tapped.
 */
package co.jalrovex.ui.block

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.initClickListener
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentBlockContractBinding
import co.jalrovex.presentation.block.BlockContractPresenter
import co.jalrovex.presentation.block.BlockContractView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class BlockContractFragment :
    BaseViewBindingFragment<FragmentBlockContractBinding>(),
    BlockContractView {
    /**
     * The presenter comes from the fragment's dependency scope, and Moxy keeps it across
     * configuration changes.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(
            BlockContractPresenter::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            // Focus is parked on fakeFocus so neither date field holds focus when the screen
            // opens; both click handlers park it there again after asking for a picker.
            it.fakeFocus.requestFocus()
            it.toolbar.setNavigationOnClickListener { onBackPressed() }
            it.etStartDate.initClickListener {
                presenter.onStartDateClicked()
                it.fakeFocus.requestFocus()
            }
            it.etEndDate.initClickListener {
                presenter.onEndDateClicked()
                it.fakeFocus.requestFocus()
            }
            // Any new text, including text set by setStartDate or setEndDate, clears the error
            // shown on that field's layout.
            it.etStartDate.addAfterTextChangedAction { _ -> it.tilStartDate.error = null }
            it.etEndDate.addAfterTextChangedAction { _ -> it.tilEndDate.error = null }
            it.btnBlock.setOnClickListener { presenter.onBlockClicked() }
        }
    }

    override fun setStartDate(date: String?) {
        binding.etStartDate.setText(date)
    }

    override fun setEndDate(date: String?) {
        binding.etEndDate.setText(date)
    }

    override fun showStartDatePicker(
        minDate: LocalDate,
        selectedDate: LocalDate?
    ) {
        // minDate does two jobs here: the validator uses it to disable earlier days, and setStart
        // uses it to set where the calendar begins. setStart takes minDate at the current time of
        // day, while the validator compares whole UTC days.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(BlockDateValidator(minDate))
                    .setStart(minDate.toDateTimeAtCurrentTime().millis).build()
            )
            .setTitleText(R.string.label_block_contract_start_date)
            .apply {
                // A preselected date is given as UTC midnight, the form MaterialDatePicker uses
                // for its selections; with no selected date the picker opens with nothing chosen.
                selectedDate?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.run { setSelection(millis) }
            }.build()
            .apply {
                addOnPositiveButtonClickListener {
                    // The selection arrives as UTC-midnight milliseconds, so reading it in UTC
                    // gives back exactly the tapped day whatever the device time zone.
                    presenter.onStartDatePicked(LocalDate(it, DateTimeZone.UTC))
                }
            }
        picker.show(childFragmentManager, null)
    }

    override fun showEndDatePicker(
        minDate: LocalDate,
        selectedDate: LocalDate?
    ) {
        // Built the same way as the start picker; only the title and the presenter callback that
        // receives the result differ.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(BlockDateValidator(minDate))
                    .setStart(minDate.toDateTimeAtCurrentTime().millis).build()
            )
            .setTitleText(R.string.label_block_contract_end_date)
            .apply {
                selectedDate?.toDateTimeAtStartOfDay(DateTimeZone.UTC)?.run { setSelection(millis) }
            }.build()
            .apply {
                addOnPositiveButtonClickListener {
                    presenter.onEndDatePicked(LocalDate(it, DateTimeZone.UTC))
                }
            }
        picker.show(childFragmentManager, null)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    // Accepts only dates on or after minDate
    private class BlockDateValidator(
        private val minDate: LocalDate
    ) : CalendarConstraints.DateValidator {
        /**
         * Rebuilds the validator from the year, month and day that writeToParcel writes in that
         * order. The picker parcels its constraints when its state is saved, so both methods must
         * stay in step.
         */
        constructor(parcel: Parcel) :
                this(LocalDate(parcel.readInt(), parcel.readInt(), parcel.readInt()))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(minDate.year)
            parcel.writeInt(minDate.monthOfYear)
            parcel.writeInt(minDate.dayOfMonth)
        }

        override fun describeContents() = 0

        /**
         * The candidate day is compared as a UTC calendar date, so minDate itself can be picked
         * and no time of day plays a part.
         */
        override fun isValid(date: Long) = DateTime(date, DateTimeZone.UTC).toLocalDate() >= minDate

        /**
         * Naming the companion CREATOR gives the static CREATOR field that Parcelable needs to
         * restore the validator.
         */
        companion object CREATOR : Parcelable.Creator<BlockDateValidator> {
            override fun createFromParcel(parcel: Parcel) = BlockDateValidator(parcel)

            override fun newArray(size: Int) = arrayOfNulls<BlockDateValidator>(size)
        }
    }

    companion object {
        fun newInstance() = BlockContractFragment()
    }
}
