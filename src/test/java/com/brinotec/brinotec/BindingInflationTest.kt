package com.brinotec.brinotec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brinotec.brinotec.features.auth.ui.ActivityLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every committed view binding inflates its layout (the packed resources) and finds all its
 * views; those holding a Hilt view inflate in a Hilt screen. Layouts that host a fragment
 * container are inflated by their own screens, under the tests that open them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflationTest {

    companion object {
        @JvmField @ClassRule val standIns = StandIns()
    }

    private fun bindingClasses(): List<String> {
        val root = File("target/classes")
        return root.walk()
            .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { it.startsWith("com.brinotec.") }
            .toList()
    }

    /** A fragment container, which needs the screen that hosts it. */
    private fun needsItsScreen(binding: Class<*>): Boolean =
        binding.declaredFields.any { it.type.name == "androidx.fragment.app.FragmentContainerView" }

    /** A Hilt view, which takes its dependencies from a Hilt activity. */
    private fun holdsAHiltView(binding: Class<*>): Boolean =
        binding.declaredFields.any { it.type.superclass?.simpleName?.startsWith("Hilt_") == true }

    /** The bindings that fail to inflate with the activity's inflater, each with its error. */
    private fun failures(activity: AppCompatActivity, bindings: List<Class<*>>): List<String> {
        val inflater = LayoutInflater.from(activity)
        return bindings.mapNotNull { binding ->
            val parent = FrameLayout(activity)
            runCatching {
                val three = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (three != null) three.invoke(null, inflater, parent, false)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            }.exceptionOrNull()?.let { "${binding.name}: ${(it.cause ?: it)}" }
        }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Nodes_DayNight)
        val classes = bindingClasses()
        assertTrue(classes.size > 200)
        val bindings = classes.map { Class.forName(it) }.filterNot { needsItsScreen(it) || holdsAHiltView(it) }
        val failures = failures(activity, bindings)
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    @Test
    @Config(application = BrinoTecApp::class)
    fun bindingsWithHiltViewsInflateInAHiltScreen() {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        val bindings = bindingClasses().map { Class.forName(it) }.filter { holdsAHiltView(it) && !needsItsScreen(it) }
        assertTrue(bindings.size >= 4)
        val failures = failures(login, bindings)
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
