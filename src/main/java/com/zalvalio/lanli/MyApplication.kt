/*
 * Sets up process-wide state at startup and hands it out afterwards. onCreate stores the instance,
 * creates the executors and registers the default refresh header and footer factories. The
 * database and repository getters then build on that state. Nothing may read instance or call
 * getDataRepository before onCreate runs, since both force-unwrap values assigned there.
 */
package com.zalvalio.lanli

import android.app.Application
import android.content.Context
import cn.pk.mylibrary.AppExecutors
import com.pk.im.utils.TUIConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.zalvalio.lanli.database.AppDatabase
import com.zalvalio.lanli.repositories.DataRepository
import io.reactivex.plugins.RxJavaPlugins

class MyApplication : Application() {
    companion object {

        /**
         * Stays null until onCreate assigns it.
         */
        var INSTANCE: MyApplication? = null

        /**
         * Throws a NullPointerException if read before onCreate has set INSTANCE.
         */
        val instance: MyApplication
            get() = INSTANCE!!

        /**
         * The JVM name differs so this method does not clash with the getInstance() getter that
         * the instance property already generates.
         */
        @JvmName("requireInstance")
        fun getInstance(): MyApplication = instance
    }

    /**
     * Null until onCreate runs; getDataRepository force-unwraps it, while clearDatabase checks it
     * first.
     */
    var mAppExecutors: AppExecutors? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        mAppExecutors = AppExecutors()
        TUIConfig.init(this)
        RxJavaPlugins.setErrorHandler { } //捕获RxJava2内部异常，防止崩溃

        try {
            // The outer try falls back to the lambda registration below if this one throws; the
            // inner try sets the layout's primary colors instead when the color lookup fails.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                override fun createRefreshHeader(ctx: Context, layout: RefreshLayout): RefreshHeader {
                    val header = MaterialHeader(ctx)
                    try {
                        header.setColorSchemeColors(ctx.resources.getColor(R.color.color_285cbd))
                    } catch (ex: Exception) {
                        layout.setPrimaryColorsId(R.color.color_285cbd, android.R.color.white)
                    }
                    return header
                }
            })
        } catch (ex: Exception) {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx, layout ->

                layout.setPrimaryColorsId(R.color.color_285cbd, android.R.color.white)
                MaterialHeader(ctx);
            }
        }

        // Every refresh layout without its own footer gets this footer with 20-unit drawables.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx, layout ->
            //指定为经典Footer
            ClassicsFooter(ctx).setDrawableSize(20F)
        }
    }

    fun getDatabase(): AppDatabase {
        return AppDatabase.getInstance()
    }

    fun getAppExecutors(): AppExecutors? {
        return mAppExecutors
    }

    fun getDataRepository(): DataRepository {
        // Throws if onCreate has not yet created the executors.
        return DataRepository.getInstance(getDatabase(), mAppExecutors !!)
    }

    val dataRepository: DataRepository
        /**
         * Java sees this getter as dataRepository(), which keeps it from clashing with
         * getDataRepository() above.
         */
        @JvmName("dataRepository") get() = getDataRepository()

    /**
     * Clearing runs later on the disk executor, not on the calling thread. It does nothing if the
     * executors are not set, and it swallows any exception, so callers get no sign of completion
     * or failure.
     */
    fun clearDatabase() {
        if(mAppExecutors != null){
            val executor = mAppExecutors?.diskIO()
            if(executor != null){
                executor.execute {
                    try {
                        getDatabase().clearAllTables()
                    } catch (e: Exception) {

                    }
                }
            }
        }

    }
}
