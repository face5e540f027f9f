/*
 * Builds the home tab from several view-model requests: an image carousel, a vertical notice
 * ticker with a count badge, a recommended-project list, a to-do list, and the user's name, photo
 * and sex icon. initData wires the click listeners and starts the first loads. onResume and
 * onHiddenChanged re-run most of those loads, so the tab refreshes whenever it comes back into
 * view. Each request runs in the view model's coroutine scope and passes its result to a setter
 * that creates a list adapter on first use and afterwards only swaps the data. The scan icon and
 * the order-finding entry require a non-empty HttpUtils.TOKEN; the scan path checks permissions,
 * opens a QR scanner, and then shows the scanned text in a web view.
 */
package com.zalvalio.lanli.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.FindOrderAct
import com.zalvalio.lanli.activity.HomeNoticeAct
import com.zalvalio.lanli.activity.HostpotAct
import com.zalvalio.lanli.activity.InformationAct
import com.zalvalio.lanli.activity.Login1Act
import com.zalvalio.lanli.activity.ManualAct
import com.zalvalio.lanli.activity.NoticeAct
import com.zalvalio.lanli.activity.WebViewAct2
import com.zalvalio.lanli.activity.WebViewAct3
import com.zalvalio.lanli.adapter.ImageNetAdapter1
import com.zalvalio.lanli.adapter.TopLineAdapter
import com.zalvalio.lanli.databinding.FragmentMainTabBinding
import com.zalvalio.lanli.entity.DataBean
import com.zalvalio.lanli.entity.FlowTodoEntity
import com.zalvalio.lanli.entity.ProjectRecommendEntity
import com.zalvalio.lanli.entity.TextPageEntity
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.TipsPopup1
import com.zalvalio.lanli.util.NetworkUtil
import com.zalvalio.lanli.viewmodel.MainTabViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.launch

class MainTabFragment : BaseVMFragment<MainTabViewModel, FragmentMainTabBinding>() {

    /**
     * Request code passed to startActivityForResult for the scanner; onActivityResult matches on
     * it to recognise the scanner's reply.
     */
    val ScanRequestCode = 10000
    /**
     * Set from the identity state in initData: true for state 1, false for state 2. It keeps its
     * previous value when identity is null or any other state.
     */
    var isuser = true
    var gson = Gson()
    var projectInfoUrl = "https://wx.app-host.example/wx/#/pages/index/projectInfo?id="
    var medicineInfoUrl = "https://wx.app-host.example/wx/#/pages/index/medicineInfo?id="
    var groupInfoUrl = "https://wx.app-host.example/wx/#/pages/index/groupInfo?id="


    override fun initData() {
        // viewBinding!! throws if the binding is null, so this must run after the view has been
        // inflated.
        viewBinding!!.let { itv ->
            itv.top.title.text = "首页";
            visible(itv.top.rightImg)
            itv.top.rightImg.setOnClickListener(this)

            itv.linNotice.setOnClickListener(this)
            itv.linManual.setOnClickListener(this)
            itv.linInformation.setOnClickListener(this)
            itv.linHostpot.setOnClickListener(this)
            itv.linFindOrder.setOnClickListener(this)

            itv.tvRealName.setOnClickListener(this)
            itv.imgRz.setOnClickListener(this)

            itv.imgHead.setOnClickListener(this)
            itv.tvName.setOnClickListener(this)

            // Shows a placeholder name and the male icon straight away. personalInfo later
            // overwrites them when the profile loads.
            viewModel!!.viewModelScope.launch {
                itv.tvName.text = "用户" + Utils.getTime()
                itv.imgSex.setImageResource(R.drawable.ic_nan)

                viewModel!!.loadIdentity()?.let {
                    when (it.state) {
                        1 -> {
                            isuser = true
                            visible(itv.linFindOrder)
                            gone(itv.linWait)
                            gone(itv.top.rightImg)
                        }
                        2 -> {
                            isuser = false
                            gone(itv.linFindOrder)
                            visible(itv.linWait)
                            visible(itv.top.rightImg)
                        }
                    }
                }

                // Both this coroutine and findProjectRecommend may create the project adapter,
                // whichever reaches its setter first. The null check stops this empty list from
                // replacing an adapter that already holds data.
                if (adapter_project == null) setProjectAdapter(ArrayList())
            }

            bannerlist()
            noticelist()
            findProjectRecommend()
            // 检测悬浮框权限: once per run, when the home tab is first shown.
            if (NetworkUtil.PermissionSystemstate == 0) isSystemAlertWindowPermissionGranted(mContext)
        }
    }

