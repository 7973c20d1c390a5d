/*
 * Tells Moxy how to fill the presenter field of HomeContractsWidget. The binder returns one
 * PresenterField, which gets its presenter from the widget's providePresenter and then assigns it
 * back to the widget's presenter property.
 */
package co.jalrovex.widget

import co.jalrovex.presentation.homecontract.HomeContractsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `HomeContractsWidget$$PresentersBinder` : moxy.PresenterBinder<HomeContractsWidget>() {

    override fun getPresenterFields(): MutableList<PresenterField<in HomeContractsWidget>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<HomeContractsWidget>("presenter", null, HomeContractsPresenter::class.java) {

        override fun bind(target: HomeContractsWidget, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any other type.
            target.presenter = presenter as HomeContractsPresenter
        }

        override fun providePresenter(delegateTarget: HomeContractsWidget): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
