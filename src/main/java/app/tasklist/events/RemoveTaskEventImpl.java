/*
 * Builds remove-task events from JSON through FACTORY, attaching the task in the caching list that
 * matches the event's "task" object, plus the event date.
 */
package app.tasklist.events;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.internal.cache.f_2;
import com.valsafen.android.internal.cache.i;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;

import java.util.Date;

import jsonwrap.JsonObjectWrapper;
import org.json.JSONObject;

public class RemoveTaskEventImpl extends CachingTaskListEventBase<RemoveTaskEvent> implements RemoveTaskEvent {
    public static final EventFactory<RemoveTaskEvent, i> FACTORY = new EventFactory<RemoveTaskEvent, i>() {
        @Override
        public RemoveTaskEvent createEvent(com.valsafen.android.internal.util.i javaScriptExecutor, e_2<RemoveTaskEvent, i> eventDispatcher, JSONObject jsonObject, i cachingTaskList) {
            // Unlike the add event, no task is created when the lookup finds nothing, so the
            // event's task is whatever getMatchingTask returned, possibly null; the dispatcher is
            // passed as the event type.
            return new RemoveTaskEventImpl(eventDispatcher, com.valsafen.android.internal.util.c_2.extractEventDate(jsonObject), cachingTaskList.getMatchingTask(f_2.createDummyCachingTask(new JsonObjectWrapper(jsonObject).getJSONObject("task"))));
        }
    };

    private RemoveTaskEventImpl(EventType<RemoveTaskEvent> type, Date timeStamp, CachingTask task) {
        super(type, timeStamp, task);
    }
}
