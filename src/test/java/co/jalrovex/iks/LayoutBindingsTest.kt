/*
 * Finds every view binding by listing the databinding source folder, relative to the working
 * directory. It loads each class by that name and calls its static inflate through reflection
 * against a themed context. Failures are gathered as "name: cause" and compared with an empty list
 * at the end, so one run reports every broken layout at once.
 */
package co.jalrovex.iks

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every screen's layout inflates in the app's theme through its view binding class, and the
 * binding finds each view it binds (bind() fails on a missing or mistyped view).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
class LayoutBindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // list() gives null when the folder is missing, which fails the test here. The name up to
        // the first dot is the class name, and sorting keeps the failure order stable.
        val names = File("src/main/java/co/jalrovex/iks/databinding").list()!!.map { it.substringBefore('.') }.sorted()
        val failures = names.mapNotNull { name ->
            val binding = Class.forName("co.jalrovex.iks.databinding.$name")
            // Reflection wraps whatever inflate throws in an InvocationTargetException, and its
            // target is reported. A missing class or method is not caught and fails the test
            // outright.
            try {
                // A three-argument inflate is called with attachToParent false. Classes without
                // one get the two-argument form.
                val threeArgs = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (threeArgs != null) threeArgs.invoke(null, inflater, FrameLayout(context), false)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
                // Null marks success, so mapNotNull keeps only the failures.
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
