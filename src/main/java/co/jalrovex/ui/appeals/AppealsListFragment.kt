/*
 * Shows the list of appeals as a Moxy view. The presenter, taken from the DI scope, drives the
 * screen through showLoading, showAppeals, showError and showRefreshProgress. Each of the first
 * three leaves exactly one of three views visible: the swipe-refresh list, the progress bar or the
 * error layout. User actions are all forwarded to the presenter, including back, add, pull to
 * refresh, retry and the row clicks passed into the controller.
 */
package co.jalrovex.ui.appeals

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.databinding.FragmentAppealsListBinding
import co.jalrovex.presentation.appeals.AppealsListPresenter
import co.jalrovex.presentation.appeals.AppealsListView
import co.jalrovex.presentation.models.appeals.AppealModel
import co.jalrovex.ui.appeals.adapter.AppealsController
import moxy.ktx.moxyPresenter

class AppealsListFragment: BaseViewBindingFragment<FragmentAppealsListBinding>(), AppealsListView {

    companion object {
        fun newInstance() = AppealsListFragment()
    }

    /**
     * The presenter is created through Moxy's delegate, which keeps it alive across configuration
     * changes instead of recreating it with the fragment.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(AppealsListPresenter::class.java)
    }

    /**
     * This is lazy so the controller is built on first use, and it holds bound references to the
     * presenter's click handlers.
     */
    private val controller by lazy {
        AppealsController(
            presenter::onAppealClicked,
            presenter::onNewAppealClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            rvAppeals.apply {
                setController(controller)
                layoutManager = LinearLayoutManager(requireContext())
            }

            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            btnAdd.setOnClickListener {
                presenter.onNewAppealClicked()
            }
            // Pull to refresh and the error screen's retry button both take the same refresh path.
            swipeRefresh.setOnRefreshListener {
                presenter.refresh()
            }
            layoutError.btnRetry.setOnClickListener {
                presenter.refresh()
            }
        }
    }

    override fun showAppeals(appeals: List<AppealModel>) {
        with(binding) {
            controller.setAppeals(appeals)
            swipeRefresh.visible()
            progressBar.gone()
            layoutError.root.gone()
        }
    }

    override fun showLoading() {
        with(binding) {
            swipeRefresh.gone()
            progressBar.visible()
            layoutError.root.gone()
        }
    }

    override fun showError() {
        with(binding) {
            layoutError.root.visible()
            progressBar.gone()
            swipeRefresh.gone()
        }
    }

    /**
     * Only the swipe spinner changes here, so the other views stay as the last show call left
     * them.
     */
    override fun showRefreshProgress(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
