/*
 * Binds the QR code row, showing the title, turning a label inside the details text into a link,
 * and sending link taps and button taps to the two lambdas set on the model.
 */
package co.jalrovex.ui.contract.adapter

import android.view.View
import co.jalrovex.core.ui.makeLinks
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContractQrBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ContractQrCodeEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemContractQrBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    @EpoxyAttribute
    lateinit var linkClickListener: () -> Unit

    override fun getDefaultLayout() = R.layout.list_item_contract_qr

    override fun ListItemContractQrBinding.bind() {
        tvQrTitle.text = title
        // The label text is paired with its listener so makeLinks can attach the listener to that
        // text.
        tvDetails.makeLinks(
            root.context.getString(R.string.label_qr_code_link) to View.OnClickListener { linkClickListener() }
        )
        btnQrCode.setOnClickListener { clickListener() }
    }

    override fun ListItemContractQrBinding.unbind() {
        // The button's listener is cleared so a recycled view does not keep this model's lambda.
        btnQrCode.setOnClickListener(null)
    }
}
