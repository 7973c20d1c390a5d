/*
 * Form for setting up auto-pay. The user enters a sum, picks a day of the month and gives an
 * email. The agreement view's action button then submits the three raw field texts to
 * CreateAutoPayPresenter. The agreement view is initialized with this fragment's Moxy delegate and
 * scope before its click listener and button text are set.
 */
package co.jalrovex.ui.autopay

import android.os.Bundle
import android.view.View

import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.addDropDown
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentCreateAutoPayBinding
import co.jalrovex.presentation.autopay.create.CreateAutoPayPresenter
import co.jalrovex.presentation.autopay.create.CreateAutoPayView

import moxy.ktx.moxyPresenter

class CreateAutoPayFragment: BaseViewBindingFragment<FragmentCreateAutoPayBinding>(), CreateAutoPayView {

    companion object {
        fun newInstance() = CreateAutoPayFragment()
    }

    private val presenter by moxyPresenter { scope.getInstance(CreateAutoPayPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            agreementView.init(mvpDelegate, scope)

            // Offers days 1 to 31 as value and label pairs, for example Pair(5, "5"). The
            // selection callback is empty, so the submitted period is whatever text etPeriod
            // holds.
            etPeriod.addDropDown((1..31).map { Pair(it, it.toString()) }) {
                // the chosen day is read from the field text on submit
            }

            toolbar.setNavigationOnClickListener { onBackPressed() }

            agreementView.setActionButtonClickListener {
                presenter.onDoneClicked(
                    etSum.text.toString(), etPeriod.text.toString(), etEmail.text.toString()
                )
            }
            agreementView.setActionButtonText(R.string.go_to_payment)
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

}
