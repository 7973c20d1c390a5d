/*
 * Login screen that sends the typed login and password to LoginPresenter and shows an overlay
 * progress whenever the presenter reports loading. installModules binds LoginRepository to
 * LoginDataRepository as a singleton in this fragment's scope, so anything resolved from that
 * scope receives that implementation. Back presses are forwarded to the presenter instead of being
 * handled here.
 */
package co.jalrovex.ui.login

import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.doOnApplyWindowInsets
import co.jalrovex.iks.databinding.FragmentLoginBinding
import co.jalrovex.presentation.login.LoginPresenter
import co.jalrovex.presentation.login.LoginView
import co.jalrovex.data.repository.LoginDataRepository
import co.jalrovex.domain.repository.LoginRepository
import co.jalrovex.updatePadding
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class LoginFragment : BaseViewBindingFragment<FragmentLoginBinding>(), LoginView {
    private val presenter by moxyPresenter {
        scope.getInstance(LoginPresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        // Singleton within this scope: every lookup of LoginRepository from it returns the same
        // LoginDataRepository instance.
        scope.installModules(object : Module() {
            init {
                bind(LoginRepository::class.java).to(LoginDataRepository::class.java).singleton()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Text is passed raw, with no trimming or checks, so any validation is left to the
        // presenter.
        binding.btnLogin.setOnClickListener {
            presenter.onLoginClicked(
                binding.etLogin.text.toString(),
                binding.etPassword.text.toString()
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pads the scroll view only by the top and bottom system insets and sets horizontal
        // padding to 0. The same insets object is returned, so it is passed on unchanged.
        binding.scrollView.doOnApplyWindowInsets { view, windowInsets, _ ->
            view.updatePadding(
                0,
                windowInsets.systemWindowInsetTop,
                0,
                windowInsets.systemWindowInsetBottom
            )

            windowInsets
        }
    }

    override fun showLoading(state: Boolean) {
        showOverlayProgress(state)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
