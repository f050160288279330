/*
 * Builds add-task events from JSON passed to FACTORY: it resolves the event's "task" object to a
 * task already in the caching list, or creates a new caching task when none matches, and wraps
 * that task with the event's date.
 */
package app.tasklist.events;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.internal.cache.f_2;
import com.valsafen.android.internal.cache.g_2;
import com.valsafen.android.internal.cache.i;
import com.valsafen.android.internal.event.EventFactory;
import com.valsafen.android.internal.event.e_2;

import java.util.Date;

import jsonwrap.JsonObjectWrapper;
import org.json.JSONObject;

public class AddTaskEventImpl extends CachingTaskListEventBase<AddTaskEvent> implements AddTaskEvent {
    public static final EventFactory<AddTaskEvent, i> FACTORY = new EventFactory<AddTaskEvent, i>() {
        @Override
        public AddTaskEvent createEvent(com.valsafen.android.internal.util.i javaScriptExecutor, e_2<AddTaskEvent, i> eventDispatcher, JSONObject jsonObject, i cachingTaskList) {
            g_2 task = cachingTaskList.getMatchingTask(f_2.createDummyCachingTask(new JsonObjectWrapper(jsonObject).getJSONObject("task")));
            // No match in the list, so the task is built from the same "task" JSON and bound to
            // this list and its player event dispatcher.
            if (task == null) {
                task = f_2.createCachingTask(javaScriptExecutor, new JsonObjectWrapper(jsonObject).getJSONObject("task"), cachingTaskList.getPlayerEventDispatcher(), cachingTaskList);
            }

            // The dispatcher is passed as the event type argument.
            return new AddTaskEventImpl(eventDispatcher, com.valsafen.android.internal.util.c_2.extractEventDate(jsonObject), task);
        }
    };

    private AddTaskEventImpl(EventType<AddTaskEvent> type, Date timeStamp, CachingTask task) {
        super(type, timeStamp, task);
    }
}
