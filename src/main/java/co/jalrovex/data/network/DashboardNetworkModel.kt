/*
 * Gson fills this class from dashboard JSON: a contract's balance, tariffs, service statuses, last
 * payment, block options and Forpost accounts. Only the key lastPaySumm is renamed, to lastPaySum;
 * every other property keeps its key's name.
 */
package co.jalrovex.data.network

import co.jalrovex.data.network.models.block.ContractStatusItemNetworkModel
import com.google.gson.annotations.SerializedName

/**
 * Six fields are nullable and may be missing from a response. These are the service statuses, the
 * three last-payment fields, the block statuses and the Forpost accounts. canBlock and canUnBlock
 * are plain non-null flags.
 */
data class DashboardNetworkModel(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("closeSumma")
    val closeSumma: Int,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("currentTariffs")
    val currentTariffs: List<TariffNetworkModel>,
    @SerializedName("dateFrom")
    val dateFrom: Long,
    @SerializedName("inetServicesCurrentStatus")
    val inetServicesCurrentStatus: List<InternetServiceStatusNetworkModel>?,
    @SerializedName("lastPayDate")
    val lastPayDate: Long?,
    @SerializedName("lastPaySumm")
    val lastPaySum: Int?,
    @SerializedName("lastPayType")
    val lastPayType: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("blockStatusByCustomer")
    val blockStatusByCustomer: List<ContractStatusItemNetworkModel>?,
    @SerializedName("canBlock")
    val canBlock: Boolean,
    @SerializedName("canUnBlock")
    val canUnBlock: Boolean,
    @SerializedName("forpostAccounts")
    val forpostAccounts: List<ForpostAccountNetworkModel>?,
)