    /**
     * Loads carousel items with type "1" and maps each item to a DataBean of image, name and 0.
     * With code 0 but null data, the carousel is still set up, with an empty list; a non-zero code
     * only shows the error message.
     */
    fun bannerlist() {
        viewModel!!.viewModelScope.launch {
            val it = viewModel!!.list("1");

            if (it.code == 0) {
                val banner = arrayListOf<DataBean>()
                it.data?.let { it1 ->
                    for (item in it1) {
                        banner.add(DataBean(item.bimg, item.bname, 0))
                    }
                }
                initBanner(banner)
            } else {
                toasterr(it.msg)
            }
        }
    }

    /**
     * On success with data, the notice list goes to setbannertext. Null data leaves the ticker as
     * it was; a non-zero code shows the error message.
     */
    fun noticelist() {
        viewModel!!.viewModelScope.launch {
            val it = viewModel!!.pagelist("FEA0A1462C2940909BB91F6AC7829B06", "");

            if (it.code == 0) {
                it.data?.let { it1 ->
                    setbannertext(it1.list)
                }
            } else {
                toasterr(it.msg)
            }
        }
    }

    /**
     * Failures are silent, and null data keeps the current list. The result is copied into an
     * ArrayList because setProjectAdapter takes that type.
     */
    fun findProjectRecommend() {
        viewModel!!.viewModelScope.launch {
            val it = viewModel!!.findProjectRecommend();
            if (it.code == 0) {
                it.data?.let { it1 ->
                    setProjectAdapter(ArrayList(it1))

                }
            }
        }
    }

    /**
     * A non-zero code or null data passes null to setAdapter, which hides the to-do list instead
     * of keeping stale items.
     */
    fun findFlowTodoListVoByUserCode() {
        viewModel!!.viewModelScope.launch {
            val it = viewModel!!.findFlowTodoListVoByUserCode();

            if (it.code == 0) {
                it.data?.let { it1 ->
                    setAdapter(it1 as ArrayList<FlowTodoEntity.DataDTO>)
                } ?: kotlin.run {
                    setAdapter(null)
                }
            } else {
                setAdapter(null)
            }
        }
    }

    /**
     * On success it loads the photo, appends the time to the user name, picks the sex icon ("0"
     * gives ic_nan, anything else including null gives ic_nv) and shows the company name or blank.
     * On failure it hides the sex icon, clears the photo through loadCircle with an empty URL, and
     * restores the placeholder name.
     */
    fun personalInfo() {
        viewModel!!.viewModelScope.launch {
            val it = viewModel!!.personalInfo()
            viewBinding!!.let { itv ->
                itv.apply {
                    if (it.code == 0) {
                        it.data?.let { it1 ->
                            GlideUtils.load(
                                mContext,
                                it1.userPhoto,
                                imgHead
                            )
                            tvName.text = it1.userName + Utils.getTime()
                            if ("0".equals(it1.userSex)) {
                                imgSex.setImageResource(R.drawable.ic_nan)
                            } else {
                                imgSex.setImageResource(R.drawable.ic_nv)
                            }
                            visible(imgSex)
                            tvDes.text = if (TextUtils.isEmpty(it1.corpName)) "" else it1.corpName
                        }
                    } else {
                        gone(imgSex)
                        GlideUtils.loadCircle(
                            mContext,
                            "",
                            imgHead
                        )
                        tvName.text = "用户" + Utils.getTime()
                        tvDes.text = ""
                    }
                }
            }
        }
    }

