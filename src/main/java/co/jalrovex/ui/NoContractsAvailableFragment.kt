/*
 * Shows a screen whose only action is logging out. It binds ProfileRepository to
 * ProfileDataRepository in its own scope and injects itself in onCreate. Pressing the button
 * starts a logout and replaces the navigation root with the login screen.
 */
package co.jalrovex.ui

import android.os.Bundle
import android.view.View

import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.data.repository.ProfileDataRepository
import co.jalrovex.domain.repository.ProfileRepository
import co.jalrovex.iks.databinding.FragmentNoContractsAvailableBinding

import javax.inject.Inject

import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

class NoContractsAvailableFragment : BaseViewBindingFragment<FragmentNoContractsAvailableBinding>() {

    companion object {
        fun newInstance(): NoContractsAvailableFragment = NoContractsAvailableFragment()
    }

    @Inject lateinit var profileRepository: ProfileRepository

    @Inject lateinit var router: FlowRouter

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    bind(ProfileRepository::class.java).to(ProfileDataRepository::class.java)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLogout.setOnClickListener {
            // The logout result and any error are ignored, and navigation happens at once without
            // waiting for logout to finish.
            profileRepository.logout().subscribe({}, {})
            router.newRootScreen(Screens.LoginScreen)
        }
    }

    /**
     * Back leaves the current flow through the router instead of popping a screen.
     */
    override fun onBackPressed() {
        router.exit()
    }

}
