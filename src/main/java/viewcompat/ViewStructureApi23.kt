/*
 * Forwards ViewStructure calls that exist from API 23 on. Each call sits in its own @DoNotInline
 * method, so the API-23 references stay inside this class and out of its callers. Callers must
 * check the SDK level before calling.
 */
package viewcompat

import android.os.Build
import android.view.ViewStructure
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
internal object ViewStructureApi23 {

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.M)
    fun addChildCount(structure: ViewStructure, num: Int): Int {
        // The platform returns the index of the first of the num newly added children. Pass that
        // index to newChild to fill those children in.
        return structure.addChildCount(num)
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.M)
    fun newChild(structure: ViewStructure, index: Int): ViewStructure? {
        return structure.newChild(index)
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.M)
    fun setDimens(structure: ViewStructure, left: Int, top: Int, scrollX: Int, scrollY: Int,
            width: Int, height: Int) {
        // left and top place the view within its parent, and the scroll values shift its content.
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.M)
    fun setId(
        structure: ViewStructure, id: Int, packageName: String?,
        typeName: String?, entryName: String?
    ) {
        structure.setId(id, packageName, typeName, entryName)
    }
}
