/*
 * Gson fills these contract parameters from JSON, each property taking the value of its
 * @SerializedName key, so contactEmails lands in emails.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

/**
 * Only account, postAddress, regAddress and birthday are nullable; the two contact lists and the
 * other three strings are declared non-null.
 */
data class ContractParamsNetworkModel(
    @SerializedName("account")
    val account: String?,
    @SerializedName("contactPhones")
    val contactPhones: List<ContractContactPhoneNetworkModel>,
    @SerializedName("contactEmails")
    val emails: List<ContractContactEmailNetworkModel>,
    @SerializedName("fizAddress")
    val fizAddress: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("postAddress")
    val postAddress: String?,
    @SerializedName("urAddress")
    val urAddress: String,
    @SerializedName("regAddress")
    val regAddress: String?,
    @SerializedName("birthday")
    val birthday: String?
)
