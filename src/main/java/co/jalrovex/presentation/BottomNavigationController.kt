/*
 * Holds the selected bottom-navigation item id in a BehaviorRelay, so each new subscriber
 * immediately receives the latest selection, if any.
 */
package co.jalrovex.presentation

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

class BottomNavigationController @Inject constructor() {

    private val selectedItemRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    fun setSelectedItem(itemId: Int) = selectedItemRelay.accept(itemId)

    fun selectedItemObservable(): Observable<Int> = selectedItemRelay.hide()
}
