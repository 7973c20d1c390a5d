/*
 * Builds network models, from JSON through Gson or through constructors, and runs them through the
 * dashboard, call report and auto-pay mappers with one shared DateTimeZoneDataMapper. It checks
 * which fields come through and how they are converted. Sums arrive in kopecks and leave in
 * roubles, epoch seconds become dates or instants, and block status strings become enum values.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.AutoPayInfoNetworkModel
import co.jalrovex.data.network.DashboardNetworkModel
import co.jalrovex.data.network.OutgoingCallReportNetworkModel
import co.jalrovex.data.network.mapper.block.ContractBlockStatusItemEntityMapper
import co.jalrovex.domain.entities.ContractBlockStatusItemEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EntityMappersTest {

    private val dates = DateTimeZoneDataMapper()

    @Test
    fun dashboardKeepsBlockStatusUnblockFlagAndCameraAccounts() {
        val network = Gson().fromJson(
            """{"balance":12345,"closeSumma":0,"comment":"","currentTariffs":[],"dateFrom":631152000,
               "status":"Активен","title":"100200","canBlock":false,"canUnBlock":true,
               "blockStatusByCustomer":[{"dateFrom":"2025-03-01","dateTo":"2025-03-20",
                 "status":"Добровольная блокировка","comment":null}],
               "forpostAccounts":[{"AccountId":7},{"AccountId":9}]}""",
            DashboardNetworkModel::class.java
        )
        // The dashboard mapper is built from its sub-mappers, one of which (for tariffs) nests a
        // mapper for tariffs offered for change.
        val dashboard = DashboardEntityDataMapper(
            dates, TariffEntityDataMapper(dates, TariffForChangeEntityDataMapper()),
            ContractStatusEntityMapper(), InternetServiceStatusEntityMapper(),
            ContractBlockStatusItemEntityMapper(dates)
        ).map(network)

        // 12345 kopecks / 100 = 123.45 roubles.
        assertEquals(123.45, dashboard.balance, 0.0)
        // The one entry of blockStatusByCustomer becomes blockStatus, and its status text maps to
        // BLOCKED.
        assertEquals(ContractBlockStatusItemEntity.Status.BLOCKED, dashboard.blockStatus!!.status)
        // The ISO dateTo string is parsed into a date, shown here in the app's dd.MM.yyyy form.
        assertEquals("20.03.2025", dashboard.blockStatus!!.dateTo.toString("dd.MM.yyyy"))
        assertTrue(dashboard.canUnblock)
        assertFalse(dashboard.canBlock)
        // Each forpostAccounts object is reduced to its AccountId as a Long, in the order
        // received.
        assertEquals(listOf(7L, 9L), dashboard.forpostAccountsIds)
    }

    @Test
    fun outgoingCallKeepsDestinationServiceDateAndBothDurations() {
        val call = CallReportEntityDataMapper(dates).map(
            OutgoingCallReportNetworkModel(
                "79001112233", "74951234567", "Moscow", "Long distance",
                631152000, 75, 120, 1250.0
            )
        )
        assertEquals("Moscow", call.destinationTitle)
        assertEquals("Long distance", call.serviceTitle)
        // Epoch seconds are turned into milliseconds: 631152000 × 1000 = 631152000000.
        assertEquals(631152000000L, call.date.millis)
        assertEquals(75, call.sessionTime)
        // The raw and the rounded session durations (75 and 120) are both kept, not merged.
        assertEquals(120, call.sessionRoundTime)
        // 1250.0 kopecks / 100 = 12.5 roubles.
        assertEquals(12.5, call.cost, 0.0)
    }

    @Test
    fun autoPayInfoKeepsEnabledFlagSumDayAndActivationDate() {
        val info = AutoPayInfoEntityMapper(dates).map(AutoPayInfoNetworkModel(true, 150075, 12, 631152000))
        assertTrue(info.enableNewAutoPay)
        // 150075 kopecks / 100 = 1500.75 roubles.
        assertEquals(1500.75, info.autoPaySum, 0.0)
        assertEquals(12, info.autoPayDay)
        // The activation epoch seconds come out as a date with no time part.
        assertEquals("1990-01-01", info.autoPayActivationDate.toString())
    }
}
