package com.daltalio.learnalphabet;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application: one thread for disk work, and the main thread
 * for work that touches views or LiveData values.
 */
public class AppExecutors {

    private final Executor mDiskIO;

    private final Executor mMainThread;

    public AppExecutors() {
        // A single thread runs disk tasks one at a time, in the order they were submitted.
        this.mDiskIO = Executors.newSingleThreadExecutor();
        // The handler binds to the main looper when it is created, so this constructor may run on
        // any thread.
        this.mMainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }

    // Posts each task to the main looper, so it runs after the current main-thread work.
    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post always queues the task, even when the caller is already on the main thread, so
            // the task never runs inline.
            mainThreadHandler.post(command);
        }
    }
}
