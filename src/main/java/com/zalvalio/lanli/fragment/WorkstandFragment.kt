/*
 * Builds the workbench tab, which has three three-column grids: a shortcut row for tasks, projects
 * and approvals, a five-entry management grid, and a row of counts loaded from the view model on
 * init and again on every resume. Each grid item carries a numeric id that its click handler
 * switches on to pick the activity to open. The top-right image runs a chain: token check, then
 * login prompt or camera/storage permission, then the scanner activity. The scanned text returns
 * through onActivityResult and opens in a web view only when its scheme and host match
 * projectInfoUrl.
 */
package com.zalvalio.lanli.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.Utils
import com.permissionx.guolindev.PermissionX
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.ApproveAct
import com.zalvalio.lanli.activity.CustomerAct
import com.zalvalio.lanli.activity.DeviceManagementAct
import com.zalvalio.lanli.activity.Login1Act
import com.zalvalio.lanli.activity.PersonnelManagementAct
import com.zalvalio.lanli.activity.ProjectAct
import com.zalvalio.lanli.activity.ProjectScheduleAct
import com.zalvalio.lanli.activity.TaskAct
import com.zalvalio.lanli.activity.VideoManagementAct
import com.zalvalio.lanli.activity.WebViewAct3
import com.zalvalio.lanli.databinding.FragmentWorkstandBinding
import com.zalvalio.lanli.entity.TestBean
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.TipsPopup1
import com.zalvalio.lanli.viewmodel.WorkstandViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.launch

/**
 * 工作台
 */
class WorkstandFragment : BaseVMFragment<WorkstandViewModel, FragmentWorkstandBinding>() {

    /**
     * adapter1 and adapter2 are replaced on every SetAdapter1/SetAdapter2 call, while adapter3 is
     * kept after its first creation so that later count refreshes only swap its data.
     */
    private var adapter1: CommonAdapter<TestBean>? = null
    private var adapter2: CommonAdapter<TestBean>? = null
    private var adapter3: CommonAdapter<TestBean>? = null

    companion object {
        @JvmStatic
        fun newInstance() = WorkstandFragment()
    }

    /**
     * No arguments are read from the bundle.
     */
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Request code that onActivityResult compares against, so results from any other request are
     * ignored.
     */
    val ScanRequestCode = 10001

    /**
     * isWorkbenchUrl uses projectInfoUrl only as a reference for scheme and host; its path,
     * fragment and id query play no part in the check.
     */
    var projectInfoUrl = "https://wx.workbench.example/wx/#/pages/index/projectInfo?id="
    var medicineInfoUrl = "https://wx.workbench.example/wx/#/pages/index/medicineInfo?id="
    var groupInfoUrl = "https://wx.workbench.example/wx/#/pages/index/groupInfo?id="

    /**
     * Sets the title, shows the right image and routes its clicks to widgetClick through this
     * fragment, then builds both static grids before the first count fetch.
     */
    override fun initData() {
        viewBinding!!.top.title.text = "工作台"
        visible(viewBinding!!.top.rightImg)
        viewBinding!!.top.rightImg.setOnClickListener(this)
        // These ids are the keys the when branches in SetAdapter1 match on, so changing an id here
        // changes which activity the item opens.
        val list = arrayListOf<TestBean>()
        list.add(TestBean(1, "任 务", R.drawable.work_rw))
        list.add(TestBean(2, "项 目", R.drawable.work_xm))
        list.add(TestBean(3, "审 批", R.drawable.work_sp))
        SetAdapter1(list)
        val list1 = arrayListOf<TestBean>()
        list1.add(TestBean(1, "综合看板", R.drawable.work_zhkb))
        list1.add(TestBean(2, "人员管理", R.drawable.work_rygl))
        list1.add(TestBean(3, "监控管理", R.drawable.work_jkgl))
        list1.add(TestBean(4, "客户管理", R.drawable.work_khgl))
        list1.add(TestBean(5, "设备管理", R.drawable.work_sbgl))
        SetAdapter2(list1)
        findHomePageData()
    }

    /**
     * Fetching again on every resume lets the counts reflect changes made in the screens these
     * grids open.
     */
    override fun onResume() {
        super.onResume()
        findHomePageData()
    }

    // 获取首页数据
    fun findHomePageData() {
        viewModel!!.viewModelScope.launch {
            val response = viewModel!!.findHomePageData()
            // Only code 0 with non-null data updates the grid; any other code or null data leaves
            // the previously shown counts unchanged.
            if (response.code == 0) {
                response.data?.run {
                    val list = arrayListOf<TestBean>()
                    // For example, executingTaskNums 3 and allTaskNums 10 give left_title "3" and
                    // right_title "/10", which SetAdapter3 renders as "3/10" with only "3"
                    // coloured.
                    list.add(TestBean(1, executingTaskNums.toString(), "/${allTaskNums}", "任 务"))
                    list.add(TestBean(2, executingProjectNums.toString(), "/${allProjectNums}", "项 目"))
                    list.add(TestBean(3, executingApproveNums.toString(), "/${allApproveNums}", "审 批"))
                    SetAdapter3(list)
                }
            }
        }
    }

