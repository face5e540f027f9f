/*
 * Shows a PDF that is first downloaded from a URL passed in the launch extras. The companion's
 * start puts the URL, title and directory name into the intent, and initParms reads them back
 * under the same keys. A non-empty URL is handed to PdfDownloader, whose callbacks show and hide
 * the progress dialog and then load the downloaded file into the PDF view. An empty URL or a
 * failed download shows a toast and closes the screen. The activity also acts as the viewer's
 * page-change, load and page-error listener.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.base.BaseViewModel

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.rajat.pdfviewer.PdfDownloader
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActPdfViewBinding

import java.io.File

/**
 * pdf查看
 */
class PdfPreviewAct : BaseFullscreenVMActivity<BaseViewModel, ActPdfViewBinding>(), OnPageChangeListener,
    OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Read from the FILE_URL extra; when it is null or empty, no download starts and the screen
     * closes.
     */
    private var file_url: String? = null
    private var file_title: String? = null
    private var file_directory: String? = null
    /**
     * Updated by onPageChanged and passed to defaultPage when the file loads, so the first render
     * opens at page 0.
     */
    var pageNumber = 0
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        // A null or empty title is shown as an empty header, not as the text "null".
        viewBinding!!.top.title.text = if (!TextUtils.isEmpty(file_title)) file_title else ""
        viewBinding.top.linLeft.setOnClickListener(this)
    }

    override fun initParms(parms: Bundle?) {
        file_url = parms?.getString(FILE_URL)
        file_title = parms?.getString(FILE_TITLE)
        file_directory = parms?.getString(FILE_DIRECTORY)
        // TextUtils.isEmpty is true for both null and "", so either one takes the toast-and-finish
        // branch.
        if (!TextUtils.isEmpty(file_url)) {
            displayFromUri()
        } else {
            toast("文件不存在！")
            finish()
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        this.pageNumber = page
    }

    /**
     * 网络下载的pdf文件
     */
    private fun displayFromUri() {
        // Only reached after the emptiness check in initParms, so file_url is non-null here.
        PdfDownloader(file_url!!,object : PdfDownloader.StatusListener{
            override fun getContext(): Context {
                return this@PdfPreviewAct
            }

            override fun onDownloadProgress(currentBytes: Long, totalBytes: Long) {
            }

            // Any download failure hides the progress dialog, shows a toast and closes the
            // activity, so no empty viewer is left open.
            override fun onError(error: Throwable) {
                dismissProgress()
                toast("加载失败！")
                finish()
            }

            override fun onDownloadSuccess(absolutePath: String) {
                dismissProgress()
                // The dialog shown in onDownloadStart is hidden before rendering starts; the local
                // copy at absolutePath is what the viewer opens.
                viewBinding.pdfView.fromFile(File(absolutePath))
                    .defaultPage(pageNumber)  // 默认显示的页
                    .onPageChange(this@PdfPreviewAct) // 页面改变的监听
                    .enableAnnotationRendering(true)  // 启用注释渲染
                    .onLoad(this@PdfPreviewAct) // 渲染监听
                    .scrollHandle(DefaultScrollHandle(this@PdfPreviewAct)) // 翻页时的页码数显示
                    .spacing(10) // in dp
                    .onPageError(this@PdfPreviewAct)
                    .load()
            }

            override fun onDownloadStart() {
                showProgress()
            }
        })
    }

    override fun loadComplete(nbPages: Int) {

    }


    /**
     * One page that fails to render only produces a toast with its index; the rest of the document
     * stays open.
     */
    override fun onPageError(page: Int, t: Throwable) {
        toast("加载第" + page + "页失败")
    }

    companion object {
        const val FROM_ASSETS = "from_assests"
        const val FILE_URL = "pdf_file_url" // pdf文件地址
        const val FILE_TITLE = "pdf_file_title" // pdf文件名字
        const val FILE_DIRECTORY = "pdf_file_directory" // pdf文件目录文件名字
        const val ENABLE_FILE_DOWNLOAD = "enable_download"
        /**
         * Writes extras under the same constants that initParms reads; a null pdfUrl makes the
         * started screen close at once.
         */
        fun start(context: Context, pdfUrl: String?, pdfTitle: String?, directoryName: String?) {
            val intent = Intent(context, PdfPreviewAct::class.java)
            intent.putExtra(FILE_URL, pdfUrl)
            intent.putExtra(FILE_TITLE, pdfTitle)
            intent.putExtra(FILE_DIRECTORY, directoryName)
            context.startActivity(intent)
        }
    }
}
