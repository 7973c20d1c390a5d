/*
 * Keeps the contract list and the selected id. Changing either calls requestModelBuild, which
 * reruns buildModels to emit one row model per contract and marks the row whose id equals
 * selectedContractId.
 */
package co.jalrovex.ui.home.adapter

import co.jalrovex.domain.ContractEntity
import com.airbnb.epoxy.EpoxyController

class ContractsController(
    private val onContractClickListener: (id: Int) -> Unit
) : EpoxyController() {
    /**
     * Null leaves every row unselected.
     */
    var selectedContractId: Int? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    private val contracts = mutableListOf<ContractEntity>()

    override fun buildModels() {
        contracts.forEach {
            ContractEpoxyModel_()
                .id(it.id)
                .idElement(it.id)
                .isSelected(it.id == selectedContractId)
                .name(it.title)
                .contractStatus(it.status)
                .onClickListener(onContractClickListener)
                .addTo(this)
        }
    }

    fun setContracts(contracts: List<ContractEntity>) {
        // Copies the contracts into the owned list and replaces all previous ones.
        this.contracts.clear()
        this.contracts.addAll(contracts)
        requestModelBuild()
    }
}
