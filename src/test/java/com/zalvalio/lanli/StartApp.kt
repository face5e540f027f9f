package com.zalvalio.lanli

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zalvalio.lanli.activity.StartPageAct
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app from its launcher against the server stand-in, follows
 * each activity it starts, and for each screen prints its name and texts and writes target/<name>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        var activity: Activity = start(StartPageAct::class.java)
        idleFor(2100)
        while (true) {
            val popup = { shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing } }
            runCatching { waitFor("the screen to settle", 5000) { shadowOf(activity).peekNextStartedActivity() != null || popup() != null } }
            show(activity.javaClass.simpleName, activity.window.decorView)
            popup()?.let { show(activity.javaClass.simpleName + "-popup", it.contentView) }
            val intent = shadowOf(activity).nextStartedActivity ?: break
            activity = startFrom(intent)
        }
    }

    private fun show(name: String, view: View) {
        println("== $name: ${texts(view)}")
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
