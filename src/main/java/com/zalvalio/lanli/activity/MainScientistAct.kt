/*
 * Hosts four root tabs under a bottom bar, keeps a WebSocket chat connection alive, and turns
 * incoming socket messages into a short floating notification. doBusiness builds the fragments and
 * loads them with the start tab taken from the "pos" extra. It then wires the bar and starts a
 * repeating 10-second connection check. LoginWebSocket runs on every resume and from that check:
 * it fetches the user's profile, stores the code, photo and name in fields, and connects to a ws
 * URL built from BASE_URL. EventBus delivers each SocketEvent to event(), whose showMessage passes
 * those stored fields to FloatingNotificationService.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.BottomBar
import cn.pk.mylibrary.widget.BottomBarTab

import com.google.gson.Gson
import com.pk.im.entity.SocketBody
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActMainScientistBinding
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.fragment.MainTabFragment
import com.zalvalio.lanli.fragment.MessageFragment
import com.zalvalio.lanli.fragment.MineFragment
import com.zalvalio.lanli.fragment.WorkstandFragment
import com.zalvalio.lanli.service.FloatingNotificationService
import com.zalvalio.lanli.util.NetworkUtil
import com.zalvalio.lanli.viewmodel.MainScientistViewModel
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainScientistAct : BaseFullscreenVMActivity<MainScientistViewModel, ActMainScientistBinding>() {
    /**
     * The order must match the tab order added in init, since a tab's position indexes straight
     * into this array.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(4)
    val gson = Gson()
    /**
     * handlemessage only schedules stopping the notification service, while handle drives the
     * reconnect loop and is cleared in onDestroy.
     */
    private var handlemessage = Handler()
    private var handle = Handler()
    /**
     * Filled by LoginWebSocket from the profile; these stay empty until a lookup returns code 0,
     * so an earlier notification carries empty values.
     */
    var mycode = ""
    var myphoto = ""
    var myname = ""
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(false)

        // Pairs with the unregister call in onDestroy; event() receives posts only after this
        // point.
        EventBus.getDefault().register(this)

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)


        mFragments[0] = MainTabFragment.newInstance()
        mFragments[1] = WorkstandFragment.newInstance()
        mFragments[2] = MessageFragment.newInstance()
        mFragments[3] = MineFragment.newInstance()
        // Start tab index from the launching Intent, defaulting to the first tab.
        var position = intent.getIntExtra("pos",0)
        loadMultipleRootFragment(R.id.fl_container, position,*mFragments.requireNoNulls() )

        init()
        // Only a non-zero start tab is pushed to the bar, so the bar's highlighted tab matches the
        // fragment shown.
        if (position!=0)
            viewBinding.bottomBar.setCurrentItem(position)
        // Stores an IdentityEntity with state 2 through the view model, off the calling code's
        // path in a coroutine.
        insert(2)

        isconnect()
    }
    fun insert(id : Int){
        viewModel.viewModelScope.launch {
            var entity = IdentityEntity()
            entity.state = id
            viewModel.insertIdentity(entity)
        }
    }

    fun init(){
        viewBinding.bottomBar
            .addItem(BottomBarTab(mContext, R.drawable.home_tabbar_home_def, R.drawable.home_tabbar_home_sel, "首页"))
        viewBinding.bottomBar
            .addItem(BottomBarTab(mContext, R.drawable.workstand_def, R.drawable.workstand_sel, "工作台"))
        viewBinding.bottomBar
            .addItem(BottomBarTab(mContext, R.drawable.message_def, R.drawable.message_sel, "消息"))
        viewBinding.bottomBar
            .addItem(BottomBarTab(mContext, R.drawable.home_tabbar_wode_def, R.drawable.home_tabbar_wode_sel, "我的"))

        viewBinding.bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                // The bar reports positions in the order tabs were added, so 0..3 map directly
                // onto mFragments entries.
                showHideFragment(mFragments[position])
            }

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }

        })
    }
    /**
     * Accepts any posted type; only SocketEvent is acted on.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            var str = event.message
            Log.i("test20", "str=" + str)
            if (!TextUtils.isEmpty(str)) {
                // Runs on the main dispatcher because showMessage starts a service and posts to a
                // Handler created on the UI thread.
                viewModel.viewModelScope.launch(context = Dispatchers.Main) {
                    // While NetworkUtil.into_chat is true, incoming messages are not shown.
                    if (NetworkUtil.into_chat) {

                    }else{
                        // Without overlay permission the message is dropped silently.
                        if (Utils.isSystemAlertWindowPermissionGranted(mContext)) {

                            var response = gson.fromJson(str, SocketBody::class.java)

                            var type = response.type
                            // Only "text" shows real content; any other type becomes a fixed
                            // bracketed label, for example type "video" yields "[视频]".
                            var msg = when(type){
                                "text" ->{
                                    response.text.message
                                }
                                "image" ->{
                                    "[图片]"
                                }
                                "video" ->{
                                    "[视频]"
                                }
                                "audio" ->{
                                    "[音频]"
                                }
                                else -> {
                                    "[未知消息]"
                                }
                            }
                            showMessage(response.photo,response.name,msg,response.from)
                        }
                    }
                }
            }
        }
    }
     fun showMessage(photo:String,name:String,message:String,code:String){
        // Clearing pending callbacks restarts the 3-second window: with messages at 0 s and 2 s,
        // the service stops at 5 s, not 3 s.
        handlemessage.removeCallbacksAndMessages(null)
        var intent = Intent(this, FloatingNotificationService::class.java)
        intent.putExtra("photo",photo)
        intent.putExtra("name",name)
        intent.putExtra("message",message)
        intent.putExtra("code",code)
        intent.putExtra("mycode",mycode)
        intent.putExtra("myphoto",myphoto)
        intent.putExtra("myname",myname)
        startService(intent)
        handlemessage.postDelayed({
            stopService(  Intent(this, FloatingNotificationService::class.java))
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (handle!=null) {
            handle?.removeCallbacksAndMessages(null)
        }
        EventBus.getDefault().unregister(this);
    }
    // Checks the socket connection every 10 seconds and logs in again when it dropped
    fun isconnect(){
        // The first check runs 10 s after doBusiness, and run reposts itself so it repeats until
        // onDestroy clears handle.
        handle.postDelayed(object : Runnable {
            override fun run() {
                Log.i("mysocket", "isconnect")
                if (!TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    if (!WebSocketManager.getInstance().isConnect()) {
                        LoginWebSocket()
                    }
                }
                // The repost sits outside the token check, so the loop keeps running while logged
                // out.
                handle.postDelayed(this, 10000)
            }

        }, 10000);
    }
    override fun onResume() {
        super.onResume()
        LoginWebSocket()
    }
    fun LoginWebSocket(){
        Log.i("mysocket", "LoginWebSocket")
        viewModel.viewModelScope.launch {
            // An empty token means no login, so any open socket is closed.
            if (TextUtils.isEmpty(HttpUtils.TOKEN)){
                WebSocketManager.getInstance().disconnect()
            }else{
                WebSocketManager.token = HttpUtils.TOKEN
                var result = viewModel?.personalInfo()
                // Fields and the connection change only when code is 0; otherwise the previous
                // values remain.
                if (result!!.code == 0) {
                    // Each field is read in its own try, so one missing value empties only itself.
                    try {
                        mycode = result.data!!.userCode
                    } catch (e: Exception) {
                        mycode = ""
                    }
                    try {
                        myphoto =
                            if (TextUtils.isEmpty(result.data!!.userPhoto)) "" else result.data!!.userPhoto
                    } catch (e: Exception) {
                        myphoto = ""
                    }
                    try {
                        myname = result.data!!.userName
                    } catch (e: Exception) {
                        myname = ""
                    }
                    WebSocketManager.From = result.data?.userCode

                    // Skips connecting when a socket is already up, since both onResume and the
                    // timer call this.
                    if (!WebSocketManager.getInstance().isConnect()) {
                        // The first "http" becomes "ws", so an https BASE_URL yields wss, followed
                        // by "wsb/ws/" and the user code.
                        WebSocketManager.getInstance()
                            .connectWebSocket(HttpUtils.BASE_URL.replaceFirst("http", "ws") + "wsb/ws/" + result.data?.userCode)
                    }
                }
            }
        }
    }
    /**
     * Selects the bar item at position, using the same indices as mFragments.
     */
    fun showFragment(position: Int){
        viewBinding.bottomBar?.setCurrentItem(position)
    }
}
