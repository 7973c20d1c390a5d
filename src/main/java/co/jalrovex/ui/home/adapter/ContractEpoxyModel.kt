/*
 * Binds one contract row: status text with a matching tint, the name, a check icon when the row is
 * selected, and a tap handler that reports the row's idElement.
 */
package co.jalrovex.ui.home.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import co.jalrovex.domain.ContractStatus
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContractBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ContractEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemContractBinding>() {

    @EpoxyAttribute
    @JvmField
    var isSelected: Boolean = false

    /**
     * Id passed to onClickListener on tap; it stays -1 if the builder never sets it.
     */
    @EpoxyAttribute
    var idElement: Int = -1

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    lateinit var contractStatus: ContractStatus

    @EpoxyAttribute
    lateinit var onClickListener: (id: Int) -> Unit

    override fun getDefaultLayout(): Int = R.layout.list_item_contract

    override fun ListItemContractBinding.bind() {
        root.setOnClickListener(null)
        tvStatus.setText(contractStatus.text)
        tvName.setText(name)

        // Both branches set the selected state and the image, because a recycled view may still
        // show the check icon from an earlier selected row.
        if (isSelected) {
            ivState.isSelected = true
            ivState.setImageResource(R.drawable.ic_check_orange)
        } else {
            ivState.isSelected = false
            ivState.setImageDrawable(null)
        }

        // One resolved color tints both the status text and its icon.
        val color = ContextCompat.getColor(root.context, contractStatus.color)
        tvStatus.setTextColor(color)
        ivStatus.imageTintList = ColorStateList.valueOf(color)

        root.setOnClickListener { onClickListener.invoke(idElement) }
    }

    override fun ListItemContractBinding.unbind() {
        root.setOnClickListener(null)
    }
}
