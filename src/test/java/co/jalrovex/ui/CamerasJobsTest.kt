package co.jalrovex.ui

import co.jalrovex.AppTestRunner
import co.jalrovex.clickText
import co.jalrovex.findText
import co.jalrovex.iks.R
import co.jalrovex.logInToHome
import co.jalrovex.shown
import co.jalrovex.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The cameras of contract 1001 (seeded: "Подъезд" full-time with 7 archive days, "Парковка" with
 * motion events and 3 days): their list from Home's cameras card, live view, renaming, archive.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class CamerasJobsTest {

    private fun openCameras(): AppActivity {
        val activity = logInToHome()
        waitUntil("the cameras card") { findText("Видеонаблюдение") != null }
        clickText("Видеонаблюдение")
        waitUntil("the camera list") { findText("Подъезд") != null && findText("Парковка") != null }
        return activity
    }

    @Test
    fun camerasCardListsTheContractsCameras() {
        val activity = openCameras()
        waitUntil("the cameras' addresses") { findText("cam501.video.local") != null && findText("cam502.video.local") != null }
    }
}
