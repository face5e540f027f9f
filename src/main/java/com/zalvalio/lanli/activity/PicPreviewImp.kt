package com.zalvalio.lanli.activity

import android.app.Activity
import android.content.Intent
import com.pk.im.act.PreViewAct
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * Opens the picture gallery on [url] among [urls]. The title, type, video options and cover are
 * taken in the callers' form but play no part: only pictures are previewed here.
 */
class PicPreviewImp(
    private val act: Activity,
    private val url: String,
    private val urls: List<String>,
    title: String,
    type: Int,
    gsyVideoOption: GSYVideoOptionBuilder,
    cover: String
) {
    /** A single picture. */
    constructor(act: Activity, url: String, single: String, title: String, type: Int, gsyVideoOption: GSYVideoOptionBuilder, cover: String) :
            this(act, url, listOf(single), title, type, gsyVideoOption, cover)

    fun showPic() {
        val intent = Intent(act, PreViewAct::class.java)
        intent.putStringArrayListExtra("preview_pic", ArrayList(urls))
        intent.putExtra("position", urls.indexOf(url).coerceAtLeast(0))
        intent.putExtra("columnNum", "")
        act.startActivity(intent)
    }
}
