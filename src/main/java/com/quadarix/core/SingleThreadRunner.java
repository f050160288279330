/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread that each
 * instance owns.
 */
package com.quadarix.core;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@AnyThread
class SingleThreadRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    void runOnBackground(@NonNull Runnable runnable) {
        executor.execute(runnable);
    }
}
