/*
 * Presenter base that ties Rx subscriptions to the presenter's lifetime through one
 * CompositeDisposable, cleared in onDestroy.
 */
package co.jalrovex.core.mvp.presentation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Presenter base: subscriptions handed to disposeOnDestroy live until the presenter is destroyed.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val destroyDisposables = CompositeDisposable()

    /**
     * Without the JvmName both functions compile to disposeOnDestroy(Disposable) and clash on the
     * JVM.
     */
    @JvmName("disposeOnDestroyReceiver")
    protected fun Disposable.disposeOnDestroy() {
        destroyDisposables.add(this)
    }

    protected fun disposeOnDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added later at once, so subscriptions
        // registered after destroy do not leak.
        destroyDisposables.dispose()
    }
}
