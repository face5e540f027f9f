/*
 * Hands out three executors, one per kind of work: disk tasks share one background thread and run
 * in order, network tasks share a pool of three threads, and main-thread tasks are posted to the
 * UI looper.
 */
package cn.pk.mylibrary

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {

    private var mDiskIO: Executor?

    private var mNetworkIO: Executor?

    private var mMainThread: Executor?

    fun diskIO(): Executor {
        return mDiskIO!!
    }

    fun networkIO(): Executor {
        return mNetworkIO!!
    }

    fun mainThread(): Executor {
        return mMainThread!!
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(runable: Runnable) {
            // Posting queues the task on the main looper, so it runs later and is not run inline.
            mainThreadHandler.post(runable)

        }
    }

    init {
        this.mDiskIO = Executors.newSingleThreadExecutor()
        this.mNetworkIO = Executors.newFixedThreadPool(3)
        mMainThread = MainThreadExecutor()
    }
}