    /**
     * Routes every view click registered in initData. Ids not listed here do nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.right_img -> {
                // With no token, a login prompt appears instead of the scanner.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return
                }
                checkCameraPermissions1()
            }
            R.id.lin_notice -> {
                _startActivity(NoticeAct::class.java)
            }
            R.id.lin_manual -> {
                _startActivity(ManualAct::class.java)
            }
            R.id.lin_information -> {
                _startActivity(InformationAct::class.java)
            }
            R.id.lin_hostpot -> {
                _startActivity(HostpotAct::class.java)
            }
            R.id.lin_find_order -> {

                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return
                }
                _startActivity(FindOrderAct::class.java)
            }
            // Shows a progress dialog while it fetches a fixed text page. On success it opens
            // WebViewAct2 with the page's code and title.
            R.id.tv_real_name, R.id.img_rz -> {
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    var it = viewModel!!.viewText("96b943302d0d11efac5c00163e105ca9");
                    dismissProgress()
                    if (it.code == 0) {
                        var bundle = Bundle()
                        bundle.putString("code", it.data?.tCode)
                        bundle.putString("title", it.data?.tTitle)
                        startActivity(WebViewAct2::class.java, bundle)
                    }else{
                        toasterr(it.msg)
                    }
                }
            }
            // Acts only when not logged in: it opens the login screen directly, with no prompt.
            // When logged in, tapping the head or name does nothing.
            R.id.img_head, R.id.tv_name -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    _startActivity(Login1Act::class.java)
                    return
                }
            }
        }
    }

    /**
     * Page-change listener for the carousel. All of its callbacks are empty.
     */
    inner class InitBannerPageChangeListener : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Each call builds a new adapter from the list and adds another page-change listener. The
     * banner's click callback does nothing.
     */
    fun initBanner(list: ArrayList<DataBean>) {
        val adapter = ImageNetAdapter1(list)
        viewBinding!!.let { itv ->
            itv.banner.setAdapter(adapter)
                .setIndicator(CircleIndicator(mContext))
                .addOnPageChangeListener(InitBannerPageChangeListener())
                .setOnBannerListener { data, position ->

                }
        }
    }

    /**
     * Created lazily by setAdapter and reused afterwards, so the RecyclerView gets its layout
     * manager only once.
     */
    private var adapter_wait: CommonAdapter<FlowTodoEntity.DataDTO>? = null

