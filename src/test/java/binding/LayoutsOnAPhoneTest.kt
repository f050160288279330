package binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The layouts of src/main/res as a phone shows them, in a window of a FragmentActivity (whose inflater
 * creates the fragments that layouts name): each one inflates, measures and lays out, and each committed
 * view-binding class finds in its layout every view it reads. A ConstraintLayout throws on a Guideline
 * with no position; a binding throws on a view its layout lacks. The app is the manifest's DravonoApp
 * (views read it as their SetupProvider), on the replacement servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LayoutsOnAPhoneTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = Graph.startServers()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = Graph.stopServers(servers)

        /** Layouts (and bindings) whose views wait on a class left out of the build. */
        private val waiting = setOf(
            "expandable_description_", // ExpandableTextView (README, Left out)
        )
    }

    @Test
    fun everyLayoutLaysOutAndHoldsTheViewsItsBindingReads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        fun layOut(name: String, inflate: (ViewGroup) -> Unit): String? = try {
            val parent = FrameLayout(activity).also(activity::setContentView)
            inflate(parent)
            parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            parent.layout(0, 0, 720, 1280)
            null
        } catch (e: Throwable) {
            var cause = e
            while (cause.cause != null) cause = cause.cause!!
            if (waiting.any { "layout/$it:" in e.toString() }) null else "$name: $cause"
        }

        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failed = layouts.filter { it !in waiting }.mapNotNull { name ->
            layOut(name) { activity.layoutInflater.inflate(activity.resources.getIdentifier(name, "layout", activity.packageName), it, true) }
        }.toMutableList()

        val bindings = listOf("binding", "viewbinding", "app/binding", "app/ui/binding", "chat/binding").flatMap { pkg ->
            File("target/classes/$pkg").listFiles().orEmpty().filter { it.name.endsWith("Binding.class") }
                .map { Class.forName(pkg.replace('/', '.') + "." + it.name.removeSuffix(".class")) }
        }
        assertTrue("no binding classes found", bindings.size > 50)
        for (binding in bindings.filter { it.simpleName !in waiting }) {
            val inflate = binding.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.size == 3 && it.parameterTypes[1] == ViewGroup::class.java
            } ?: continue
            failed += layOut(binding.name) { inflate.invoke(null, activity.layoutInflater, it, true) } ?: continue
        }
        assertEquals(emptyList<String>(), failed)
    }
}
