/*
 * Lists selectable services through SelectServiceController and relays taps to
 * SelectServicePresenter. A row tap calls serviceClick, the select button calls onReadyClick, and
 * the toolbar and back press call onBackPressed. The presenter pushes the list, the loading and
 * error flags and the current selection back as controller properties, not as separate views in
 * this layout.
 */
package co.jalrovex.ui.passwordchange

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.iks.databinding.FragmentSelectServiceBinding
import co.jalrovex.presentation.passwordchange.service.SelectServiceInterface
import co.jalrovex.presentation.passwordchange.service.SelectServicePresenter
import co.jalrovex.ui.passwordchange.adapter.SelectServiceController
import moxy.ktx.moxyPresenter

class SelectServiceFragment : BaseViewBindingFragment<FragmentSelectServiceBinding>(), SelectServiceInterface {

    private val presenter: SelectServicePresenter by moxyPresenter { scope.getInstance(SelectServicePresenter::class.java) }

    private lateinit var controller: SelectServiceController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is built in onCreate, before onViewCreated attaches it to the list. It is
        // therefore kept for the fragment's lifetime rather than being recreated with each view.
        controller = SelectServiceController(presenter::serviceClick, { }, resources)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
            btnSelect.setOnClickListener { presenter.onReadyClick() }
            rvServices.run {
                layoutManager = LinearLayoutManager(context)
                setController(controller)
            }
        }
    }

    override fun setData(items: List<String>) {
        controller.setData(items)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showLoading(show: Boolean) {
        controller.loader = show
    }

    override fun showError(show: Boolean) {
        controller.error = show
    }

    override fun setSelectService(item: String?) {
        controller.selectService = item
    }

    companion object {
        fun newInstance() = SelectServiceFragment()
    }
}
