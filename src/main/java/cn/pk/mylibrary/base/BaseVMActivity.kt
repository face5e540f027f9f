/*
 * Base activity that builds its screen from the ViewBinding and AndroidViewModel type arguments
 * and then hands control to subclass hooks. onCreate passes arguments to initParms, inflates the
 * binding by reflection on its static inflate(LayoutInflater), applies the default status bar
 * colour and finally calls doBusiness. The ViewModel is created lazily on first read of viewModel
 * through the AndroidViewModelFactory. Clicks routed through onClick reach widgetClick, and
 * pending popup timers and RxJava subscriptions are cleared in onDestroy.
 */
package cn.pk.mylibrary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.pk.mylibrary.R
import cn.pk.mylibrary.dialog.ProgressDialog
import cn.pk.mylibrary.popup.ToastPopup
import cn.pk.mylibrary.util.ClassUtil
import cn.pk.mylibrary.util.FixMemLeak
import com.jaeger.library.StatusBarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseVMActivity<VM : AndroidViewModel, T : ViewBinding> : SupportActivity(),
    View.OnClickListener {
    /**
     * Stays null until the first addSubscription call creates it.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    var mContext: Context? = null
    /**
     * Resolved on first read, not in onCreate; the provider returns the instance already held for
     * this activity's store if one exists.
     */
    val viewModel: VM by lazy {
        val viewModelClass: Class<VM> = ClassUtil.getViewModel(this)
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(viewModelClass)
    }
    var messagepopup: ToastPopup? = null
    private var progressDialog: ProgressDialog? = null
    private val hanlder = Handler()
    /**
     * Assigned only when ClassUtil.getViewBinding returns a class; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of every subclass, and
         * a press in one screen counts toward the exit window of another.
         */
        var lastClickTime: Long = 0
    }

    /**
     * 获取传参
     *
     */
    abstract fun initParms(parms: Bundle)

    /**
     * 按钮点击事件
     * @param v
     */
    abstract fun widgetClick(v: View?)

    abstract fun doBusiness(mContext: Context);

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this;
        // When state is restored, only the saved bundle reaches initParms and intent extras are
        // skipped; this runs before the binding exists, so initParms must not touch views.
        savedInstanceState?.let {
            initParms(it)
        } ?: run {
            intent?.extras?.let { initParms(it) }
        }
        //1、获取泛型T
        val viewBinding = ClassUtil.getViewBinding<T>(this)
        if (viewBinding != null) {
            //2、通过反射获取inflate方法
            val inflate = viewBinding.getDeclaredMethod("inflate", LayoutInflater::class.java)
            //3、反射调用inflate方法获取ViewBinding，并保存起来
            if (!this::viewBinding.isInitialized) {
                // The receiver is null because inflate is static on the binding class; the guard
                // keeps an already assigned binding from being inflated twice.
                this.viewBinding = inflate.invoke(null, layoutInflater) as T
                setContentView(this.viewBinding.root)
            }
        }
        // The default _f2f2f2 colour is applied on every create; a subclass can call
        // initStatusBar(id) afterwards to override it.
        initStatusBar()
        // Called last so subclasses can rely on viewBinding and the content view being set.
        doBusiness(mContext!!)
    }

    private fun initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color._f2f2f2), 1)
    }

    /**
     * 设置沉浸式
     */
    fun initStatusBar(id: Int) {
        StatusBarUtil.setColor(this, resources.getColor(id), 1);
    }

    /**
     * 状态栏亮色且黑色字体
     */
    fun changeStatusBarTextImgColor(isBlack: Boolean) {
        // Assigning systemUiVisibility replaces every flag, so any flags set earlier on the decor
        // view are cleared in both branches.
        if (isBlack) {
            //设置状态栏黑色字体
            this.window
                .decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            //恢复状态栏白色字体
            this.window
                .decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(p0: View?) {
        widgetClick(p0)
    }

    /**
     * 普通跳转
     * @param activity  页面
     */
    fun _startActivity(activity: Class<out Activity?>?) {
        // Delegates to startActivity(Class, Bundle) with no extras.
        startActivity(activity, null)
    }

    /**
     * 跳转请求码
     * @param cls  页面
     */
    fun _startActivityForResult(cls: Class<out Activity?>?, requestCode: Int) {
        val intent = Intent()
        // A null class throws NullPointerException here.
        intent.setClass(this, cls!!)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 新页面Bundle传值 有请求码
     * @param cls  页面
     */
    fun _startActivityForResult(cls: Class<out Activity?>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(this, cls!!)
        if (bundle != null) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 跳转通用方法
     */
    fun startActivity(clz: Class<out Activity?>?, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(this, clz!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 退出页面
     */
    fun exit() {
        val currentTime: Long = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 is
        // within 2000 ms and finishes; a press at 12500 instead shows the toast again and stores
        // 12500.
        if (currentTime - lastClickTime > 2000) {
            toast("再按一次退出" + resources.getString(R.string.app_name))
            lastClickTime = currentTime
        } else {
            finish()
        }
    }

    /*
    * 短时间显示Toast
    * @param str 显示的内容**/
    fun toast(str: String) {
        // Empty strings show nothing; the application context keeps the toast from referencing
        // this activity.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).show()
        }
    }


    /********************************************** RxJava管理  */
    fun addSubscription(s: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // A null disposable throws NullPointerException here.
        mCompositeDisposable!!.add(s!!)
    }

    /**
     * 加载中动画对话框
     */
    open fun showProgress() {
        // mContext is this activity, so nothing is shown once it is finishing or destroyed.
        if (isDestroy(mContext as Activity?)) {
            return
        }
        // Any earlier dialog is closed and a fresh instance is created each call, so at most one
        // dialog stays referenced.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog()
        }
        progressDialog?.showAllowingStateLoss(supportFragmentManager, "progressDialog")
    }

    /**
     * dismissProgress
     */
    open fun dismissProgress() {
        if (isDestroy(mContext as Activity?)) {
            return
        }
        // Dismisses any held dialog, even one not yet added or resumed, and drops the reference.
        if (progressDialog != null) {
            progressDialog?.dismissAllowingStateLoss()
            progressDialog = null
        }
    }

    /**
     * 展示弹框
     */
    fun showToast(state: Int, des: String) {
        // Drops the pending dismissal of an earlier popup, so an old timer cannot close this one
        // early, and closes that popup now. The new popup closes 1500 ms after this call.
        hanlder.removeCallbacksAndMessages(null)
        messagepopup?.dismiss(false)
        messagepopup = ToastPopup(mContext).apply { setPopupGravity(Gravity.CENTER) }
        messagepopup?.setData(state, des)
        messagepopup?.showPopupWindow()
        // Dismisses whatever popup the field references when the timer fires, which is the one
        // created above, since older timers were removed.
        hanlder.postDelayed(Runnable {
            if (messagepopup != null) {
                messagepopup?.dismiss(false)
            }
        }, 1500)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removes the popup dismissal timer so it cannot run after destruction.
        hanlder?.removeCallbacksAndMessages(null)
        FixMemLeak.fixLeak(this)
        if (mCompositeDisposable != null) {
            // clear disposes every added subscription and leaves the container reusable.
            if (!mCompositeDisposable!!.isDisposed) {
                mCompositeDisposable!!.clear()
            }
        }
    }

    /**
     * 收起键盘
     */
    fun Hidekeyboard() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Nothing is hidden unless some view has focus and is attached to a window.
        if (imm.isActive && this.currentFocus != null) {
            if (this.currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    this.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    open fun isDestroy(activity: Activity?): Boolean {
        // A null activity counts as destroyed.
        return (activity == null || activity.isFinishing || activity.isDestroyed)
    }

    /**
     * 收起键盘
     */
    fun hideKeyboard() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && this.currentFocus != null) {
            if (this.currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    this.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 设置文本带前后缀
     */
    fun TextView.text(des: String, str: String) {
        // With an empty suffix only des is shown.
        if (TextUtils.isEmpty(str)) {
            setText("" + des)
        } else {
            setText(des + str)
        }
    }

    fun TextView.text(str: String) {
        // Empty input sets an empty string.
        if (TextUtils.isEmpty(str)) {
            setText("")
        } else {
            setText(str)
        }
    }
}
