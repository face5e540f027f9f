/*
 * Shows a paged list of chat partners for one message type, loaded through the view model into a
 * recycler view, and opens a chat screen when a row's info area is tapped. newInstance puts the
 * message type into the arguments, and initParms reads it back. initData builds an empty adapter
 * and hooks pull-to-refresh and load-more to setData, which resets or advances pageNum and then
 * replaces or appends rows. Coming back into view, through onResume or onHiddenChanged, starts a
 * delayed automatic refresh, so the list reloads from page one. Once a load ends, the content or
 * empty state follows the adapter's row count, unless load-more found nothing new.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.TimeUtils
import cn.pk.mylibrary.widget.MultiStateView

import com.pk.im.R
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.ConversationInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.activity.ChatAct
import com.zalvalio.lanli.databinding.FragmentConversationBinding
import com.zalvalio.lanli.entity.FriendlistEntity.DataDTO.RowsDTO
import com.zalvalio.lanli.viewmodel.ConversationViewModel

import kotlinx.coroutines.launch

class ConversationFragment : BaseVMFragment<ConversationViewModel, FragmentConversationBinding>() {
    /**
     * Built in setadapter from initData; setData dereferences it with !! on load-more, so it must
     * exist before any load.
     */
    private var adapter: CommonAdapter<RowsDTO>? = null
    private val conversationInfoList: ArrayList<ConversationInfo?> =
        ArrayList<ConversationInfo?>()
    /**
     * The default is replaced by the "msgType" argument and is sent with every friendlist request.
     */
    var msgType=1
    var pageNum=1
    var pageSize=20

    override fun initParms(parms: Bundle?) {
        // parms must be non-null here; newInstance always puts "msgType" into the arguments.
        msgType=parms!!.getInt("msgType")
    }

    override fun initData() {
        // Starts with no rows, so the recycler has an adapter before the first refresh fills it.
        setadapter(null)
        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {

                setData(true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires onRefresh after the delay, which calls setData(true) and reloads page
        // one.
        getViewBinding()?.smartRefresh?.autoRefresh(300)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            getViewBinding()!!.smartRefresh.autoRefresh(500)
        }
    }

    /**
     * pageNum moves before the request is made. A load-more that fails or returns nothing undoes
     * the step, so the next attempt asks for the same page again.
     */
    fun setData(refresh:Boolean){
        if (refresh){
            pageNum=1
        }else{
            pageNum++
        }
        getViewModel()!!.viewModelScope.launch {
            val result = getViewModel()!!.friendlist(pageSize, pageNum, msgType)
            // Both indicators are stopped whichever gesture started the load, so neither stays
            // spinning.
            getViewBinding()?.smartRefresh?.finishRefresh()
            getViewBinding()?.smartRefresh?.finishLoadMore()
            // On a non-zero code a refresh leaves the rows already shown in place.
            if (result.code==0){
                if (!refresh){
                    // Nothing more to load: step back to the last page that was loaded
                    if (result.data==null || result.data.rows==null){
                        pageNum--
                        if (pageNum<1){
                            pageNum=1
                        }
                        return@launch
                    }
                    // With total 45 and pageSize 20, page 3 brings the list to 45 rows. The next
                    // load-more asks for page 4, finds 45 >= 45, and sets pageNum back to 3.
                    if (adapter!!.datas.size>= result.data.total){
                        pageNum--
                        if (pageNum<1){
                            pageNum=1
                        }
                        return@launch
                    }
                    adapter?.addDatas(result.data.rows)
                }else{
                    // An empty refresh clears the list so rows from an earlier load do not stay on
                    // screen.
                    if (result.data==null || result.data.rows==null){
                        adapter?.datas?.clear()
                        adapter?.notifyDataSetChanged()
                    }else{
                        adapter?.setDatas(result.data.rows)
                    }
                }
            }else if (!refresh){
                pageNum--
                if (pageNum<1){
                    pageNum=1
                }
            }
            // Only reached when no early return fired; an empty adapter shows the empty state.
            getViewBinding()!!.multiStateView.viewState= if (adapter?.datas!=null && adapter!!.datas.size>0) MultiStateView.ViewState.CONTENT else MultiStateView.ViewState.EMPTY
        }


    }

    /**
     * The parameter becomes the adapter's starting data; initData passes null. Each call replaces
     * the adapter and reattaches it to the recycler.
     */
    fun setadapter(conversationInfoList: ArrayList<RowsDTO>?){

        adapter =
            object : CommonAdapter<RowsDTO>(
                mContext,
                R.layout.item_conversation,
                conversationInfoList
            ) {
                override fun convert(
                    holder: ViewHolder?,
                    conversationInfo: RowsDTO?
                ) {
                    holder?.setText(R.id.tv_title, conversationInfo!!.friend_name)
                    holder?.setText(R.id.tv_lastmessage, conversationInfo!!.lastMessage)
                    holder?.setText(R.id.tv_time, TimeUtils.formatFriendly(conversationInfo!!.createTime))
                    GlideUtils.loadCircle(mContext, conversationInfo!!.friend_photo, holder!!.getView(R.id.img_head))
                    val lin_info=holder.getView<LinearLayout>(R.id.lin_info)
                    // Rows whose layout has no lin_info get no click handler.
                    if (lin_info!=null){
                        lin_info.setOnClickListener {
                            // The current user's profile is fetched on each tap so the chat gets
                            // the user's own name and photo. owner becomes the sender and friend
                            // the receiver.
                            getViewModel()!!.viewModelScope.launch {
                                showProgress()
                                val result=getViewModel()!!.personalInfo()
                                dismissProgress()
                                // If the profile request returns a non-zero code, the progress
                                // dialog closes and nothing opens.
                                if (result.code==0){
                                    val info=ChatInfoBean()
                                    info.from=conversationInfo.owner
                                    info.to=conversationInfo.friend
                                    info.fromname=result.data?.userName
                                    info.fromphoto=result.data?.userPhoto
                                    info.tophoto=conversationInfo.friend_photo
                                    info.toname=conversationInfo.friend_name
                                    val bunle=Bundle()
                                    bunle.putSerializable("info",info)
                                    // ChatAct receives the ChatInfoBean under the "info" key.
                                    startActivity(ChatAct::class.java,bunle)
                                }
                            }

                        }
                    }
                }
            }
        getViewBinding()!!.recyclerview.setHasFixedSize(true)
        getViewBinding()!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding()!!.recyclerview.adapter = adapter
    }

    override fun widgetClick(v: View?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(msgType:Int): ConversationFragment {
            Log.i("test22","msgType="+msgType)
            val fragment = ConversationFragment()
            val bundle = Bundle()
            bundle.putInt("msgType", msgType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
