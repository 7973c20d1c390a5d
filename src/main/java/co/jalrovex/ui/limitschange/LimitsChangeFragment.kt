/*
 * Shows a form for changing a limit, with a drop-down of day counts and an amount field, and hands
 * both values to LimitsChangePresenter when the accept button is pressed. The presenter drives the
 * screen through the LimitsChangeView callbacks. showLoading hides the content behind a progress
 * layout, and setInfo shows the content again and refills the day options. The error setters mark
 * single fields, and typing in a field clears its error again.
 */
package co.jalrovex.ui.limitschange

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.addAfterTextChangedAction
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentLimitsChangeBinding
import co.jalrovex.presentation.limitschange.LimitsChangePresenter
import co.jalrovex.presentation.limitschange.LimitsChangeView
import co.jalrovex.presentation.watchers.MoneyTextWatcher
import java.lang.ref.WeakReference
import moxy.ktx.moxyPresenter

class LimitsChangeFragment : BaseViewBindingFragment<FragmentLimitsChangeBinding>(), LimitsChangeView {
    private val presenter by moxyPresenter {
        scope.getInstance(LimitsChangePresenter::class.java)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * onViewCreated.
     */
    private val daysAdapter by lazy {
        ArrayAdapter<String>(requireContext(), R.layout.list_item_drop_down).apply {
            setDropDownViewResource(R.layout.list_item_drop_down)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                presenter.onBackClicked()
            }

            actvDays.setAdapter(daysAdapter)

            etSum.addTextChangedListener(MoneyTextWatcher(WeakReference(etSum)))

            // Clears a field's error as soon as the user edits that field, so an error set by the
            // presenter stays only until the next change.
            etSum.addAfterTextChangedAction {
                tilSum.error = null
            }

            actvDays.addAfterTextChangedAction {
                tilDays.error = null
            }

            // Both values are parsed here. Empty or non-numeric text reaches the presenter as
            // null, and spaces are removed from the amount first, so "10 000" arrives as 10000.
            btnAccept.setOnClickListener {
                presenter.onAcceptedClicked(
                    actvDays.text.toString().toIntOrNull(),
                    etSum.text.toString().replace(" ", "").toIntOrNull()
                )
            }
        }
    }

    override fun setDaysCountError(message: String) {
        binding.tilDays.error = message
    }

    override fun setAmountError(message: String) {
        binding.tilSum.error = message
    }

    /**
     * The opposite of the visibility switch in setInfo; content and progress are never shown
     * together by these two methods.
     */
    override fun showLoading() {
        binding.apply {
            svContent.gone()
            layoutProgress.root.visible()
        }
    }

    override fun setInfo(info: String, daysCount: List<String>) {
        binding.apply {
            svContent.visible()
            layoutProgress.root.gone()

            tvInfo.text = info

            // Clearing before addAll replaces the options, so repeated setInfo calls do not add
            // the same days twice.
            daysAdapter.run {
                clear()
                addAll(daysCount)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    override fun setNavbarTitle(title: String) {
        binding.tvToolbarText.text = title
    }

    companion object {
        fun newInstance(): LimitsChangeFragment = LimitsChangeFragment()
    }
}
