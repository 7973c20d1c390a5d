package co.jalrovex.core.mvp.navigation

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

/**
 * Router of one flow. Its own commands go to the flow's navigator; finishFlow and replaceFlow act
 * on the flow itself through the router of the enclosing flow.
 */
class FlowRouter(private val parentRouter: Router) : Router() {

    /** Opens the screen over the current one without removing it. */
    fun add(screen: Screen) {
        executeCommands(ForwardAdd(screen))
    }

    /** Leaves the whole flow. */
    fun finishFlow() {
        parentRouter.exit()
    }

    /** Puts another flow (or screen) in place of this flow. */
    fun replaceFlow(screen: Screen) {
        parentRouter.replaceScreen(screen)
    }
}
