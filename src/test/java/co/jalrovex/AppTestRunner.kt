package co.jalrovex

import backend.BackendServer
import com.squareup.picasso.Picasso
import java.lang.reflect.Method
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.Sandbox
import org.junit.runners.model.FrameworkMethod
import toothpick.Toothpick

/**
 * Runs a test against the backend replacement: the server starts once per JVM, before the first
 * App is created, and `iks.server` points the app at it (tests read it from there: this class is
 * loaded again in the sandbox).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Before each test's App is created: other tests start and stop servers of their own, and
     * stopping one clears `iks.server`.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        System.setProperty("iks.server", serverUrl)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = AppTestLifecycle::class.java

    companion object {
        val serverUrl: String by lazy { BackendServer().start() }
    }
}

/**
 * Each test gets a new App, but the sandbox keeps static state between tests: the app scope and
 * Picasso's singleton are dropped so that the next App.onCreate can set them up again.
 */
class AppTestLifecycle : DefaultTestLifecycle() {
    override fun afterTest(method: Method) {
        super.afterTest(method)
        Toothpick.reset()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
