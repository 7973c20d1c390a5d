package co.jalrovex.core.mvp.domain.repository

import co.jalrovex.core.mvp.domain.PermissionRequestResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Asks for runtime permissions and tells whether they are granted.
 */
interface PermissionRepository {
    fun requestPermission(permission: String): Single<PermissionRequestResult>
    fun requestPermissions(vararg permissions: String): Observable<PermissionRequestResult>
    fun isPermissionGranted(permission: String): Boolean
}