    /**
     * Creates a new adapter on each call and attaches it to the first grid; each item's click
     * opens the activity that matches its id.
     */
    fun SetAdapter1(list: ArrayList<TestBean>) {
        adapter1 = object : CommonAdapter<TestBean>(mContext, R.layout.item_workstand, list) {
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.tv_title, t?.title)
                holder?.setImageResource(R.id.image, t!!.drawable)
                holder?.itemView?.setOnClickListener {
                    // An id with no branch here does nothing when tapped.
                    when (t?.id) {
                        1 -> {
                            _startActivity(TaskAct::class.java)
                        }

                        2 -> {
                            _startActivity(ProjectAct::class.java)
                        }

                        3 -> {
                            _startActivity(ApproveAct::class.java)
                        }
                    }
                }
            }
        }
        // Three columns means the three shortcuts fill one row, and the five entries in
        // SetAdapter2 wrap onto two rows.
        viewBinding!!.recyclerviewStand1.layoutManager = GridLayoutManager(mContext, 3)
        viewBinding!!.recyclerviewStand1.adapter = adapter1
    }

    fun SetAdapter2(list: ArrayList<TestBean>) {
        adapter2 = object : CommonAdapter<TestBean>(mContext, R.layout.item_workstand, list) {
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setText(R.id.tv_title, t?.title)
                holder?.setImageResource(R.id.image, t!!.drawable)
                holder?.itemView?.setOnClickListener {
                    // Id 1, the 综合看板 entry, opens ProjectScheduleAct, not a screen named after the
                    // board.
                    when (t?.id) {
                        1 -> {
                            _startActivity(ProjectScheduleAct::class.java)
                        }

                        // 人员管理
                        2 -> {
                            _startActivity(PersonnelManagementAct::class.java)
                        }

                        3 -> {
                            _startActivity((VideoManagementAct::class.java))
                        }

                        4 -> {
                            _startActivity(CustomerAct::class.java)
                        }

                        5 -> {
                            _startActivity(DeviceManagementAct::class.java)
                        }
                    }
                }
            }
        }
        viewBinding!!.recyclerviewStand2.layoutManager = GridLayoutManager(mContext, 3)
        viewBinding!!.recyclerviewStand2.adapter = adapter2
    }

    fun SetAdapter3(list: ArrayList<TestBean>) {
        // The first call creates the adapter and attaches it with its layout manager; later calls
        // from each resume only hand the new list to setDatas.
        if (adapter3 == null) {
            adapter3 = object : CommonAdapter<TestBean>(mContext, R.layout.item_workstand_text, list) {
                override fun convert(holder: ViewHolder?, t: TestBean?) {
                    holder?.setText(R.id.tv_title, t?.title)
                    val spanString = SpannableString(t?.left_title + t?.right_title)
                    val span = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color._B83030))
                    // The span covers exactly the characters of left_title, so in "3/10" it covers
                    // index 0 to 1. The exclusive flags keep text inserted at either edge from
                    // taking the colour.
                    spanString.setSpan(span, 0, t?.left_title!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder?.getView<TextView>(R.id.tv_content)!!.setText(spanString)

                    // Uses the same id-to-activity mapping as SetAdapter1, so tapping a count
                    // opens the same screen as the matching shortcut.
                    holder.itemView?.setOnClickListener {
                        when (t?.id) {
                            1 -> {
                                _startActivity(TaskAct::class.java)
                            }

                            2 -> {
                                _startActivity(ProjectAct::class.java)
                            }

                            3 -> {
                                _startActivity(ApproveAct::class.java)
                            }
                        }
                    }
                }
            }
            viewBinding!!.recyclerviewStand3.layoutManager = GridLayoutManager(mContext, 3)
            viewBinding!!.recyclerviewStand3.adapter = adapter3
        } else {
            adapter3?.setDatas(list)
        }
    }

    /**
     * Shows a centred prompt whose confirm action opens Login1Act and then dismisses itself.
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

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.right_img -> {
                // When the token is empty, the login prompt is shown instead and the scan flow
                // stops here.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    showLogin()
                    return
                }
                checkCameraPermissions1()
            }
        }
    }

    fun checkCameraPermissions1() {
        // When all three permissions are already held, the scanner opens at once without the
        // explanation popup.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val intent = Intent(mContext, CaptureActivity::class.java)
            startActivityForResult(intent, ScanRequestCode)
        } else {
            // The explanation popup stays at the top while the system permission request runs. The
            // request callback dismisses it whatever the outcome.
            val popup = PermissionPopup1(mContext)
            popup.popupGravity = Gravity.TOP
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于扫描、识别本地图片二维码")
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    popup.dismiss()
                    // When not every permission is granted, nothing further happens and the user
                    // must tap the scan icon again.
                    if (allGranted) {
                        val intent = Intent(mContext, CaptureActivity::class.java)
                        startActivityForResult(intent, ScanRequestCode)
                    }
                }
        }
    }

    /**
     * Reads the scanner's "codedContent" extra. A null intent, as when no data comes back, is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ScanRequestCode == requestCode) {
            if (data != null) {
                val content = data.getStringExtra("codedContent")
                // Content that is empty or fails the host check is dropped silently.
                if (!TextUtils.isEmpty(content) && isWorkbenchUrl(content!!)) {
                    val bundle = Bundle()
                    bundle.putString("url", content)
                    // An empty title is passed, so the web view gets no heading text from here.
                    bundle.putString("title", "")
                    startActivity(WebViewAct3::class.java, bundle)
                }
            }
        }
    }

    private fun isWorkbenchUrl(content: String): Boolean {
        // Trimming first keeps surrounding whitespace in the scanned text from spoiling the parsed
        // scheme.
        val uri = Uri.parse(content.trim())
        val base = Uri.parse(projectInfoUrl)
        // Both checks ignore case. A scanned URL with the same scheme and host but any other path
        // passes. A different host fails, and text with no scheme yields a null scheme that never
        // equals the base scheme.
        return base.scheme.equals(uri.scheme, ignoreCase = true) &&
                base.host != null && base.host.equals(uri.host, ignoreCase = true)
    }
}
