/*
 * Each start command reads the sender's and the reader's details from the intent extras. The first
 * start inflates the layout and adds it to the window manager; later starts reuse the kept binding
 * and only rewrite the name, message, photo and click target. The binding field is the shared
 * state: onDestroy removes its view and clears it, so the next start adds a fresh window.
 */
package com.zalvalio.lanli.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.lanli.activity.ChatAct
import com.zalvalio.lanli.databinding.FloatingNotificationBinding

/**
 * Shows an incoming chat message as an overlay at the top of the screen (needs the overlay
 * permission). Each start replaces the shown message; the overlay goes when the service stops,
 * which the main screens do 3 s after the last message. Tapping it opens the chat with the sender.
 */
class FloatingNotificationService : Service() {

    private var binding: FloatingNotificationBinding? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart without an intent has nothing to show, so it returns before any window is
        // added.
        if (intent == null) return START_NOT_STICKY
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val view = binding ?: FloatingNotificationBinding.inflate(LayoutInflater.from(this)).also {
            binding = it
            // TYPE_APPLICATION_OVERLAY is required from Android O on; older versions take
            // TYPE_PHONE.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
            // The window is full width, as tall as its content, and not focusable, so key input
            // keeps going to the app underneath.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            )
            params.gravity = Gravity.TOP
            windowManager.addView(it.root, params)
        }
        view.tvName.text = intent.getStringExtra("name")
        view.tvMessage.text = intent.getStringExtra("message")
        GlideUtils.load(this, intent.getStringExtra("photo"), view.imagePhoto)
        val info = ChatInfoBean()
        // The reader is set as from and the sender as to, so the chat opens with the reader
        // writing back to the sender.
        info.from = intent.getStringExtra("mycode")
        info.fromname = intent.getStringExtra("myname")
        info.fromphoto = intent.getStringExtra("myphoto")
        info.to = intent.getStringExtra("code")
        info.toname = intent.getStringExtra("name")
        info.tophoto = intent.getStringExtra("photo")
        // The listener is set anew on each start, so a tap opens the chat of the latest message.
        // stopSelf then removes the overlay through onDestroy.
        view.root.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
            startActivity(Intent(this, ChatAct::class.java).putExtra("info", info).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it.root) }
        binding = null
    }
}
