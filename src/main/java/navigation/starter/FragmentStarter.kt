/*
 * Adapts a Fragment to ActivityStarter, launching each intent through the fragment rather than an
 * Activity.
 */
package navigation.starter

import android.content.Intent

import androidx.fragment.app.Fragment

import com.dravono.apps.core.common.starter.ActivityStarter

class FragmentStarter constructor(private val fragment: Fragment) : ActivityStarter {
    override fun startActivity(intent: Intent) {
        fragment.startActivity(intent)
    }
}
