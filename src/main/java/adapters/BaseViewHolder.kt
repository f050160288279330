/*
 * Base for list view holders. bind stores the item so subclasses can read it later, and a date
 * formatter taken from the application context supplies the current time.
 */
package adapters

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import app.date.format.AdjustingDateFormatter
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.getDefaultColoring
import com.dravono.apps.core.ui.utils.getViewHolderContext
import java.time.ZonedDateTime

abstract class BaseViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var item: T
    /**
     * The application context must implement SetupProvider, or this cast throws when the holder is
     * constructed.
     */
    protected var dateFormatter: AdjustingDateFormatter =
        (getViewHolderContext().applicationContext as SetupProvider).dateFormatter()

    @CallSuper
    open fun bind(item: T, coloring: AppColoring = getViewHolderContext().getDefaultColoring()) {
        this.item = item
    }

    protected fun getCurrentDateTime(): ZonedDateTime = dateFormatter.formatter.dateProvider.currentDateTime()

    @CallSuper
    open fun onUnbind() {

    }
}
