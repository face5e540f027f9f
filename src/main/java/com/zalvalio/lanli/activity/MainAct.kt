/*
 * Hosts four root tab fragments switched by a bottom bar, keeps the chat WebSocket logged in, and
 * turns incoming socket messages into a brief floating notification. doBusiness builds the
 * fragments, opens the tab given by the "pos" extra, wires the tabs, writes an identity row and
 * starts a 10-second reconnect loop. LoginWebSocket runs on every resume and from that loop; it
 * fetches personal info, caches the user's code, photo and name, and connects. showMessage later
 * forwards those cached values, with the sender's details, to FloatingNotificationService and
 * stops the service three seconds later.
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
import com.zalvalio.lanli.databinding.ActMainBinding
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.fragment.MainTabFragment
import com.zalvalio.lanli.fragment.MessageFragment
import com.zalvalio.lanli.fragment.MineFragment
import com.zalvalio.lanli.fragment.ProjectNewFragment
import com.zalvalio.lanli.service.FloatingNotificationService
import com.zalvalio.lanli.util.NetworkUtil
import com.zalvalio.lanli.viewmodel.MainViewModel
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainAct : BaseFullscreenVMActivity<MainViewModel, ActMainBinding>() {

    /**
     * 首页
     */
    var mainTabFragment: SupportFragment? = null
    /**
     * Indexed by bottom-bar position: 0 home, 1 project, 2 message, 3 mine. The order must match
     * the tabs added in init, because onTabSelected looks up mFragments[position].
     */
    private val mFragments = arrayOfNulls<SupportFragment>(4)
    val gson: Gson = Gson()
    /**
     * handlemessage only carries the delayed stop of the floating notification, while handle
     * carries the reconnect loop. They are kept apart because showMessage clears every pending
     * callback on handlemessage, which would otherwise also cancel the loop.
     */
    private var handlemessage = Handler()
    private var handle = Handler()

    //我的账号信息
    var mycode = "";
    /**
     * These stay empty until LoginWebSocket gets a successful personalInfo reply. showMessage then
     * passes them to the notification service as extras.
     */
    var myphoto = "";
    var myname = "";

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(false)
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

        mFragments[0] = MainTabFragment.newInstance()
        mFragments[1] = ProjectNewFragment.newInstance()
        mFragments[2] = MessageFragment.newInstance()
        mFragments[3] = MineFragment.newInstance()
        // The "pos" extra picks the fragment shown first and defaults to 0 when the extra is
        // absent.
        var pos = intent.getIntExtra("pos", 0)
        loadMultipleRootFragment(R.id.fl_container, pos, *mFragments)

        init()
        // Moves the bar's highlight to match the fragment loaded above when the start tab is not
        // the first one.
        if (pos != 0) {
            viewBinding.bottomBar.setCurrentItem(pos)
        }
        // Stores an IdentityEntity with state 1.
        insert(1)

        isconnect()
    }

    fun insert(i:Int){
        // Runs in viewModelScope, so the insert is tied to the view model's lifetime rather than
        // to this call.
        viewModel.viewModelScope.launch {
            var entity=IdentityEntity()
            entity.state=i
            viewModel.insertIdentity(entity)
        }
    }

    fun init() {
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.home_tabbar_home_def,
                    R.drawable.home_tabbar_home_sel,
                    "首页"
                )
            )
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.project_def,
                    R.drawable.project_sel,
                    "项目"
                )
            )
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.message_def,
                    R.drawable.message_sel,
                    "消息"
                )
            )
        viewBinding.bottomBar
            .addItem(
                BottomBarTab(
                    mContext,
                    R.drawable.home_tabbar_wode_def,
                    R.drawable.home_tabbar_wode_sel,
                    "我的"
                )
            )
        viewBinding.bottomBar
            .setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int, prePosition: Int) {
                    showHideFragment(mFragments[position])
                }

                override fun onTabReselected(position: Int) {

                }

                override fun onTabUnselected(position: Int) {

                }
            })
    }

    /**
     * Subscribes to Any, so every posted event arrives here; only SocketEvent is handled. A blank
     * message returns before any coroutine is started.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            var json = event.message
            Log.i("test20", "str=$json")
            if (TextUtils.isEmpty(json)) return
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // 聊天页面中或没有悬浮窗权限时不弹出通知
                if (NetworkUtil.into_chat) return@launch
                if (!Utils.isSystemAlertWindowPermissionGranted(mContext)) {
                    return@launch
                }
                // Parsing happens only after both checks pass, so messages that are suppressed are
                // never parsed.
                var body = gson.fromJson(
                    json,
                    SocketBody::class.java
                )

                // Only text messages show their content. Other types show a bracketed label; for
                // example, type "image" shows "[图片]", and any type not listed shows "[未知消息]".
                val text = when (body.type) {
                    "text" -> body.text.message
                    "audio" ->  "[音频]"
                    "image" -> "[图片]"
                    "video" -> "[视频]"
                    else -> "[未知消息]"
                }

                showMessage(body.photo,body.name,text,body.from)
            }
        }
    }

    fun showMessage(photo:String,name:String,message:String,code:String) {
        // Clearing first restarts the three-second window for each new message. If a second
        // message arrives 2 s after the first, the service stops 3 s after the second one, not 1 s
        // later.
        handlemessage.removeCallbacksAndMessages(null)
        val intent = Intent(this, FloatingNotificationService::class.java)
        intent.putExtra("photo", photo)
        intent.putExtra("name", name)
        intent.putExtra("message", message)
        intent.putExtra("code", code)
        intent.putExtra("mycode", mycode)
        intent.putExtra("myphoto", myphoto)
        intent.putExtra("myname", myname)
        startService(intent)
        handlemessage.postDelayed({
            val intent = Intent(this, FloatingNotificationService::class.java)
            stopService(intent)
        }, 3000)
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reconnect loop so it cannot run after the activity is destroyed.
        if (handle != null) {
            handle.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this)
    }

    // 每10秒检查一次连接，断开时重新登录
    fun isconnect() {
        // The Runnable reposts itself every 10000 ms. It only calls LoginWebSocket when a token
        // exists and the socket reports that it is not connected.
        handle.postDelayed(object : Runnable {
            override fun run() {
                Log.i("mysocket","isconnect")
                if (!TextUtils.isEmpty(HttpUtils.getTOKEN()) && !WebSocketManager.getInstance()
                        .isConnect()
                ) {
                    LoginWebSocket()
                }
                handle.postDelayed(this, 10000)
            }
        }, 10000)
    }

    override fun onResume() {
        super.onResume()
        // This reconnect attempt runs on every resume, in addition to the loop.
        LoginWebSocket()
    }

    fun LoginWebSocket() {
        Log.i("mysocket","LoginWebSocket")
        viewModel.viewModelScope.launch {
            // Without a token the socket is closed and nothing more is done.
            if (TextUtils.isEmpty(HttpUtils.getTOKEN())) {
                WebSocketManager.getInstance().disconnect()
                return@launch
            }
            // The token is set on WebSocketManager before the personalInfo request.
            WebSocketManager.token = HttpUtils.getTOKEN()
            var result = viewModel?.personalInfo()
            // Only code 0 counts as success. Any other code leaves the cached fields and the
            // connection unchanged.
            if (result!!.code == 0) {
                try {
                    // Each profile field falls back to an empty string if data is null, so the
                    // notification extras are never left unset.
                    mycode = result.data.userCode
                } catch (e: Exception) {
                    mycode = ""
                }
                try {
                    myphoto = if (TextUtils.isEmpty(result.data.userPhoto)) {
                        ""
                    }else{
                        result.data.userPhoto
                    }
                } catch (e: Exception) {
                    myphoto = ""
                }
                try {
                    myname = result.data.userName
                } catch (e: Exception) {
                    myname = ""
                }
                WebSocketManager.From = result.data?.userCode
                // Connects only when not already connected. The first "http" in BASE_URL is
                // replaced by "ws", so an http base gives ws and an https base gives wss. Then
                // "wsb/ws/" and the user code are appended.
                if (!WebSocketManager.getInstance().isConnect()) {
                    WebSocketManager.getInstance()
                        .connectWebSocket(
                            HttpUtils.BASE_URL.replaceFirst("http", "ws") + "wsb/ws/" + result.data?.userCode
                        )
                }
            }
        }
    }

    /**
     * Changes the tab through the bottom bar. position is expected to be 0 to 3, matching
     * mFragments.
     */
    fun showFragment(position: Int) {
        viewBinding.bottomBar.setCurrentItem(position)
    }

}
