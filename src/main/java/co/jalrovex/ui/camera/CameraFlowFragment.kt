/*
 * Flow container that starts at CameraScreen and gives its child screens a Toothpick scope. The
 * scope holds a camera repository, the account ids passed to newInstance, and a connection helper.
 * The fragment must be built through newInstance, because installModules reads its arguments with
 * requireArguments, which throws when none were set.
 */
package co.jalrovex.ui.camera

import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.data.repository.CameraDataRepository
import co.jalrovex.domain.CameraRepository
import co.jalrovex.navigation.CameraScreen
import co.jalrovex.utils.ConnectionHelper
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

class CameraFlowFragment : FlowFragment() {

    companion object {

        private const val KEY_FORPOST_ACCOUNTS = "forpost_accounts"

        fun newInstance(accountsIds: List<Long>) =
            CameraFlowFragment()
                .apply {
                    // The id list is stored in the arguments bundle so it survives fragment
                    // recreation and is read back in installModules.
                    arguments = bundleOf(
                        KEY_FORPOST_ACCOUNTS to accountsIds
                    )
                }
    }

    override fun getLaunchScreen(): SupportAppScreen = CameraScreen

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            object : Module() {
                init {
                    // releasable lets Toothpick drop this singleton when the scope's releasable
                    // instances are released.
                    bind(CameraRepository::class.java).to(CameraDataRepository::class.java).singleton().releasable()
                    // The raw bundle value is wrapped untyped, so consumers of PrimitiveWrapper
                    // must cast it back to the id list themselves.
                    bind(PrimitiveWrapper::class.java).toInstance(PrimitiveWrapper(requireArguments().get(KEY_FORPOST_ACCOUNTS)))
                    bind(ConnectionHelper::class.java).to(ConnectionHelper::class.java).singleton()
                }
            }
        )
    }
}
