package co.jalrovex.core.mvp.navigation

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/**
 * Opens the screen on top of the current one, which stays added beneath it
 * (see ExtendedSupportAppNavigator).
 */
class ForwardAdd(val screen: Screen) : Command
