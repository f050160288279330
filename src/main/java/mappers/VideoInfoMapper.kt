package mappers

import androidx.annotation.DrawableRes
import com.dravono.apps.android.kfg2020.R

/**
 * Icons of a call / meeting place: audio-only calls get the phone, video calls the camera, and a
 * physical place the location pin.
 */
object VideoInfoMapper {

    @DrawableRes
    fun iconFor(audioOnly: Boolean): Int = if (audioOnly) R.drawable.phone else R.drawable.video

    /** Icon of a roundtable's join label: the phone for an audio-only room, else the camera. */
    @DrawableRes
    fun joinLabelRes(audioOnly: Boolean): Int = iconFor(audioOnly)

    @DrawableRes
    fun iconForVirtual(isVirtual: Boolean): Int = if (isVirtual) R.drawable.video else R.drawable.ic_location
}
