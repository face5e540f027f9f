/*
 * Shows one conversation. The partner data read from the arguments drives everything else. Pages
 * of history are fetched over HTTP into loadedMessageInfoList, and every change to that list is
 * pushed to MessageAdapter through updateAdapter. Outgoing messages come from the input view,
 * recording states drive a voice overlay, and socket messages arriving through EventBus are
 * filtered and handed on. A video is split into slices that are uploaded one at a time, with each
 * slice's index and the total passed to UploadFileCallback. initParms must set info before
 * initData runs, because load and the listeners dereference it with !!.
 */
package com.pk.im.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.AppExecutors
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.dialog.UploadProgressDialog
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.popup.PermissionPopup
import cn.pk.mylibrary.util.Utils
import com.google.gson.Gson
import com.pk.im.R
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.pk.im.adapter.MessageAdapter
import com.pk.im.component.AudioPlayer
import com.pk.im.component.face.FaceManager
import com.pk.im.databinding.FragmentChatBinding
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.FileMessageBean
import com.pk.im.entity.MongolistEntity
import com.pk.im.entity.SocketBody
import com.pk.im.entity.SoundMessageBean
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.TextMessageBean
import com.pk.im.entity.VideoMessageBean
import com.pk.im.event.SocketEvent
import com.pk.im.http.HttpService
import com.pk.im.http.HttpUtil
import com.pk.im.interfaces.OnItemImageClickListener
import com.pk.im.popup.TipsFilePopup
import com.pk.im.presenter.ChatPresenter
import com.pk.im.utils.ChatMessageBuilder
import com.pk.im.utils.MyTimeUtils
import com.pk.im.view.InputView
import com.pk.im.view.MessageRecyclerView
import com.pk.im.viewmodel.ChatViewModel
import java.io.File
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatFragment : BaseVMFragment<ChatViewModel, FragmentChatBinding>() {

    /**
     * Conversation partner data. It stays null if the arguments lack a usable "info" entry, and it
     * is dereferenced with !! by load, getList, the send handler and the socket filter.
     */
    var info: ChatInfoBean?=null

    @JvmField
    var mAdapter: MessageAdapter? = null
    protected var mRecordingGroup: View? = null
    protected var mRecordingIcon: ImageView? = null
    protected var mRecordingTips: TextView? = null
    private var mVolumeAnim: AnimationDrawable? = null
    private var presenter: ChatPresenter? = null

    @JvmField
    var progressDialog: ProgressDialog? = null

    /**
     * Upload progress dialog, separate from progressDialog above.
     */
    var uplaodprogressDialog: UploadProgressDialog? = null
    /**
     * Index of the video slice currently being uploaded; cutfile resets it to 0 before the first
     * upload.
     */
    var video_pos = 0
    /**
     * Reused one-element list handed to PreViewAct; it is cleared on every image click so only the
     * tapped picture is previewed.
     */
    private val classStyleEntities: ArrayList<String> = ArrayList()

    override fun initParms(parms: Bundle?) {
        parms?.apply {
            try {
                // Any failure, such as a missing key or a different type, is swallowed and leaves
                // info unchanged.
                info=getSerializable("info") as ChatInfoBean
            } catch (e: Exception) {
            }
        }
    }

    override fun initData() {
        // Registration is paired with the unregister call in onDestroyView, so events are only
        // received while the view exists.
        EventBus.getDefault().register(this)
        mRecordingGroup = viewBinding!!.voiceRecordingView
        mRecordingIcon = viewBinding!!.recordingIcon
        mRecordingTips = viewBinding!!.recordingTips
        // The adapter must exist before load runs, because updateAdapter does nothing while
        // mAdapter is null.
        mAdapter = MessageAdapter()
        viewBinding?.messageRecyclerview?.setAdapter(mAdapter)
        FaceManager.loadFaceFiles()
        presenter = ChatPresenter()
        // The presenter's listeners are set up before it is handed to the input layout.
        presenter!!.initListener()
        viewBinding?.chatInputLayout?.setPresenter(presenter)
        // The first page uses the initial pageindex of 1; refresh=true keeps load from advancing
        // it.
        load(true)
        initListener()
    }

    internal fun getBaseUrl(url: String): String{
        val pattern = Pattern.compile("^http(s)?://.+?/")
        val matcher: Matcher = pattern.matcher(url)
        if (matcher.find()) {
            Log.i("test22", "getBaseUrl=" + matcher.group())
            return matcher.group()
        }
        return ""
    }

    fun initListener() {
        // Taps on empty list space are forwarded to the input layout.
        viewBinding?.messageRecyclerview?.setEmptySpaceClickListener(object : MessageRecyclerView.OnEmptySpaceClickListener {
            override fun onClick() {
                viewBinding?.chatInputLayout?.onEmptyClick()
            }
        })
        mAdapter?.setmOnItemImageClickListener(object : OnItemImageClickListener {
            override fun onUserIconClick(position: Int, id: String?) {}
            override fun onImageClick(path: String?) {
                classStyleEntities.clear()
                classStyleEntities.add(path!!)
                val intent = Intent(mContext, PreViewAct::class.java)
                intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                intent.putExtra("position", "1")
                intent.putExtra("columnNum", "")
                startActivity(intent)
            }

            override fun onVideoClick(path: String?) {
                val bundle= Bundle()
                bundle.putString("url",path)
                startActivity(VideoPlayerAct::class.java,bundle)

            }

            // needPermission starts at 1 and drops to 0 only when access is confirmed. On API 30
            // and up, all-files access and both storage permissions are required. On older
            // versions the two permissions alone are enough.
            override fun onFileClick(name: String, path: String) {
                var needPermission=1
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                    if (Environment.isExternalStorageManager()) {
                        if (Utils.hasPermissions(mContext!!,"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                            needPermission = 0
                        }
                    }
                }else{
                    if (Utils.hasPermissions(mContext!!,"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                        needPermission = 0
                    }
                }
                if (needPermission==0) {
                    // An empty path is refused with a toast before any dialog is shown.
                    if (path.isNullOrEmpty()) {
                        toasterr("文件地址失效")
                        return
                    }
                    // The fallback name is used only when the server gave no file name; it is
                    // wrapped in a Ref for FileTipsClick.
                    var fileName="未知"
                    if (!name.isNullOrEmpty()){
                        fileName=name
                    }
                    val popup = TipsFilePopup(mContext!!,"文件下载","确定下载$name"+"文件吗?","下载")
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.setData()
                    popup.setTipsClick(FileTipsClick(popup, this@ChatFragment, path, Ref.ObjectRef<String>().apply { element = fileName }))
                } else {
                    // Without access, a permission explanation popup is shown, and
                    // StoragePermissionSure handles its confirm button.
                    val popup = PermissionPopup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.settitle("请允许${resources.getString(R.string.app_name)}使用存储权限")
                    popup.setcount("我们需要获取您设备的存储功能用于文件下载场景中")
                    popup.setOnSure(StoragePermissionSure(this@ChatFragment))
                }
            }
        })

        viewBinding?.chatInputLayout?.setMessageHandler(object : InputView.MessageHandler {
            override fun sendMessage(msg: TUIMessageBean?) {
                // The sender's own avatar is attached before the message is handed to
                // sendMessageInBackground on the main dispatcher.
                msg?.photo=info!!.fromphoto
                viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                    sendMessageInBackground(msg!!)
            }
            }
        })
        viewBinding?.chatInputLayout?.setChatInputHandler(object : InputView.ChatInputHandler{
            // Each recording state maps to one overlay update; both "too short" and "failed" go
            // through stopAbnormally, which picks its text from the status.
            override fun onRecordStatusChanged(status: Int) {
                // status: 1 start, 2 stop, 3 cancel, 4 too short, 5 failed
                when(status){
                    InputView.ChatInputHandler.RECORD_START -> startRecording()
                    InputView.ChatInputHandler.RECORD_STOP -> stopRecording()
                    InputView.ChatInputHandler.RECORD_CANCEL -> cancelRecording()
                    InputView.ChatInputHandler.RECORD_TOO_SHORT -> stopAbnormally(status)
                    InputView.ChatInputHandler.RECORD_FAILED -> stopAbnormally(status)
                }
            }

            override fun onInputAreaClick() {
            }
        })
        viewBinding?.messageRecyclerview?.setLoadMoreMessageHandler(object : MessageRecyclerView.OnLoadMoreHandler{
            // The type argument is ignored; every request fetches the next older page through
            // load(false).
            override fun loadMore(type: Int) {
                load(false)
            }

            // The position argument is ignored; the answer comes from whether the last item is
            // fully visible.
            override fun isListEnd(position: Int): Boolean {
                return  viewBinding?.messageRecyclerview!!.isLastItemVisibleCompleted()
            }

            override fun loadMessageFinish() {

            }

            override fun scrollMessageFinish() {
            }
            override fun displayBackToLastMessage(display: Boolean) {

            }

            override fun hideBackToAtMessage() {

            }
            override fun displayBackToNewMessage(display: Boolean, messageId: String?, count: Int) {

            }
        })
    }


    override fun widgetClick(v: View?) {
    }

    /**
     * Created with the fragment and used only for recording overlay updates; onDestroy clears its
     * pending callbacks.
     */
    internal val handler = Handler()

    /**
     * Backing data for the adapter, in display order. Older pages and Refresh insert at index 0,
     * and new messages are appended at the end.
     */
    protected var loadedMessageInfoList: ArrayList<TUIMessageBean> = ArrayList()
    var saveFilePath = ""
    /**
     * Supplies the disk and main thread executors used by uploadFile.
     */
    var mAppExecutors= AppExecutors()

    /**
     * Whole-file MD5 sent with every slice as fileMd5.
     */
    var Md5: String=""
    /**
     * Slice files produced by cutFileInBackground.
     */
    internal var littlefilelist = ArrayList<File>()
    /**
     * Sent as totalSliceCount.
     */
    var littlefilecount = 3

    /**
     * Clears the previous slices and resets video_pos, then cuts the file on the IO dispatcher. If
     * cutting throws, no upload is started. Otherwise the MD5 of each slice is logged and only the
     * slice at video_pos, index 0, is uploaded here.
     */
    fun cutfile(filePath: String, body: SocketBody, bean: SocketBody.TextDTO, msg: TUIMessageBean) {
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            littlefilelist.clear()
            video_pos = 0
            try {
                withContext(Dispatchers.IO){
                    cutFileInBackground(filePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            try {
                for (file in littlefilelist) {
                    Log.i("test22", "d5=" + Utils.getMD5String(Utils.getBytesByFile(file.path)))
                }
                // If cutting produced no slices, indexing throws and the catch below ends the
                // attempt.
                uploadFile(littlefilelist[video_pos].path, video_pos, littlefilecount, body, bean, msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Paging state for load: 20 rows per page and a 1-based page number.
     */
    var pagesize = 20
    var pageindex = 1
    var refresh = true
    var gson = Gson()
    /**
     * Computes the slice MD5 on the disk executor, then builds the multipart request on the main
     * thread. sliceCount is 1-based, so index 0 with littlefilecount 3 sends sliceCount "1" and
     * totalSliceCount "3". fileType and fileExtension are always "video" and "mp4", whatever the
     * slice's actual extension.
     */
    fun uploadFile(path: String, slice_Count: Int, littlefilecount: Int, socketbody: SocketBody, bean: SocketBody.TextDTO,msg: TUIMessageBean) {
        mAppExecutors.diskIO().execute {
            Log.i("test15", "path=" + path)
            val sliceMd5 = Utils.getMD5String(Utils.getBytesByFile(path))
            Log.i("test15","sliceMd5="+sliceMd5)
            mAppExecutors.mainThread().execute {
                val file = File(path)
                val fileBody = RequestBody.create("application/octet-stream".toMediaType(), file)
                val fileMd5Body = RequestBody.create("multipart/form-data".toMediaType(),Md5)
                val fileTypeBody = RequestBody.create("multipart/form-data".toMediaType(),"video")
                val fileExtensionBody = RequestBody.create("multipart/form-data".toMediaType(),"mp4")
                val sliceCountBody = RequestBody.create("multipart/form-data".toMediaType(), (slice_Count + 1).toString())
                val totalSliceCountBody = RequestBody.create("multipart/form-data".toMediaType(),littlefilecount.toString())
                val sliceMd5Body = RequestBody.create("multipart/form-data".toMediaType(),sliceMd5)

                val part = MultipartBody.Part.createFormData("sliceFile", file.name, fileBody)

                Log.i("test15", "fileMd5=" + Md5)
                Log.i("test15", "sliceCount=" + (slice_Count + 1))
                Log.i("test15", "totalSliceCount=" + littlefilecount)
                Log.i("test15", "sliceMd5=" + sliceMd5)
                Log.i("test15", "======")

                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                builder.addFormDataPart("fileMd5", Md5)
                builder.addFormDataPart("fileType", "video")
                builder.addFormDataPart("fileExtension", "mp4")
                builder.addFormDataPart("sliceCount", (slice_Count + 1).toString())
                builder.addFormDataPart("totalSliceCount", littlefilecount.toString())
                builder.addFormDataPart("sliceMd5", sliceMd5)
                val currentTime = MyTimeUtils.getTimeString("yyyyMMddHHmmss")
                // Takes the extension including its dot, so the slice path must contain a dot;
                // lastIndexOf returns -1 otherwise and substring throws.
                val extension = file.path.substring(file.path.lastIndexOf("."))
                // The uploaded part is named with the current time in yyyyMMddHHmmss form plus
                // that extension.
                val part2 = MultipartBody.Part.createFormData("sliceFile", currentTime + extension, fileBody)
                builder.build()
                // The callback receives the slice index and total along with the message data.
                HttpUtil.getTocApi().fileSliceUpload1(part2, fileMd5Body,fileTypeBody,fileExtensionBody,sliceCountBody,totalSliceCountBody,sliceMd5Body).enqueue(UploadFileCallback(this@ChatFragment, slice_Count, littlefilecount, bean, socketbody, msg))
            }
        }
    }

    /**
     * Loading an older page advances pageindex before the request. An HTTP error or a network
     * failure rolls it back, so the next attempt asks for the same page; for example, 2 becomes 3
     * and returns to 2 on failure.
     */
    fun load(refresh: Boolean) {
        if(!refresh){
            pageindex++
        }
        val tocApi: HttpService = HttpUtil.getTocApi()
        tocApi.mongolist(pagesize,pageindex,info!!.to).enqueue(object : Callback<ResponseResult<MongolistEntity.DataDTO?>?> {
            override fun onResponse(call: Call<ResponseResult<MongolistEntity.DataDTO?>?>, response: Response<ResponseResult<MongolistEntity.DataDTO?>?>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // Successful bodies are processed by handleLoadResponse on the main
                    // dispatcher.
                    viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                        handleLoadResponse(body!!,refresh)
                    }
                }else{
                    Log.i("test22","err")
                    if (!refresh) pageindex--
                }
            }

            override fun onFailure(call: Call<ResponseResult<MongolistEntity.DataDTO?>?>, t: Throwable) {
                Log.i("test22", "t="+t.message)
                if (!refresh) pageindex--
                Toast.makeText(mContext, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Each row's message field holds JSON that is parsed as a SocketBody and turned into a typed
     * message bean. A row whose type is not text, image, video, audio or file is dropped. A
     * message counts as the user's own when its sender equals info.from; it then gets the user's
     * avatar, and otherwise it gets the row's friend_photo. A null input or null rows gives an
     * empty list.
     */
    fun getList(bean: MongolistEntity.DataDTO?): ArrayList<TUIMessageBean> {
        var rows: MutableList<MongolistEntity.DataDTO.RowsDTO>? = null
        val list=ArrayList<TUIMessageBean>()
        if (bean != null) {
            rows = bean.rows
        }
        if (rows != null) {
            for (rowsDTO in rows) {
                val mBean=gson.fromJson(rowsDTO.message,SocketBody::class.java)
                // Dates of 13 or more digits are treated as milliseconds and cut to seconds; for
                // example, 1234567890123 becomes 1234567890.
                if(!TextUtils.isEmpty(mBean.date) && mBean.date.length >= 13){
                    mBean.date=(mBean.date.toLong()/1000).toString()
                }
                when (mBean.type) {
                    "text" -> {
                        val msg = TextMessageBean()
                        msg.nickName=info!!.fromname
                        // Only text and image messages set a name and time; a date that cannot be
                        // parsed gives msgTime 0.
                        try {
                            msg.msgTime=mBean.date.toLong()
                        } catch (e: Exception) {
                            msg.msgTime=0
                        }
                        Log.i("test23","msgTime="+msg.msgTime)
                        msg.text=mBean.text!!.message
                        if(info!!.from==mBean.from){
                            msg.photo=info!!.fromphoto
                            msg.messageSender=true
                        }else{
                            msg.messageSender=false
                            Log.i("test25","photo="+rowsDTO.friend_photo)
                            msg.photo=rowsDTO.friend_photo
                        }
                        list.add(msg)
                    }
                    "image" -> {
                        val msg = ChatMessageBuilder.buildImageMessageUrl(mBean.text!!.img)
                        msg.nickName=info!!.fromname
                        try {
                            msg.msgTime=mBean.date!!.toLong()
                        } catch (e: Exception) {
                            msg.msgTime=0
                        }
                        if(info!!.from==mBean.from){
                            msg.photo=info!!.fromphoto
                            msg.messageSender=true
                        }else{
                            msg.messageSender=false
                            msg.photo=rowsDTO.friend_photo
                        }
                        list.add(msg)
                    }
                    "video" -> {
                        val msg = VideoMessageBean()
                        try {
                            // A missing or non-numeric duration falls back to 0, here and for
                            // audio.
                            msg.duration=mBean.text!!.videoSeconds!!.toInt()
                        } catch (e: Exception) {
                            msg.duration=0
                        }
                        msg.imgPath=mBean!!.text!!.videoThumbImg
                        msg.videoPath=mBean!!.text!!.videoUrl
                        if(info!!.from==mBean.from){
                            msg.photo=info!!.fromphoto
                            msg.messageSender=true
                        }else{
                            msg.messageSender=false
                            msg.photo=rowsDTO.friend_photo
                        }
                        list.add(msg)
                    }
                    "audio" -> {
                        val msg = SoundMessageBean()
                        try {
                            msg.duration=mBean.text!!.voiceSeconds.toInt()
                        } catch (e: Exception) {
                            msg.duration=0
                        }
                        msg.dataPath=mBean!!.text!!.voiceUrl

                        if(info!!.from==mBean.from){
                            msg.photo=info!!.fromphoto
                            msg.messageSender=true
                        }else{
                            msg.messageSender=false
                            msg.photo=rowsDTO.friend_photo
                        }
                        list.add(msg)
                    }
                    "file" -> {
                        val msg = FileMessageBean()
                        msg.fileName=mBean!!.text!!.fileName
                        msg.filePath=mBean!!.text!!.filePath

                        if(info!!.from==mBean.from){
                            msg.photo=info!!.fromphoto
                            msg.messageSender=true
                        }else{
                            msg.messageSender=false
                            msg.photo=rowsDTO.friend_photo
                        }
                        list.add(msg)
                    }
                }
            }
        }
        return list
    }
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds, unlike the second-based msgTime values above. A string that cannot be parsed
     * yields 0.
     */
    fun convertStringToTimestamp(timeStr: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        return try {
            sdf.parse(timeStr).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }
    /**
     * After 500 ms, prepends two fixed text messages stamped with the current time in seconds.
     */
    fun Refresh() {
        Handler().postDelayed({
            val list = ArrayList<TUIMessageBean>()
            val messageInfo = TextMessageBean()
            messageInfo.nickName="测试"
            messageInfo.msgTime=System.currentTimeMillis()/1000
            messageInfo.text="头部数据一"
            val messageInfo2 = TextMessageBean()
            messageInfo2.nickName="测试"
            messageInfo2.msgTime=System.currentTimeMillis()/1000
            messageInfo2.text="头部数据二"
            list.add(messageInfo)
            list.add(messageInfo2)
            RefreshMessageInfo(list)
        }, 500)
    }

    /**
     * Prepends the given messages and asks the adapter for refresh type 1 with value 1.
     */
    fun LoadMessageInfo(messageInfo: List<TUIMessageBean>) {
        loadedMessageInfoList.addAll(0,messageInfo)
        updateAdapter(1, 1)
    }

    /**
     * Prepends the given messages; refresh type 2 receives the number inserted.
     */
    fun RefreshMessageInfo(messageInfo: List<TUIMessageBean>) {
        loadedMessageInfoList.addAll(0,messageInfo)
        updateAdapter(2, messageInfo.size)
    }

    /**
     * A null message is ignored; otherwise it is appended and refresh type 8 is requested for one
     * item.
     */
    fun addMessageInfo(messageInfo: TUIMessageBean?) {
        if (messageInfo == null) {
            return
        }
        loadedMessageInfoList.add(messageInfo)
        updateAdapter(8, 1)
    }

    /**
     * Both overloads hand the adapter the whole list first, then the refresh request; neither does
     * anything before initData creates the adapter.
     */
    protected fun updateAdapter(type: Int, locateMessage: TUIMessageBean) {
        if (mAdapter == null) {
            return
        }
        mAdapter?.onDataSourceChanged(loadedMessageInfoList)
        mAdapter?.onViewNeedRefresh(type, locateMessage)
    }

    protected fun updateAdapter(type: Int, value: Int) {
        if (mAdapter == null) {
            return
        }
        mAdapter?.onDataSourceChanged(loadedMessageInfoList)
        mAdapter?.onViewNeedRefresh(type, value)
    }

    fun scrollToEnd() {
        viewBinding?.messageRecyclerview?.scrollToEnd()
    }

    /**
     * Playback is stopped first so a playing voice message does not continue during recording. The
     * icon resource must be an animation drawable, because the cast relies on it.
     */
    fun startRecording() {
        handler.post(Runnable {
            AudioPlayer.getInstance().stopPlay()
            mRecordingGroup!!.visibility = View.VISIBLE
            mRecordingIcon!!.setImageResource(R.drawable.recording_volume)
            mVolumeAnim = mRecordingIcon!!.drawable as AnimationDrawable
            mVolumeAnim!!.start()
            mRecordingTips!!.setTextColor(Color.WHITE)
            mRecordingTips!!.setText("手指上滑，取消发送")
        })
    }

    /**
     * The overlay is hidden 500 ms after recording stops.
     */
    private fun stopRecording() {
        handler.postDelayed(Runnable {
            if (mVolumeAnim != null) {
                mVolumeAnim!!.stop()
            }
            mRecordingGroup!!.visibility = View.GONE
        }, 500)
    }

    /**
     * mVolumeAnim is set by startRecording, so that must have run first. The reason text stays
     * visible for 1000 ms before the overlay is hidden.
     */
    private fun stopAbnormally(status: Int) {
        handler.post {
            mVolumeAnim!!.stop()
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_length_short)
            mRecordingTips!!.setTextColor(Color.WHITE)
            if (status == InputView.ChatInputHandler.RECORD_TOO_SHORT) {
                mRecordingTips?.setText("说话时间太短")
            } else {
                mRecordingTips?.setText("录音失败")
            }
        }
        handler.postDelayed(Runnable { mRecordingGroup!!.visibility = View.GONE }, 1000)
    }

    /**
     * Only the icon and hint change; the overlay stays visible.
     */
    private fun cancelRecording() {
        handler.post(Runnable {
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_cancel)
            mRecordingTips?.setText("松开手指，取消发送")
        })
    }

    override fun onPause() {
        super.onPause()
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * EventBus delivers every posted object here; only SocketEvent is used. A message is accepted
     * only when it comes from the partner and is addressed to this user. Empty payloads and JSON
     * that fails to parse are dropped silently.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val str=event.message
            Log.i("test23","str="+str)
            if(TextUtils.isEmpty(str)){
                return
            }
            try {
                val bean = gson.fromJson(str, SocketBody::class.java)
                if(info!!.to==bean.from&&info!!.from==bean.to){
                    Log.i("test23","to="+info!!.to)
                    Log.i("test23","beanto="+bean.to)
                    Log.i("test23","from="+info!!.from)
                    Log.i("test23","beanfrom="+bean.from)
                    setEventData(str)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The lock covers only launching the coroutine; handleEventData itself runs later on the main
     * dispatcher, whatever thread posted the event.
     */
    @Synchronized
    fun setEventData(str: String) {
       viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            handleEventData(str)
       }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending overlay updates are dropped before recording and playback are stopped.
        handler.removeCallbacksAndMessages(null)
        AudioPlayer.getInstance().stopRecord()
        AudioPlayer.getInstance().stopPlay()
    }
}