    /**
     * The fragment argument is accepted but not stored. Rows bind data in convert, and their click
     * handlers are empty.
     */
    inner class WaitCommonAdapter @SuppressLint("NotifyDataSetChanged") constructor(
        list: List<FlowTodoEntity.DataDTO>?, fragment: MainTabFragment,
        context: Context,
        layoutId: Int
    ) : CommonAdapter<FlowTodoEntity.DataDTO>(context, layoutId, list) {
        override fun convert(holder: ViewHolder?, item: FlowTodoEntity.DataDTO?, position: Int) {
            // item!! throws on a null row. Flow type "9" shows the applicant name after a label,
            // using blank when the name is empty; every other type shows the flow remark instead.
            if (item!!.flowType == "9") {
                holder?.setText(R.id.tv_title, item.flowTitle)
                holder?.setText(R.id.tv_time, Utils.getTime(item.initTime))
                holder?.setText(
                    R.id.tv_content,
                    "申请人：" + if (TextUtils.isEmpty(item.userName)) "" else item.userName
                )
            } else {
                holder?.setText(R.id.tv_title, item.flowTitle)
                holder?.setText(R.id.tv_time, Utils.getTime(item.initTime))
                holder?.setText(R.id.tv_content, item.flowRemark)
            }
            holder?.setOnClickListener(R.id.rel, View.OnClickListener {
            })

            var quxiao = holder?.getView<TextView>(R.id.tv_quxiao)
            var sure = holder?.getView<TextView>(R.id.tv_sure)

            // For user type "1" it hides the equipment block, retitles the row, relabels the two
            // buttons and shows the batch block. Other user types change none of these views here.
            when (item.userType) {
                "1" -> {
                    holder?.setVisible(
                        R.id.lin_equipment,
                        false
                    )

                    var title = holder?.getView<TextView>(R.id.tvTitle1)
                    title?.text = "申请设备"
                    quxiao?.text = "修改"
                    sure?.text = "删除"
                    holder?.setVisible(
                        R.id.lin_batch, true
                    )
                }
            }

            quxiao?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                }
            })

            sure?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                }
            })
        }
    }

    /**
     * A null or empty list hides the RecyclerView; otherwise it is shown. The first call creates
     * the adapter and layout manager, even with null. Later calls pass the list to setDatas. For
     * example, null first makes the list gone and creates an adapter with no data.
     */
    fun setAdapter(list: ArrayList<FlowTodoEntity.DataDTO>?) {

        viewBinding!!.let { itv ->
            if (list == null || list.size == 0) {
                gone(itv.recyclerviewWait)
            } else {
                visible(itv.recyclerviewWait)
            }
            if (adapter_wait == null) {
                adapter_wait =
                    WaitCommonAdapter(list, this, mContext!!, R.layout.item_wait)
                val layoutManager = LinearLayoutManager(mContext)
                itv.recyclerviewWait.setLayoutManager(layoutManager)

                itv.recyclerviewWait.setAdapter(adapter_wait)

            } else {
                adapter_wait!!.setDatas(list)
            }
        }
    }

    /**
     * Holds the single adapter for the project list. setProjectAdapter creates it once and then
     * only replaces its data.
     */
    private var adapter_project: CommonAdapter<ProjectRecommendEntity.DataDTO>? = null

    /**
     * The fragment argument is not stored. Each row shows an image, a title, an applied/total
     * count and a price line.
     */
    inner class ProjectCommonAdapter @SuppressLint("NotifyDataSetChanged") constructor(
        list: List<ProjectRecommendEntity.DataDTO>?, fragment: MainTabFragment,
        context: Context,
        layoutId: Int
    ) : CommonAdapter<ProjectRecommendEntity.DataDTO>(context, layoutId, list) {
        override fun convert(
            holder: ViewHolder?,
            item: ProjectRecommendEntity.DataDTO?,
            position: Int
        ) {
            GlideUtils.load(mContext, item?.projectImg, holder?.getView<ImageView>(R.id.img))

            holder?.setText(R.id.tv_title, item!!.scopeName)
            // When isPart is "0", both sides show projectApply: "3" gives "3/3". Otherwise the
            // total comes from projectSum: "3" and "10" give "3/10".
            if (item!!.isPart == "0") {
                holder?.setText(R.id.tv_person, item.projectApply + "/" + item.projectApply)
            } else {
                holder?.setText(R.id.tv_person, item.projectApply + "/" + item.projectSum)
            }

            holder?.setText(R.id.tv_location, "市场价")
            // Service type "40" uses the fixed price. Otherwise priceType 0 shows the range price,
            // 1 prefixes it with a maximum label and 2 with a minimum label. With price "50" and
            // unitName "hour", the text is "50/hour". Any other priceType leaves tv_num unset.
            if (item.serviceType == "40") {
                holder?.setText(R.id.tv_num, item.price + "/"
                        + item.unitName
                )
            } else if (item.priceType == "0") {
                holder?.setText(R.id.tv_num, item.rangePrice + "/"
                        + item.unitName
                )
            } else if (item.priceType == "1") {
                holder?.setText(R.id.tv_num, "最高" + item.rangePrice + "/"
                        + item.unitName
                )
            } else if (item.priceType == "2") {
                holder?.setText(R.id.tv_num, "最低" + item.rangePrice + "/"
                        + item.unitName
                )
            }
            holder?.setOnClickListener(R.id.rel, View.OnClickListener {
            })
        }
    }

    /**
     * Same create-once, then setDatas pattern as setAdapter, but the project list always stays
     * visible.
     */
    fun setProjectAdapter(list: ArrayList<ProjectRecommendEntity.DataDTO>?) {
        if (adapter_project == null) {
            adapter_project =
                ProjectCommonAdapter(list, this, mContext!!, R.layout.item_project)
            val layoutManager = LinearLayoutManager(mContext)
            viewBinding!!.recyclerviewProject.setLayoutManager(layoutManager)

            viewBinding!!.recyclerviewProject.setAdapter(adapter_project)

        } else {
            adapter_project!!.setDatas(list)
        }
    }


    /**
     * Turns each notice title into a DataBean for the vertical ticker. The badge shows the count,
     * so 3 notices give "3", and it is hidden at 0. Tapping any notice opens HomeNoticeAct,
     * whichever notice was tapped.
     */
    fun setbannertext(
        notices: List<TextPageEntity.DataDTO.ListDTO>
    ) {
        val list = arrayListOf<DataBean>()
        for (item in notices) {
            list.add(DataBean(item.tTitle))
        }

        viewBinding!!.let { itv ->
            if (notices.size > 0) {
                visible(itv.tvTotal)
            } else {
                gone(itv.tvTotal)
            }
            itv.tvTotal.text = "" + notices.size
            val adapter = TopLineAdapter(list)
            itv.bannerText.setAdapter(adapter)
                .setOrientation(Banner.VERTICAL)
                .setPageTransformer(AlphaPageTransformer())
                .setOnBannerListener { data, position ->
                    _startActivity(HomeNoticeAct::class.java)
                }
        }
    }

    // 检测悬浮框权限
    fun isSystemAlertWindowPermissionGranted(context: Context?) {
        // Closes any popup left from an earlier call. The counter increment means initData's check
        // against 0 fails on later calls.
        if (null != popup) popup!!.dismiss()
        NetworkUtil.PermissionSystemstate++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                requireActivity().getApplicationContext()
            )
        ) {
            // The popup is kept in the field so the next call can dismiss it. Only the allow
            // button has a handler: it opens the overlay-permission settings for this package.
            popup = TipsPopup1(mContext)
            popup!!.popupGravity = Gravity.CENTER
            popup?.showPopupWindow()
            popup?.setTitle(
                "是否允许" + resources.getString(R.string.app_name) + "获取此设备的悬浮框权限,用于展示聊天消息等场景中"
            )
            popup?.setleftTitle("禁止")
            popup?.setRightTitle("允许")
            popup?.setSel(object : TipsPopup1.Sel {
                override fun sure() {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireActivity().getPackageName())
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(intent)
                    popup?.dismiss()
                }
            })
        }
    }

    /**
     * Holds the last overlay-permission popup so that a repeat check can close it.
     */
    var popup: TipsPopup1? = null

    /**
     * With camera and both storage permissions already held, the scanner opens at once. Otherwise
     * an explanation popup is shown at the top while PermissionX asks for them. The popup closes
     * on any outcome, and the scanner opens only when all three are granted.
     */
    fun checkCameraPermissions1() {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        ) {
            startActivityForResult(Intent(mContext, CaptureActivity::class.java), ScanRequestCode);
        } else {
            val popup = PermissionPopup1(mContext)
            popup.popupGravity = Gravity.TOP
            popup.showPopupWindow()
            popup.settitle(
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限"
            )
            popup.setcount("我们需要获取您设备的相机、存储功能,用于扫描、识别本地图片二维码")
            // The popup's confirm button is wired to a listener whose sure() does nothing.
            popup.setOnSure(CheckCameraPermissionsListener(popup))

            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
                .request { allGranted, grantedList, deniedList ->
                    popup.dismiss()
                    if (allGranted) {
                        startActivityForResult(
                            Intent(mContext, CaptureActivity::class.java),
                            ScanRequestCode
                        );
                    }
                }
        }
    }

    /**
     * Confirm handler for the permission popup. It holds the popup, and its sure() is empty.
     */
    internal inner class CheckCameraPermissionsListener(private val popup: PermissionPopup1) :
        PermissionPopup1.OnSure {
        override fun sure() {

        }
    }

    /**
     * The fragment reads no arguments.
     */
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Creates the fragment with no arguments, which matches the empty initParms.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MainTabFragment {
            return MainTabFragment()
        }
    }

    /**
     * The scanner returns its text in the "codedContent" extra. resultCode is not checked: any
     * reply with data and a non-empty text opens WebViewAct3 with that text as the URL and a blank
     * title.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ScanRequestCode == requestCode && data != null) {
            val url = data.getStringExtra("codedContent")

            if (!TextUtils.isEmpty(url)) {
                var bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("title", "")
                startActivity(WebViewAct3::class.java, bundle)
            }
        }
    }

    /**
     * When the tab becomes visible again, it refreshes notices, projects and profile. The to-do
     * list and identity are not reloaded here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            noticelist()
            findProjectRecommend()
            personalInfo()
        }
    }

    /**
     * Every resume reloads the profile, to-do list, notices and projects, and makes the
     * membership-apply request.
     */
    override fun onResume() {
        super.onResume()
        personalInfo()
        findFlowTodoListVoByUserCode()
        noticelist()
        findProjectRecommend()
        scFrameUserVipApplyview()
    }

    /**
     * Creates a new centered popup on each call. Its confirm button opens the login screen and
     * closes the popup.
     */
    fun showLogin() {
        val popup = TipsPopup1(mContext)
        popup.popupGravity = Gravity.CENTER
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object : TipsPopup1.Sel {
            override fun sure() {
                _startActivity(Login1Act::class.java)
                popup.dismiss()
            }
        })
    }

    fun scFrameUserVipApplyview() {
        viewModel!!.viewModelScope.launch {
            var it = viewModel!!.scFrameUserVipApplyview("2");
            if (it.code == 0) {
                if (it.data != null) {
                    if (!TextUtils.isEmpty(it.data?.applyStatus)) {
                        "3".equals(it.data?.applyStatus)
                    }
                }
            }
        }
    }
}
