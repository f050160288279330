/*
 * Wraps a Looper and its Handler so that work can be posted to one thread. One constructor starts
 * its own HandlerThread; the other wraps an existing looper without owning a thread. post runs the
 * task inline when already on that looper and queues it otherwise; after quit, the task is logged
 * and dropped.
 */
package com.quadarix.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

class LooperThread
{
    LooperThread(@NonNull String threadName)
    {
        thread = new HandlerThread(threadName);
        thread.start();

        looper = thread.getLooper();
        handler = new Handler(looper);

        threadId = thread.getId();
    }

    LooperThread(@NonNull Looper looper)
    {
        handler = new Handler(looper);
        this.looper = looper;
    }

    long getThreadId(){ return threadId; }

    boolean isCurrentThread(){
        Looper current = looper;
        return current != null && Looper.myLooper() == current;
    }

    void quit()
    {
        // Only a HandlerThread that this object started is quit; a wrapped looper is just
        // released.
        if(thread != null)
            thread.quit();

        looper = null;
        handler = null;
        thread = null;
    }

    void post(@NonNull Runnable runnable){
        if(!isCurrentThread())
        {
            Handler h = handler;
            if(h != null)
                h.post(runnable);
            else
                MPDebugLog.LogE(LooperThread.class.getSimpleName(),"Thread handler is null!");
        }
        else
        {
            runnable.run();
        }
    }

    private Looper looper;
    private Handler handler;

    private HandlerThread thread;

    private long threadId;

}
