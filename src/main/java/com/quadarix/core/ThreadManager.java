/*
 * Owns the SDK's worker threads: six named HandlerThread loopers, a wrapper around the Android
 * main looper, and a thread pool for background tasks. Every static post and thread-check method
 * creates the singleton on first use, so callers need no setup step. shutdown quits all loopers
 * and the pool and clears the singleton, so the next call builds a fresh set.
 */
package com.quadarix.core;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ThreadManager
{

    private static ThreadManager instance;
    /**
     * The static methods read this without locking; they reach getInstance, and its class lock,
     * only while it is false.
     */
    private static volatile boolean initialized = false;


    private static LooperThread ioThread;
    private static LooperThread locationThread;
    private static LooperThread renderThread;
    private static LooperThread renderLoopThread;
    private static LooperThread mainThread;
    private static LooperThread networkThread;
    private static LooperThread uiThread;

    private final ThreadPoolExecutor executor;

    public static final int DEFAULT_MODE = android.os.Process.THREAD_PRIORITY_DEFAULT;

    private static final int POOL_SIZE = calculatePoolSize();

    private ThreadManager()
    {
        networkThread = new LooperThread( "MISDKNetworkThread" );
        mainThread = new LooperThread( "MISDKMainThread" );
        locationThread = new LooperThread( "MISDKLocationServiceThread" );
        ioThread = new LooperThread( "MISDKInputOutputThread" );
        renderThread = new LooperThread( "MISDKRenderThread" );
        renderLoopThread = new LooperThread( "MISDKRenderLoop" );
        // Wraps the main looper without starting a thread, so its thread id stays 0 and
        // isMainThread compares loopers instead.
        uiThread = new LooperThread( Looper.getMainLooper() );
        initialized = true;

        /** This is for the executeInBackground(Runnable) method */
        executor = createExecutor();
    }

    @NonNull
    static ThreadManager getInstance()
    {
        synchronized(ThreadManager.class)
        {
            if( instance == null )
                instance = new ThreadManager();
            return instance;
        }
    }

    static void postIo(@NonNull Runnable runnable)
    {
        if( !initialized )
        {
            getInstance();
        }
        ioThread.post(runnable);
    }

    static void postRenderLoop(@NonNull Runnable runnable)
    {
        if( !initialized )
        {
            getInstance();
        }
        renderLoopThread.post(runnable);
    }

    static void postRender(@NonNull Runnable runnable)
    {
        if( !initialized )
        {
            getInstance();
        }
        renderThread.post(runnable);
    }

    static void postLocation(@NonNull Runnable runnable)
    {
        if( !initialized )
        {
            getInstance();
        }
        locationThread.post(runnable);
    }

    static void postMain(@NonNull Runnable runnable)
    {
        if( !initialized )
        {
            getInstance();
        }
        mainThread.post(runnable);
    }

    /**
     * Like the other post methods, this one creates the instance on first use.
     */
    static void postUi(@NonNull Runnable runnable)
    {
        if( !initialized )
        {
            getInstance();
        }
        uiThread.post(runnable);
    }

    static boolean isLocationThread()
    {
        if( !initialized )
            getInstance();
        // Compares thread ids, which suits the loopers this class started itself.
        return Thread.currentThread().getId() == locationThread.getThreadId();
    }

    static boolean isMainThread()
    {
        if( !initialized)
            getInstance();

        return uiThread.isCurrentThread();
    }

    static boolean isRenderThread()
    {
        if( !initialized )
            getInstance();
        return Thread.currentThread().getId() == renderThread.getThreadId();
    }

    private static int calculatePoolSize()
    {
        final int cores   = Runtime.getRuntime().availableProcessors();
        // More than seven cores gives half of them, so 8 cores gives 4; otherwise the size is 3.
        final int poolSize = (cores > 7) ? cores/2 : 3;
        return poolSize;
    }

    private static ThreadPoolExecutor createExecutor()
    {
        // A SynchronousQueue holds no tasks, so each task goes straight to an idle thread or to a
        // new one. Threads above POOL_SIZE end after 20 idle seconds.
        return new ThreadPoolExecutor( POOL_SIZE, Integer.MAX_VALUE, 20, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new PriorityThreadFactory( DEFAULT_MODE) );
    }


    void shutdown()
    {
        networkThread.quit();
        locationThread.quit();
        mainThread.quit();
        // uiThread wraps the main looper without owning a thread, so this call only drops its
        // references.
        uiThread.quit();
        ioThread.quit();
        renderThread.quit();
        renderLoopThread.quit();

        executor.shutdownNow();

        // Clearing both fields makes the next post or getInstance call create new threads and a
        // new executor.
        instance = null;
        initialized = false;
    }

    static void executeInBackground( Runnable handler )
    {
        if( !getInstance().executor.isShutdown() )
        {
            try
            {
                // A task that the pool rejects is dropped without notice.
                getInstance().executor.execute( handler );
            }
            catch( RejectedExecutionException ignore ){}
        }
    }
}
