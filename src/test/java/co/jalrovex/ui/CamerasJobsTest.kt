/*
 * Checks camera jobs against the backend whose base address is in the "iks.server" system
 * property. Each test logs in through openCameras, which opens the camera list from Home's card,
 * and then works the live view, the settings rename or an archive day. The tests that open a
 * player first keep the player ExoPlayerVideoHandler already holds. They then wait until a
 * different one appears, so a player left from an earlier screen is not taken for the new one.
 * Backend state is read or reset through forpost, which wraps a system-api call in the contract's
 * proxy endpoint.
 */
package co.jalrovex.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.jalrovex.AppTestRunner
import co.jalrovex.backendCall
import co.jalrovex.backendToken
import co.jalrovex.clickText
import co.jalrovex.findShown
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.launchApp
import co.jalrovex.logInToHome
import co.jalrovex.settle
import co.jalrovex.shows
import co.jalrovex.utils.ExoPlayerVideoHandler
import co.jalrovex.waitUntil
import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.google.android.exoplayer2.ui.PlayerView
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The cameras of contract 1001 (seeded: "Подъезд" full-time with 7 archive days, "Парковка" with
 * motion events and 3 days): their list from Home's cameras card, live view, renaming, archive.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class CamerasJobsTest {

    private val server get() = System.getProperty("iks.server")
    /**
     * Set when the test instance is made, and JUnit 4 makes one per test method, so each test uses
     * the day before its own start.
     */
    private val yesterday = LocalDate.now().minusDays(1)

    /**
     * Gives the day number, the full Russian month name and the year, the same form as the archive
     * day labels that findText looks for.
     */
    private fun dayText(day: LocalDate) = day.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("ru")))

    /**
     * Takes the controller as a parameter, so a test that must pause and resume the activity can
     * keep hold of it.
     */
    private fun openCameras(launch: ActivityController<AppActivity> = launchApp()): AppActivity {
        val activity = logInToHome(launch = launch)
        // The card opens the cameras of the dashboard's accounts, so it waits for the dashboard (tariff).
        waitUntil("the cameras card") { findText("Видеонаблюдение") != null && findText("Домашний 300") != null }
        clickText("Видеонаблюдение")
        waitUntil("the camera list") { findText("Подъезд") != null && findText("Парковка") != null }
        return activity
    }

    private fun shownView(id: Int) = findShown { it.id == id }

    /**
     * The data string goes into the JSON text as it is, so it must already be URL-encoded and
     * contain no quote or backslash.
     */
    private fun forpost(token: String, method: String, data: String) = backendCall("api/contract/1001/internet/forpost",
        """{"forpostURL":"/system-api/$method","forpostURLEncodedData":"$data"}""", token)

    @Test
    fun camerasCardListsTheContractsCameras() {
        openCameras()
        waitUntil("the cameras' addresses") { findText("cam501.video.local") != null && findText("cam502.video.local") != null }
    }

    @Test
    fun cameraShowsLiveViewAndItsArchiveDays() {
        val launch = launchApp()
        openCameras(launch)
        val old = ExoPlayerVideoHandler.translationPlayer
        clickText("Подъезд")
        waitUntil("the live player") { ExoPlayerVideoHandler.translationPlayer.let { it != null && it !== old } }
        val player = ExoPlayerVideoHandler.translationPlayer!!
        // The live stream is an HLS playlist under /media/live named by 501, the number in the
        // first camera's address.
        assertEquals("$server/media/live/501.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        waitUntil("the live view's controls") {
            (shownView(R.id.playerView) as? PlayerView)?.player === player && shownView(R.id.exo_fullscreen) != null
        }
        // The first camera is seeded with seven archive days, so each of the seven days before
        // today must be listed and the eighth must not.
        val days = (1L..7L).map { dayText(LocalDate.now().minusDays(it)) }
        waitUntil("seven archive days") { days.all { findText(it) != null } }
        assertEquals(null, findText(dayText(LocalDate.now().minusDays(8))))

        // Playing in full screen, the app goes to the background and back: the live player pauses
        // and plays again.
        shownView(R.id.exo_play)!!.performClick()
        // Waiting for playWhenReady to become true first is what gives the pause check below its
        // meaning.
        waitUntil("the live player playing") { player.playWhenReady }
        shownView(R.id.exo_fullscreen)!!.performClick()
        settle(200)
        // Pausing the controller runs the activity's onPause. After it the live player must have
        // playWhenReady false, and resume must set it back to true.
        launch.pause()
        settle(500)
        assertTrue(!player.playWhenReady)
        launch.resume()
        settle(500)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun settingsRejectEmptyNameAndRenameTheCamera() {
        val token = backendToken()
        try {
            val activity = openCameras()
            clickText("Парковка")
            waitUntil("the settings tab") { findText("Настройки") != null }
            clickText("Настройки")
            waitUntil("the camera name field") { (shownView(R.id.etCameraName) as? EditText)?.text.toString() == "Парковка" }
            val name = shownView(R.id.etCameraName) as EditText
            name.setText("  ")
            shownView(R.id.btnSave)!!.performClick()
            waitUntil("the empty name error") { shows(activity.getString(R.string.error_camera_name_empty)) }
            name.setText("Двор")
            shownView(R.id.btnSave)!!.performClick()
            waitUntil("the saved name") { shows(activity.getString(R.string.label_camera_name_saved)) }
            // Reads the cameras of account 7001 straight from the backend, so the rename is proven
            // to be stored and not only shown.
            assertTrue(forpost(token, "GetCameras", "AccountID=7001").toString().contains("\"Name\":\"Двор\""))
            activity.onBackPressed()
            waitUntil("the renamed camera in the list") { findText("Двор") != null && findText("Подъезд") != null }
        } finally {
            // Runs even when an assertion fails, so camera 502 is set back to the encoded name
            // given here and later tests see the seeded list.
            forpost(token, "EditCamera", "ID=502&Name=%D0%9F%D0%B0%D1%80%D0%BA%D0%BE%D0%B2%D0%BA%D0%B0")
        }
    }

    @Test
    fun fullTimeArchiveDayPlaysWithSpeedFullScreenAndDoubleTapSeek() {
        openCameras()
        clickText("Подъезд")
        waitUntil("the archive days") { findText(dayText(yesterday)) != null }
        val old = ExoPlayerVideoHandler.getArchivePlayer()
        clickText(dayText(yesterday))
        waitUntil("the archive player") { ExoPlayerVideoHandler.getArchivePlayer().let { it != null && it !== old } }
        val player = ExoPlayerVideoHandler.getArchivePlayer()!!
        // Epoch seconds of yesterday's midnight in the system zone, which form part of the archive
        // file name after the camera number 501.
        val start = yesterday.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        assertEquals("$server/media/archive/501-$start-1440.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(dayText(yesterday), (shownView(R.id.tvTitle) as TextView).text.toString())
        val playerView = shownView(R.id.playerView) as DoubleTapPlayerView
        assertTrue(playerView.player === player)

        // Speed: x1 -> x8.
        val speed = playerView.findViewById<TextView>(R.id.btnSpeed)
        assertEquals("x1", speed.text.toString())
        // One click goes from x1 straight to x8, and the player's playback speed must follow the
        // label.
        speed.performClick()
        assertEquals("x8", speed.text.toString())
        assertEquals(8f, player.playbackParameters.speed)

        // Full screen and back.
        playerView.findViewById<View>(R.id.exo_fullscreen).performClick()
        settle(200)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val dialogPlayerView = dialog.findViewById<PlayerView>(R.id.dialogPlayerView)
        // The full-screen dialog must hold the same player object and keep the speed label. After
        // back, the inline view must hold that player again.
        assertTrue(dialogPlayerView.player === player)
        assertEquals("x8", dialogPlayerView.findViewById<TextView>(R.id.btnSpeed).text.toString())
        dialog.onBackPressed()
        settle(200)
        assertTrue(!dialog.isShowing)
        assertTrue(playerView.player === player)

        // Double tap on the right half: the overlay shows and the player seeks forward.
        val overlay = (playerView.parent as View).findViewById<View>(R.id.playerOverlay)
        val before = player.currentPosition
        // Three quarters of the width puts both taps in the right half of the view.
        val x = playerView.width * 0.75f
        val y = playerView.height / 2f
        val t = SystemClock.uptimeMillis()
        // Two taps 100 ms apart, each 10 ms long. Events at offsets 0 and 10 share downTime t, and
        // those at 100 and 110 share downTime t+100, because each gesture's down time is that of
        // its own ACTION_DOWN.
        listOf(0L to MotionEvent.ACTION_DOWN, 10L to MotionEvent.ACTION_UP, 100L to MotionEvent.ACTION_DOWN, 110L to MotionEvent.ACTION_UP)
            .forEach { (dt, action) ->
                val down = if (dt < 100) t else t + 100
                playerView.dispatchTouchEvent(MotionEvent.obtain(down, t + dt, action, x, y, 0))
            }
        assertEquals(View.VISIBLE, overlay.visibility)
        // One double tap must move the position by exactly 10 000 ms. The 1000 ms settle after it
        // must let the overlay hide again.
        assertEquals(before + 10_000, player.currentPosition)
        settle(1000)
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun eventsArchiveDayListsEventsAndPlaysOne() {
        val token = backendToken()
        val f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Gets the events of camera 502 between yesterday's midnight and today's from the backend
        // before the UI opens, so the rows to expect are known.
        val events = forpost(token, "GetEvents", "CameraID=502&UpperDate=${yesterday.plusDays(1).atStartOfDay().format(f)}" +
            "&LowerDate=${yesterday.atStartOfDay().format(f)}").asJsonArray.map { it.asJsonObject }
        openCameras()
        clickText("Парковка")
        waitUntil("the archive days") { findText(dayText(yesterday)) != null }
        clickText(dayText(yesterday))
        // Each row is the message followed by the duration and "с" in brackets; for example,
        // message M with Duration 12 gives "M (12с)".
        val texts = events.map { "${it["Message"].asString} (${it["Duration"].asInt}с)" }
        waitUntil("the day's events") { texts.all { findText(it) != null } }
        val old = ExoPlayerVideoHandler.getArchivePlayer()
        // Uses the second event, so the day needs at least two events or this index throws.
        clickText(texts[1])
        waitUntil("the event's player") { ExoPlayerVideoHandler.getArchivePlayer().let { it != null && it !== old } }
        val player = ExoPlayerVideoHandler.getArchivePlayer()!!
        // Event clips are addressed by the event's ID, not by camera and time as archive days are.
        assertEquals("$server/media/event/${events[1]["ID"].asLong}.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue((shownView(R.id.playerView) as PlayerView).player === player)
    }
}
