/*
 * Maps a Gson-parsed contract parameters payload into its entity and checks the birthday and phone
 * fields. An epoch-seconds string becomes a date, while a non-numeric string or null leaves the
 * birthday null instead of failing the mapping.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.ContractContactPhoneNetworkModel
import co.jalrovex.data.network.ContractParamsNetworkModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContractParamsEntityDataMapperTest {

    private val mapper = ContractParamsEntityDataMapper(
        DateTimeZoneDataMapper(), ContactPhoneEntityMapper(), ContactEmailEntityMapper()
    )

    /**
     * The birthday is written as a quoted string or as a JSON null, so one fixture covers all
     * three cases.
     */
    private fun params(birthday: String?) = Gson().fromJson(
        """{"account":"1001","contactPhones":[{"index":1,"phone":"79001234567","comment":"home"}],
           "contactEmails":[{"email":"a@b.ru","comment":""}],"fizAddress":"f","fullName":"Ivanov",
           "urAddress":"u","birthday":${birthday?.let { "\"$it\"" } ?: "null"}}""",
        ContractParamsNetworkModel::class.java
    )

    @Test
    fun birthdayIsReadAsEpochSecondsInUtcAndBadValuesAreDropped() {
        // 631152000 seconds is midnight of the asserted day in UTC. Read in a zone west of UTC,
        // the same instant would fall on the previous day.
        val entity = mapper.map(params("631152000"))
        assertEquals("01.01.1990", entity.birthday!!.toString("dd.MM.yyyy"))
        assertEquals("79001234567", entity.contactPhones.single().phone)
        assertNull(mapper.map(params("not a number")).birthday)
        assertNull(mapper.map(params(null)).birthday)
    }
}
