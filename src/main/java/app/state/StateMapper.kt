/*
 * Maps a boolean to ToggleState, true to On and false to Off.
 */
package app.state

object StateMapper {
    fun fromBoolean(value: Boolean): ToggleState =
        if (value) {
            ToggleState.On
        } else {
            ToggleState.Off
        }
}
