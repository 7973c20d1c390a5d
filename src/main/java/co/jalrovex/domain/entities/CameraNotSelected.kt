/*
 * Singleton exception carrying no message, so every raise shares one instance.
 */
package co.jalrovex.domain.entities

object CameraNotSelected : Exception()
