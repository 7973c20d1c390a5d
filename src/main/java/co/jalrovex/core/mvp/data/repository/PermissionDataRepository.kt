/*
 * Implements PermissionRepository on top of RxPermission, which is fetched for the injected
 * Context on each call. Every library Permission result is converted into a domain
 * PermissionRequestResult carrying its name and mapped state.
 */
package co.jalrovex.core.mvp.data.repository

import android.content.Context
import co.jalrovex.core.mvp.domain.PermissionRequestResult
import co.jalrovex.core.mvp.domain.PermissionState
import co.jalrovex.core.mvp.domain.repository.PermissionRepository
import com.vanniktech.rxpermission.Permission
import com.vanniktech.rxpermission.RealRxPermission
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PermissionDataRepository @Inject constructor(private val context: Context) : PermissionRepository {

  override fun requestPermission(permission: String): Single<PermissionRequestResult> {
    return RealRxPermission.getInstance(context)
      .request(permission)
      .map(::map)
  }

  /**
   * requestEach emits one result per requested permission, so callers get a stream rather than one
   * combined answer.
   */
  override fun requestPermissions(vararg permissions: String): Observable<PermissionRequestResult> {
    return RealRxPermission.getInstance(context)
      .requestEach(*permissions)
      .map(::map)
  }

  override fun isPermissionGranted(permission: String): Boolean {
    return RealRxPermission.getInstance(context).isGranted(permission)
  }

  private fun map(permission: Permission): PermissionRequestResult {
    return PermissionRequestResult(permission.name(), mapState(permission.state()))
  }

  /**
   * Each library state maps to the domain state of the same name; because this when has no else
   * branch, any state the library adds must be mapped here.
   */
  private fun mapState(state: Permission.State): PermissionState {
    return when (state) {
      Permission.State.GRANTED -> PermissionState.GRANTED
      Permission.State.DENIED -> PermissionState.DENIED
      Permission.State.DENIED_NOT_SHOWN -> PermissionState.DENIED_NOT_SHOWN
      Permission.State.REVOKED_BY_POLICY -> PermissionState.REVOKED_BY_POLICY
    }
  }
}
