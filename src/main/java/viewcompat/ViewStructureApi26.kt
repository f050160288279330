/*
 * Forwards ViewStructure and AutofillValue calls that exist from API 26 on. Each is kept out of
 * inlining, so the Oreo-only references stay in this class. Callers check the SDK level first and
 * use these calls to read the kind of an autofill value and to set autofill ids, hints and types.
 */
package viewcompat

import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
internal object ViewStructureApi26 {

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun getAutofillId(structure: ViewStructure): AutofillId? {
        // Can be null when no autofill id has been set on the structure.
        return structure.autofillId
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun isDate(value: AutofillValue): Boolean {
        // Exactly one of the isDate, isList, isText or isToggle checks holds for a given value.
        return value.isDate
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun isList(value: AutofillValue): Boolean {
        return value.isList
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun isText(value: AutofillValue): Boolean {
        return value.isText
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun isToggle(value: AutofillValue): Boolean {
        return value.isToggle
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
        // Gives a virtual child an id made from its parent's AutofillId plus virtualId.
        structure.setAutofillId(parent, virtualId)
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillType(structure: ViewStructure, type: Int) {
        // type is expected to be one of the View.AUTOFILL_TYPE_ constants.
        structure.setAutofillType(type)
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun getTextValue(value: AutofillValue): CharSequence {
        // Call this only after isText returns true, because the platform throws for values of
        // other kinds.
        return value.textValue
    }
}
