/*
 * Tells Moxy how to fill AgreementsView's single presenter field: it creates the presenter through
 * the view's providePresenter and assigns it back to the field.
 */
package co.jalrovex.widget

import co.jalrovex.presentation.agreements.AgreementsWidgetPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AgreementsView$$PresentersBinder` : moxy.PresenterBinder<AgreementsView>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AgreementsView>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<AgreementsView>(
        "presenter",
        null,
        AgreementsWidgetPresenter::class.java
    ) {
        override fun bind(target: AgreementsView, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing the presenter that providePresenter returned.
            target.presenter = presenter as AgreementsWidgetPresenter
        }

        override fun providePresenter(target: AgreementsView): MvpPresenter<*> =
            target.providePresenter()
    }
}
