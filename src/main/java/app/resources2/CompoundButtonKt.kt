/*
 * Assigns isChecked only when it differs, so an unchanged value fires no check-change listener.
 */
package app.resources2

import android.widget.CompoundButton

fun CompoundButton.setCheckedIfChanged(checked: Boolean) {
    if (isChecked != checked) {
        isChecked = checked
    }
}
