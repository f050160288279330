/*
 * Common base for caching task list events, adding one task reference to the type and timestamp
 * that the superclass keeps.
 */
package app.tasklist.events;

import androidx.annotation.Nullable;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;

import java.util.Date;

public abstract class CachingTaskListEventBase<E extends CachingTaskListEvent<E>> extends com.valsafen.android.internal.event.c_2<E> implements CachingTaskListEvent<E> {
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.cachingtasklist_Event_processor";
    private final CachingTask task;

    protected CachingTaskListEventBase(EventType<E> type, Date timeStamp, CachingTask task) {
        super(type, timeStamp);
        this.task = task;
    }

    /**
     * May return null, because remove events store whatever lookup result they were given.
     */
    @Override
    @Nullable
    public CachingTask getTask() {
        return this.task;
    }
}
