/*
 * Possible outcomes of a permission request, as held by PermissionRequestResult.
 */
package co.jalrovex.core.mvp.domain

enum class PermissionState {
    GRANTED,
    DENIED,
    DENIED_NOT_SHOWN,
    REVOKED_BY_POLICY
}
