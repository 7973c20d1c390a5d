/*
 * Checks that the call report mappers turn one outgoing call entity into a list row and a details
 * screen. String resources are resolved through a ResourceManager over the Robolectric
 * application. It also checks that an incoming call row has no destination. Phone numbers are
 * expected in the "+7 (XXX) XXX-XX-XX" form.
 */
package co.jalrovex.presentation.mapper

import android.app.Application
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.IncomingCallReportEntity
import co.jalrovex.domain.OutgoingCallReportEntity
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallReportMappersTest {

    private val app = RuntimeEnvironment.getApplication()
    private val resources = ResourceManager(app)
    /**
     * The positional values are caller, callee, destination, date, call type and a duration of 75.
     * The last two numbers are not checked here.
     */
    private val outgoing = OutgoingCallReportEntity(
        "79001112233", "74951234567", "Moscow", DateTime(2025, 3, 14, 9, 5, 7), "Long distance", 75, 120, 12.5
    )

    @Test
    fun callListRowsShowNumbersDurationAndDestination() {
        val mapper = CallReportModelMapper(resources)
        val row = mapper.map(outgoing)
        // "79001112233" splits into 7, 900, 111, 22 and 33, giving "+7 (900) 111-22-33". The
        // caller comes first and the callee second.
        assertEquals(app.getString(R.string.label_call_numbers_info, "+7 (900) 111-22-33", "+7 (495) 123-45-67"), row.numbersInfo)
        // 75 goes into the duration format unchanged.
        assertEquals(app.getString(R.string.call_duration, 75), row.sessionTime)
        assertEquals("Moscow", row.destinationTitle)
        // An incoming entity carries no destination, so its row's title is null.
        assertNull(mapper.map(IncomingCallReportEntity("79001112233", "74951234567", outgoing.date, 75)).destinationTitle)
    }

    @Test
    fun callDetailsHeaderNamesTheCalleeAndRowsPairTitlesWithValues() {
        val details = CallReportDetailsModelMapper(resources).map(outgoing)
        assertEquals(R.drawable.ic_phone, details.icon)
        assertEquals(app.getString(R.string.call_to_number), details.type)
        assertEquals("+7 (495) 123-45-67", details.title)
        // Every details row must be a TariffDetailModel, or the cast throws. Rows are keyed by
        // title, so a repeated title would keep only the last one.
        val rows = details.details.map { it as ReportDetails.TariffDetailModel }.associate { it.title to it.description }
        assertEquals("+7 (900) 111-22-33", rows[app.getString(R.string.from_number)])
        assertEquals("Moscow", rows[app.getString(R.string.direction)])
        assertEquals("Long distance", rows[app.getString(R.string.call_type)])
        // The details show the duration as a bare number.
        assertEquals("75", rows[app.getString(R.string.duration)])
    }
}
