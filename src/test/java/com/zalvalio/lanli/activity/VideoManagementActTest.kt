/*
 * Logs in a technician (role 2), opens the camera list from the workbench tile and tests its
 * search. The keywords name projects while the rows show camera titles, so a project keyword
 * narrows the list to that project's camera. Tapping the first row opens MyVideoPlayerAct, which
 * must load that camera's file from the fake server and be playing.
 */
package com.zalvalio.lanli.activity

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoManagementActTest : AppTest() {

    @Test
    fun searchesTheCamerasByProjectTitleAndPlaysOne() {
        login("t2001", 2)
        val videos = workbenchTile("监控管理") as VideoManagementAct
        val list = videos.viewBinding.recyclerview
        waitForRows(list, R.id.tv_title, listOf("1号动物房监控", "2号动物房监控"))

        // The first filter goes through send and the rest through search, with the keywords
        // alternating so that each change must replace the previous result rather than add to it.
        send(videos.viewBinding.edContent, "肿瘤")
        waitForRows(list, R.id.tv_title, listOf("2号动物房监控"))
        search(videos.viewBinding.edContent, "小鼠")
        waitForRows(list, R.id.tv_title, listOf("1号动物房监控"))
        search(videos.viewBinding.edContent, "肿瘤")
        waitForRows(list, R.id.tv_title, listOf("2号动物房监控"))
        search(videos.viewBinding.edContent, "小鼠")
        waitForRows(list, R.id.tv_title, listOf("1号动物房监控"))

        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val player = (next(videos) as MyVideoPlayerAct).viewBinding.videoPlayer
        // The expected URL is the server's base URL followed directly by files/cam1.mp4, with no
        // separator added here.
        assertEquals("${server.url()}files/cam1.mp4", player.url)
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }
}
