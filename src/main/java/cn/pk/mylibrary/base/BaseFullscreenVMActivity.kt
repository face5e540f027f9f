/*
 * Base activity for screens that want a full-screen window with a transparent status bar, plus a
 * view binding and view model found from their own type arguments. It also offers shared helpers
 * for toasts, progress popups, navigation and Rx subscriptions. The order in onCreate is fixed:
 * initParms gets saved state or intent extras, then the window flags are set, then the binding is
 * inflated and set as content, and only then doBusiness runs, so subclasses can use viewBinding
 * there. Clicks routed through onClick reach widgetClick. onDestroy drops pending toast timers and
 * clears the subscriptions added through addSubscription.
 */
package cn.pk.mylibrary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.pk.mylibrary.R
import cn.pk.mylibrary.dialog.ProgressDialog
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.popup.ToastPopup
import cn.pk.mylibrary.util.ClassUtil
import cn.pk.mylibrary.util.FixMemLeak
import com.jaeger.library.StatusBarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseFullscreenVMActivity<VM:AndroidViewModel,T : ViewBinding> : SupportActivity(), View.OnClickListener {


    /**
     * Created on the first addSubscription call, and stays null if nothing is ever added.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    var mContext: Context? = null
    private var progressDialog: ProgressDialog? = null
    private var progressDialog1: ProgressDialog1? = null
    private var messagepopup: ToastPopup? = null
    private val hanlder = Handler()
    abstract fun initParms(parms: Bundle?)
    /**
     * Resolved on first access, not in onCreate; ViewModelProvider returns the same instance for
     * this activity's store, so the model outlives configuration changes.
     */
    val viewModel : VM by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
        .get(ClassUtil.getViewModel<VM>(this)) }
    lateinit var viewBinding: T

    companion object {
        /**
         * Kept in the companion, so the time is shared by every instance of every subclass: a
         * press handled by exit on one screen counts toward the double press on another.
         */
        var lastClickTime:Long = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        // Saved state takes precedence over the intent; when both are absent, initParms is not
        // called at all.
        if (savedInstanceState != null) {
            initParms(savedInstanceState)
        } else {
            if (intent != null && intent.getExtras() != null) {
                initParms(intent.getExtras())
            }
        }

        // The translucent flag stays only when isEMUI3_1 returns true; otherwise it is cleared
        // right away, and the layout flags below let content draw under the transparent status
        // bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 设置透明状态栏
        /**EMUI 3.1 上保留透明状态栏，其余机型去掉
         */if (!isEMUI3_1()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        window.decorView.systemUiVisibility= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Calls the binding class's static inflate(LayoutInflater) by reflection, and a null
        // receiver fits a static method. If ClassUtil returns null, no content view is set and
        // viewBinding stays uninitialized, so reading it would throw.
        val binding = ClassUtil.getViewBinding<T>(this)
        binding?.run {
            val inflate: Method = getDeclaredMethod("inflate", LayoutInflater::class.java)
            if (!::viewBinding.isInitialized) {
                viewBinding = inflate.invoke(null, layoutInflater) as T
                setContentView(viewBinding.root)
            }
        }
        doBusiness(mContext)
    }

    abstract fun doBusiness(mContext: Context?)
    abstract fun widgetClick(v: View?)

    open fun isEMUI3_1(): Boolean {
        // An exact match with the literal version string is required; any other value, including
        // the one returned when the property cannot be read, gives false.
        return if ("EmotionUI_3.1" == emuiVersion) {
            true
        } else false
    }

    private val emuiVersion: String
        private get() {
            var emuiVersion = ""
            try {
                // Reads the build property through SystemProperties.get by reflection, because
                // that class is not part of the public API.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getDeclaredMethod("get", String::class.java)
                emuiVersion = get.invoke(c, "ro.build.version.emui") as String
            } catch (e: Exception) {
                // 非 EMUI 系统或读取失败时返回空字符串
            }
            return emuiVersion
        }

    open fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            // Example: flags 0b0110 with bits 0b0100 give 0b0110 when on and 0b0010 when off; all
            // other bits are kept.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

     private fun initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorAccent), 1)
    }

     fun initStatusBar(id: Int) {
        StatusBarUtil.setColor(this, resources.getColor(id), 1)
    }

    /**
     * Replaces the whole visibility value, so the LAYOUT_STABLE flag set in onCreate is dropped
     * after either branch.
     */
    public fun changeStatusBarTextImgColor(isBlack: Boolean) {
        if (isBlack) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onClick(v: View?) {
        widgetClick(v)
    }

    public fun _startActivity(activity: Class<out Activity>?) {
        startActivity(activity, null)
    }

    public fun _startActivityForResult(cls: Class<out Activity?>?, requestCode: Int) {
        val openActivity = Intent()
        // A null class throws NullPointerException here, before anything is started.
        openActivity.setClass(this, cls!!)
        startActivityForResult(openActivity, requestCode)
    }

    public fun _startActivityForResult(cls: Class<out Activity?>?, bundle: Bundle?, requestCode: Int) {
        val openActivity = Intent()
        openActivity.setClass(this, cls!!)
        if (bundle != null) {
            openActivity.putExtras(bundle)
        }
        startActivityForResult(openActivity, requestCode)
    }

    fun startActivity(clz: Class<out Activity>?, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(this, clz!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }
    /**
     * 退出应用
     */
    fun exit() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms falls
        // within 2000 ms and finishes this activity, while a press at 12500 ms would show the
        // toast again.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            toast("再按一次退出" + resources.getString(R.string.app_name))
            lastClickTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }
    public fun toast(str: String) {
        // State 0 here, and 1 in toasterr and showToastError, is passed on to ToastPopup.setData.
        showToast(0, str)
    }

    public fun toasterr(str: String) {
        showToast(1, str)
    }

    fun showToastError(str: String) {
        showToast(1, str)
    }

    // Java-style accessors, as some screens call them; the JVM names differ from the properties'.
    @JvmName("viewBindingOf")
    fun getViewBinding(): T = viewBinding

    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    @JvmName("mContextOf")
    fun getMContext(): Context? = mContext

    /**
     * A null argument throws NullPointerException at s!!.
     */
    public fun addSubscription(s: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(s!!)
    }

    public fun getProgressDialog1(): ProgressDialog1? {
        return progressDialog1
    }

    public fun setProgressDialog1(progressDialog1: ProgressDialog1?) {
        this.progressDialog1 = progressDialog1
    }

    /**
     * 显示加载中的进度条
     */
    public open fun showProgress() {
        // Closes any earlier popup before making a new one, so this activity holds at most one
        // progress popup reference.
        if (progressDialog1 != null) {
            progressDialog1!!.dismiss()
        }
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1!!.showPopupWindow()
    }

    open public fun dismissProgress() {
        if (progressDialog1 != null) {
            progressDialog1!!.dismiss()
        }
    }

    /**
     * activity是否已经 被finish
     */
    public open fun isDestroy(activity: Activity?): Boolean {
        // Null counts as destroyed, so callers can pass an activity that may be missing.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    public fun getMessagepopup(): ToastPopup? {
        return messagepopup
    }

    public fun setMessagepopup(messagepopup: ToastPopup?) {
        this.messagepopup = messagepopup
    }

    fun showToast(state: Int, des: String) {
        // Pending dismissals from earlier toasts are dropped first, so an old 1500 ms timer cannot
        // close the new popup; the earlier popup is closed here instead.
        hanlder.removeCallbacksAndMessages(null)
        messagepopup?.dismiss(false)
        messagepopup = ToastPopup(mContext)
        messagepopup!!.setPopupGravity(Gravity.CENTER)
        messagepopup?.setData(state, des)
        messagepopup?.showPopupWindow()
        // The delayed dismissal reads messagepopup only when it fires, so it closes whatever popup
        // is current at that moment.
        hanlder.postDelayed({ messagepopup?.dismiss(false) }, 1500)
    }

    public fun visible(view: View?) {
        // Writes only when the value differs, which skips redundant setVisibility calls; the same
        // holds for invisible and gone.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE)
        }
    }

    public  fun invisible(view: View?) {
        if (view != null && view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE)
        }
    }

    public fun gone(view: View?) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending toast dismissals from running after the activity is gone.
        hanlder.removeCallbacksAndMessages(null)
        FixMemLeak.fixLeak(this)
        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable!!.isDisposed) {
                // clear disposes every added Disposable and leaves the container usable for later
                // additions.
                mCompositeDisposable!!.clear()
            }
        }
    }

    fun Hidekeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏软键盘
        if (imm.isActive && currentFocus != null  ) {
            if (currentFocus?.windowToken != null){
                imm.hideSoftInputFromWindow(currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    fun getEmptyString(str: String?): String {
        // Null and empty input both give an empty string; any other text is returned unchanged.
        return if (TextUtils.isEmpty(str)) "" else str!!
    }
}
