package com.app.photo

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout through the view-binding class that reads it, for each binding class the
 * build holds (those whose view classes are not written yet are not compiled, so they are not
 * found here). A layout that lacks a view the binding looks up, or names a view of another type,
 * makes bind() throw, and the test lists it. The inflater is an AppCompatActivity's, as in the
 * app (library views such as the fast scroller expect AppCompat's widgets). A view whose native
 * library cannot load on a desktop JVM (pl.droidsonroids.gif) cannot be inflated here at all; such
 * layouts are left out, by that cause only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme_NoActionBar)
        val inflater = controller.setup().get().layoutInflater
        val bindings = bindingClasses("com.app.photo.databinding") + bindingClasses("com.app.base.databinding")
        assertTrue("binding classes found: ${bindings.size}", bindings.size > 50)

        val failures = bindings.mapNotNull { type ->
            try {
                val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                val missing = type.fields.filter { View::class.java.isAssignableFrom(it.type) }
                    .filter { !isInside(it.get(binding) as View, binding.root) }
                    .map { it.name }
                if (missing.isEmpty()) null else "${type.simpleName}: not under the root: $missing"
            } catch (e: InvocationTargetException) {
                val cause = generateSequence(e.targetException) { it.cause }.last()
                if (cause is UnsatisfiedLinkError || cause.javaClass.simpleName == "MissingLibraryException") null
                else "${type.simpleName}: ${e.targetException.message} ($cause)"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    private fun isInside(view: View, root: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === root) return true
            v = v.parent as? ViewGroup
        }
        return false
    }

    /** The top-level classes of [pkg] in the directories of the class path. */
    private fun bindingClasses(pkg: String): List<Class<*>> {
        val path = pkg.replace('.', '/')
        return javaClass.classLoader!!.getResources(path).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles()!!.toList() }
            .map { it.name }
            .filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .distinct()
    }
}
