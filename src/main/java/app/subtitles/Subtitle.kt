/*
 * Immutable row for the subtitle list: uId identifies it, and isChecked marks it as selected.
 */
package app.subtitles

data class Subtitle(
        val uId : Int,
        val name : String,
        val isChecked : Boolean
)
