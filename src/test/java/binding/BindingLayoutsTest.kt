package binding

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Resources as the code reads them by the numbers that its holder classes write (the committed
 * view-binding classes and the layouts they read are LayoutsOnAPhoneTest's).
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
}
