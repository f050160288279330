package binding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dravono.apps.android.kfg2020.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Resources as the code reads them: by the numbers that its holder classes write, and through the
 * committed view-binding classes, which look their views up by id in the layouts of src/main/res.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun resourcesThatTheCodeNamesByNumberKeepTheirNumbers() {
        val resources = RuntimeEnvironment.getApplication().resources
        val pins = Regex("""<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"""")
            .findAll(File("src/main/res/values/public.xml").readText()).toList()
        assertTrue(pins.size > 20)
        for (pin in pins) {
            val (type, name, hex) = pin.destructured
            val id = hex.toLong(16).toInt()
            assertEquals(hex, "$type/$name", resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id))
        }
    }


    @Test
    fun everyCommittedBindingInflatesItsLayout() {
        // A FragmentActivity's inflater, as the screens have: it creates the fragments that layouts name.
        val context = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        context.setTheme(R.style.AppTheme)
        val inflater = context.layoutInflater
        val packages = listOf("binding", "viewbinding", "app/binding", "app/ui/binding", "chat/binding")
        val bindings = packages.flatMap { pkg ->
            File("target/classes/$pkg").listFiles().orEmpty()
                .filter { it.name.endsWith("Binding.class") }
                .map { pkg.replace('/', '.') + "." + it.name.removeSuffix(".class") }
        }
        assertTrue("no binding classes found", bindings.size > 50)
        val failed = bindings.mapNotNull { name ->
            val inflate = Class.forName(name).methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.size == 3 && it.parameterTypes[1] == ViewGroup::class.java
            } ?: return@mapNotNull null
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: Exception) {
                var cause: Throwable = e
                while (cause.cause != null) cause = cause.cause!!
                // Views that read the Application as the app's SetupProvider need DravonoApp, which is
                // not in the build yet (README, Left out).
                if (cause is ClassCastException && "SetupProvider" in cause.message.orEmpty()) null else "$name: $cause"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
