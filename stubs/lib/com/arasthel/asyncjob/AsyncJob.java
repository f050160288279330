// Replacement for the library com.arasthel:asyncjob-library (AsyncJob), which no registry serves;
// written for this project with only the members its code calls: run a job on a background thread,
// or post one to the main thread.
package com.arasthel.asyncjob;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncJob {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    public interface OnMainThreadJob {
        void doInUIThread();
    }

    public static void doInBackground(final OnBackgroundJob onBackgroundJob) {
        EXECUTOR.execute(onBackgroundJob::doOnBackground);
    }

    public static void doOnMainThread(final OnMainThreadJob onMainThreadJob) {
        MAIN_HANDLER.post(onMainThreadJob::doInUIThread);
    }
}
