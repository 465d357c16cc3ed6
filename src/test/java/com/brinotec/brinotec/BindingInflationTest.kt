package com.brinotec.brinotec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every committed view binding inflates its layout (the packed resources) and finds all its
 * views. Layouts that host a fragment or a Hilt view are inflated by their own screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflationTest {

    private fun bindingClasses(): List<String> {
        val root = File("target/classes")
        return root.walk()
            .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { it.startsWith("com.brinotec.") }
            .toList()
    }

    /** A fragment container, or a Hilt view, which needs the screen that hosts it. */
    private fun needsItsScreen(binding: Class<*>): Boolean = binding.declaredFields.any {
        it.type.name == "androidx.fragment.app.FragmentContainerView" ||
            it.type.superclass?.simpleName?.startsWith("Hilt_") == true
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Nodes_DayNight)
        val inflater = LayoutInflater.from(activity)
        val classes = bindingClasses()
        assertTrue(classes.size > 200)
        val failures = classes.mapNotNull { name ->
            val binding = Class.forName(name)
            if (needsItsScreen(binding)) return@mapNotNull null
            val parent = FrameLayout(activity)
            runCatching {
                val three = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (three != null) three.invoke(null, inflater, parent, false)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
