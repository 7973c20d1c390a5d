/*
 * Binds a collapsible section header: a tap reports sectionId through clickListener, and the
 * chevron's rotation shows whether the section is open. ContractItemDecoration also reads expanded
 * to decide whether to draw a divider under the header. The bind overload that receives the
 * previously bound model animates the chevron when expanded changes, instead of letting it jump to
 * its new angle.
 */
package co.jalrovex.ui.contract.adapter

import android.widget.ImageView
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContractSectionBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import co.jalrovex.ui.ViewBindingHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ContractSectionEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemContractSectionBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var sectionId: Int = 0

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: (Int) -> Unit

    override fun getDefaultLayout(): Int = R.layout.list_item_contract_section

    override fun ListItemContractSectionBinding.bind() {
        root.setOnClickListener { clickListener(sectionId) }
        // -180 marks an expanded section and 0 a collapsed one.
        ivChevron.rotation = if (expanded) -180f else 0f
        tvSectionName.text = title
    }

    override fun ListItemContractSectionBinding.unbind() {
        root.setOnClickListener(null)
    }

    /**
     * Epoxy calls this overload when it rebinds a view that already showed an earlier version of
     * this model.
     */
    override fun bind(holder: ViewBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        // The old angle is read before super.bind, because super.bind runs bind(), which sets the
        // new angle straight away.
        val previousRotation = holder.viewBinding.root.findViewById<ImageView>(R.id.ivChevron)!!.rotation
        super.bind(holder, previouslyBoundModel)
        // The cast expects the earlier model to be of this same class.
        if (expanded != (previouslyBoundModel as ContractSectionEpoxyModel).expanded) {
            val chevron = holder.viewBinding.root.findViewById<ImageView>(R.id.ivChevron)!!
            // The old angle is restored so the animation turns the chevron from there to the
            // target; without it the chevron would already be at the target and would not visibly
            // turn.
            chevron.rotation = previousRotation
            chevron.animate()
                .rotation(if (expanded) -180f else 0f)
        }
    }
}
