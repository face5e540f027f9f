/*
 * Opens the project camera list on a tall screen and checks the project rows with their statuses
 * and camera names. It narrows the list with two search words, then taps the only remaining
 * project's first camera. The player screen that tap starts must play that camera's file from the
 * server's base URL.
 */
package com.zalvalio.lanli.activity

import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.searchFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

class ProjectVideoListActTest : AppTest() {

    @Test
    @Config(qualifiers = "h1000dp")
    fun camerasAreListedByProjectAndOneOpensInThePlayer() {
        val act = start(ProjectVideoListAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Polls until the fourth row has a view holder, so the texts read next cover the first
        // projects, all laid out.
        waitFor("the projects") { idleFor(100); list.findViewHolderForAdapterPosition(3) != null }
        assertEquals(
            listOf("小鼠急性毒性试验", "进行中", "1号动物房监控", "大鼠长期毒性试验", "未开始", "犬药代动力学研究", "已完成",
                "肿瘤模型药效评价", "进行中", "2号动物房监控"), texts(list))

        send(act.findViewById(R.id.ed_content)!!, "毒性")
        waitFor("the two toxicity projects") { idleFor(100); list.adapter?.itemCount == 2 }
        searchFor(act.findViewById(R.id.ed_content)!!, "肿瘤")
        waitFor("one project") { idleFor(100); list.adapter?.itemCount == 1 }
        val cameras = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.maxrecyclerview)!!
        waitFor("its camera") { cameras.findViewHolderForAdapterPosition(0) != null }
        click(cameras.findViewHolderForAdapterPosition(0)!!.itemView)
        val player = next(act).findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        assertEquals(HttpUtils.BASE_URL + "files/cam2.mp4", player.url)
    }
}
