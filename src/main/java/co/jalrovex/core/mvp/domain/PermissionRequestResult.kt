/*
 * Pairs a permission name with the state it was resolved to.
 */
package co.jalrovex.core.mvp.domain

data class PermissionRequestResult(
    val name: String,
    val state: PermissionState
)
