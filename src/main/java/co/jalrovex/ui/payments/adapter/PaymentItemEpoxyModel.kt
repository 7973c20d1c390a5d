/*
 * Renders one payment history row in an Epoxy list. The generated subclass carries the payment,
 * its list position and a click callback. bind fills the sum and the optional status, and unbind
 * clears the row click handler.
 */
package co.jalrovex.ui.payments.adapter

import android.content.res.ColorStateList
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemPaymentHistoryBinding
import co.jalrovex.presentation.models.PaymentHistoryModel
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class PaymentItemEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemPaymentHistoryBinding>() {

    @EpoxyAttribute
    lateinit var payment: PaymentHistoryModel

    @EpoxyAttribute
    var position: Int = 0

    /**
     * Left out of hashing, so a new lambda instance on each rebuild does not count as a change to
     * the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: (position: Int) -> Unit

    override fun getDefaultLayout() = R.layout.list_item_payment_history

    override fun ListItemPaymentHistoryBinding.bind() {
        root.setOnClickListener {
            clickListener(position)
        }

        tvSum.text = payment.sum

        // A null status hides the whole status group. Otherwise the status text color and the icon
        // tint both take the status color.
        payment.status?.let { status ->
            tvStatus.text = status.status
            tvStatus.setTextColor(status.color)
            ivStatus.imageTintList = ColorStateList.valueOf(status.color)
            groupStatus.visible()
        } ?: groupStatus.gone()
    }

    /**
     * Removes the listener so a reused row view keeps no callback from this model.
     */
    override fun ListItemPaymentHistoryBinding.unbind() {
        root.setOnClickListener(null)
    }
}
