/*
 * Holds a contract holder's contacts and addresses. The nullable fields may be absent, and the
 * contact lists may be empty.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class ContractParamsEntity (
        val account: String?,
        val contactPhones: List<ContactPhoneEntity>,
        val emails: List<ContactEmailEntity>,
        val fizAddress: String,
        val fullName: String,
        val postAddress: String?,
        val regAddress: String?,
        val urAddress: String,
        val birthday: DateTime?
)
