/*
 * View state for ProfileView; having no view methods, it records no commands.
 */
package co.jalrovex.presentation.profile

import moxy.viewstate.MvpViewState

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView
