/*
 * Base fragment that builds its view binding by reflection, lazily obtains a fragment-scoped view
 * model, and calls initData once each time a newly created view first becomes visible. Visibility
 * is tracked from onActivityCreated, setUserVisibleHint, onResume, onPause and onHiddenChanged.
 * All of these feed dispatchUserVisibleHint, which shares currentVisibleState and mIsFirstVisible
 * with them. onDestroyView resets that state, so a recreated view loads again. It also provides
 * activity-start helpers, a centered toast popup that closes itself, a progress popup, an Rx
 * subscription container cleared in onDestroy, and visibility helpers that tolerate null.
 */
package cn.pk.mylibrary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.pk.mylibrary.dialog.ProgressDialog
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.popup.ToastPopup
import cn.pk.mylibrary.util.ClassUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseVMFragment< VM : AndroidViewModel,T : ViewBinding>  : SupportFragment(),View.OnClickListener{

    /**
     * Non-null view of viewBinding. It throws if read before onCreateView assigns it, after
     * onDestroyView clears it, or when no binding class was found.
     */
    val binding: T
        get() = viewBinding!!

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so the fragment holds no views
     * past the view's lifetime.
     */
    var viewBinding:T?=null

    var mContext: Context?=null

    // Java-style accessors, as some screens call them; the JVM names differ from the properties'.
    @JvmName("viewBindingOf")
    fun getViewBinding(): T? = viewBinding

    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    @JvmName("mContextOf")
    fun getMContext(): Context? = mContext


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every start helper forces this to non-null, so they must be called while the fragment is
        // attached.
        mContext = getContext()
    }


    //是否加载完View
    private var isViewCreated = false
    //当前Fragment是否可见
    private var currentVisibleState = false

    /**
     * Created on first access, not at construction. ViewModelProvider(this) scopes it to this
     * fragment, so the same instance comes back while the fragment's store lives. The class
     * returned by ClassUtil.getViewModel is cast to VM without a check.
     */
    val viewModel:VM  by lazy{
        val modelClass = ClassUtil.getViewModel(this)
        ViewModelProvider(this).get(modelClass as Class<VM>)
    }

    private var mIsFirstVisible = true


    var progressDialog1: ProgressDialog1?=null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Saved state takes precedence over arguments. When both are null, initParms is not called
        // at all.
        if (savedInstanceState != null){
            initParms(savedInstanceState)
        }else {
            if (arguments !=null){
                initParms(arguments)
            }
        }

        val viewBindingClass = ClassUtil.getViewBinding(this)
        if (viewBindingClass != null) {
            // Finds the binding class's static inflate(LayoutInflater) and invokes it with a null
            // receiver, since a static method needs none. If no class was found, viewBinding stays
            // null and binding.root below throws.
            val inflate = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            viewBinding = inflate.invoke(null, layoutInflater) as T
        }
        return  binding.root
    }

    abstract fun initParms(parms: Bundle?)



    fun _startActivity(activity: Class<out Activity>?) {
        startActivity(activity, null)
    }


    /**
     * Both mContext and cls are forced to non-null, so a null class or a detached fragment throws
     * here. The result is delivered to this fragment's onActivityResult.
     */
    fun _startActivityForResult(cls: Class<out Activity>?, requestCode: Int) {
        val it = Intent()
        it.setClass(mContext!!, cls!!)
        startActivityForResult(it, requestCode)
    }

    /**
     * Extras are attached only when a bundle is given.
     */
    fun _startActivityForResult(cls: Class<out Activity>?, bundle: Bundle?, requestCode: Int) {
        val it = Intent()
        it.setClass(mContext!!, cls!!)
        if (bundle != null) {
            it.putExtras(bundle)
        }
        startActivityForResult(it, requestCode)
    }

    fun startActivity(clz: Class<out Activity>?, bundle: Bundle?) {
        val it = Intent()
        it.setClass(mContext!!, clz!!)
        if (null != bundle) {
            it.putExtras(bundle)
        }
        startActivity(it)
    }

    fun startActivity(clz: Class<out Activity>?) {
        val it = Intent()
        it.setClass(mContext!!, clz!!)
        startActivity(it)
    }

    abstract fun widgetClick(v: View?)



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Marks the view as ready, so setUserVisibleHint can dispatch from now on. The first
        // dispatch happens here only when the fragment is neither hidden nor flagged invisible.
        // For example, a pager page created offscreen waits for setUserVisibleHint(true).
        isViewCreated = true
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }


    /**
     * setUserVisibleHint()有可能在fragment的生命周期外被调用
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Dispatches only on a real change of state, so repeated hints with the same value do
        // nothing.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState){
                dispatchUserVisibleHint(true)
            }else if (!isVisibleToUser && currentVisibleState){
                dispatchUserVisibleHint(false)
            }
        }

    }

    /**
     * 统一处理
     * @param visible Boolean
     */
    private fun dispatchUserVisibleHint(visible:Boolean){


        currentVisibleState = visible

        // initData runs only on the first true dispatch for each view. For example, shown, hidden,
        // shown calls it once, until onDestroyView sets mIsFirstVisible back to true.
        if(visible && mIsFirstVisible){
            mIsFirstVisible = false
            onFragmentFirstVisible()
        }
    }


    override fun onResume() {
        super.onResume()

        // Only restores visibility after the first load has happened. The first visible dispatch
        // is left to onActivityCreated, setUserVisibleHint or onHiddenChanged.
        if (!mIsFirstVisible) {
            if (!isHidden && !currentVisibleState && userVisibleHint) {
                dispatchUserVisibleHint(true)
            }
        }
    }


    override fun onPause() {
        super.onPause()

        //可见状态下暂停时分发不可见
        if(currentVisibleState && userVisibleHint){
            dispatchUserVisibleHint(false)
        }
    }


    /**
     * fragment第一次可见时会回调该函数
     * 可以用来实现懒加载
     */
    fun onFragmentFirstVisible(){
        initData()
    }

    protected abstract fun initData()


    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Creates the container on first use, and a null disposable throws. Everything added is
     * cleared in onDestroy, not in onDestroyView.
     */
    fun addSubscription(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(disposable!!)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("test17", "onDestroyView")
        viewBinding = null
        //重置控制变量
        isViewCreated = false
        // While isViewCreated is false, visibility hints are ignored until onActivityCreated runs
        // for the new view, which then calls initData once more.
        mIsFirstVisible = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This path checks neither isViewCreated nor the current state, so showing a fragment
        // whose first load is still pending calls initData from here.
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }
    }


    fun toast(str:String){
        // State 0 marks a normal message and 1 an error, and both are passed on to
        // ToastPopup.setData.
        showToast(0,str)
    }

    fun toasterr(str:String){
        showToast(1,str)
    }

    var messagepopup: ToastPopup? = null
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so the delayed
     * dismiss runs on that thread.
     */
    private val hanlder = Handler()
    fun showToast(state:Int,des:String){
        // The delayed task reads messagepopup when it runs, so an earlier timer would close this
        // new popup early; cancelling it restarts the 1500 ms window, and the earlier popup is
        // closed here instead.
        hanlder.removeCallbacksAndMessages(null)
        messagepopup?.dismiss(false)
        messagepopup = ToastPopup(mContext)
        messagepopup!!.setPopupGravity(Gravity.CENTER)
        messagepopup.let {
            it?.setData(state,des)
            it?.showPopupWindow()

        }

        // After 1500 ms the current popup is dismissed. onDestroy removes this task if the
        // fragment is destroyed first.
        hanlder.postDelayed(object:Runnable{
            override fun run() {
                messagepopup.let {
                    it?.dismiss(false)
                }
            }
        },1500)
    }

    private var progressDialog: ProgressDialog?=null
    open fun showProgress(){
        // Any earlier progress popup is dismissed before a new one replaces it, so repeated calls
        // leave only one on screen.
        if (progressDialog1!=null){
            progressDialog1.let {
                it!!.dismiss()
            }

        }
        progressDialog1 = ProgressDialog1(mContext)

        progressDialog1!!.showPopupWindow()
    }

    open fun dismissProgress(){
        // The reference is kept after dismissing, so a later showProgress dismisses it again
        // before creating a new one.
        if (progressDialog1!=null){
            progressDialog1!!.dismiss()
        }
    }


    open fun isDestroy(activity: Activity?): Boolean {
        // True for a null, finishing or destroyed activity.
        return if (activity == null || activity.isFinishing || activity.isDestroyed) {
            true
        }else false
    }



    override fun onDestroy() {
        super.onDestroy()

        if (hanlder != null){
            // Drops the pending toast dismissal so it cannot run after the fragment is gone.
            hanlder.removeCallbacksAndMessages(null)
        }

        if (mCompositeDisposable!= null && !mCompositeDisposable!!.isDisposed){
            // clear disposes every added subscription but, unlike dispose, leaves the container
            // usable, so addSubscription still works afterwards.
            mCompositeDisposable!!.clear()
        }



    }




    override fun onClick(v: View?) {
        // Forwards every click delivered to this listener to widgetClick.
        widgetClick(v)
    }


    fun View?.visible(){

        // Null views are ignored, and visibility is written only when it differs from the target
        // value.
        if (this != null){
            if(visibility != View.VISIBLE){
                visibility = View.VISIBLE
            }
        }

    }

    fun View?.invisible(){

        if (this != null && visibility != View.INVISIBLE){
            visibility = View.INVISIBLE
        }
    }

    fun View?.gone(){

        if (this != null && visibility != View.GONE){
            visibility = View.GONE
        }

    }

    /**
     * Plain-argument forms of the extensions, with distinct JVM names so Java callers can reach
     * them.
     */
    @JvmName("visibleView")
    fun visible(view: View?) = view.visible()

    @JvmName("invisibleView")
    fun invisible(view: View?) = view.invisible()

    @JvmName("goneView")
    fun gone(view: View?) = view.gone()



    /**
     * Returns "" for null or empty input and the input otherwise. For example, null gives "" and
     * "a" gives "a".
     */
    fun getEmptyString(str: String?): String {
        var newStr = str
        if (TextUtils.isEmpty(newStr)) {
            newStr = ""
        }
        return newStr!!
    }


}
