/*
 * Moxy view contract for the profile screen, declaring no commands of its own.
 */
package co.jalrovex.presentation.profile

import moxy.MvpView

interface ProfileView : MvpView
