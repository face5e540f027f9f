/*
 * Shows a form where the user picks a ph type, a project and a project member from server-filled
 * popup lists, types a name and count, and submits them as one ExecutingProjectBody; it can also
 * open a QR scanner once camera and storage permissions are held. doBusiness registers this
 * activity as the click listener, and widgetClick sends each tap to its branch. Each list branch
 * runs a coroutine on viewModelScope, rebuilds its backing list, pre-marks the current choice and
 * shows a popup whose confirm callback writes the chosen code into a field. The member list
 * depends on the project: lin2 refuses to open until projCode is set, and changing the project
 * clears userCode. saveExecutingProject reads all the fields when it is called, so they must be
 * filled first.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.permissionx.guolindev.PermissionX
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActScanCodeBinding
import com.zalvalio.lanli.entity.ExecutingProjectBody
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.TypePopup
import com.zalvalio.lanli.popup.TypePopup1
import com.zalvalio.lanli.viewmodel.ScanCodeViewModel
import com.yzq.zxinglibrary.android.CaptureActivity

import kotlinx.coroutines.launch

class ScanCodeAct : BaseFullscreenVMActivity<ScanCodeViewModel, ActScanCodeBinding>() {
    /**
     * Request code passed by both scanner launches in checkCameraPermissions and matched in
     * onActivityResult to recognise the scanner's reply.
     */
    val ScanRequestCode = 10000
    /**
     * A null view or an unregistered id matches no branch, so the tap is ignored.
     */
    override fun widgetClick(v: View?){
        when(v?.id){
            R.id.lin_left,R.id.tv_cancel-> finish()
            // All five ids share one path: the permission check, then the scanner launch.
            R.id.tv_add,R.id.tv_add_device,R.id.tv_add_yao,R.id.scan1,R.id.scan2->{
                checkCameraPermissions()
            }
            R.id.lin1->{
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Clearing before the request means a repeated tap rebuilds the list instead
                    // of appending duplicate projects.
                    list1.clear()
                    val result = viewModel.findMyProjectExecuting()
                    dismissProgress()
                    if (result.code == 0){
                        val data = result.data
                        // When data is null the list stays empty, and the popup is still shown
                        // with no rows.
                        data?.let {
                            for(entity in data){
                                val select1 = SelectEntity(entity.projTitle, false, entity.projCode)
                                list1.add(select1)
                            }
                        }
                        // Marks only the first entry whose code equals projCode; for example, with
                        // projCode "P2" and codes P1, P2, only the second row starts selected.
                        // When projCode is empty, no row is marked.
                        for(entity in list1){
                            if (!TextUtils.isEmpty(projCode)&&entity.code==projCode){
                                entity.isSelect = true
                                break
                            }
                        }
                        val popup = TypePopup(mContext)
                            popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                            // The popup takes the row's width so it lines up under lin1; the !!
                            // throws if the binding is null.
                            popup.width = viewBinding?.lin1!!.width
                            popup.showPopupWindow(viewBinding?.lin1)
                            popup.setAdapter(list1)
                            popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                                // Every marked entry is applied in turn, so if several are marked,
                                // the last one wins. Choosing a different project resets the
                                // member choice; for example, after moving from P1 with member U5
                                // to P2, userCode is "" and tvSel2 shows the prompt again.
                                // Re-picking the same project keeps the member.
                                override fun sure(list: ArrayList<SelectEntity>) {
                                    for(entity in list){
                                        if (entity.isSelect){
                                            viewBinding.tvSel1.text = entity.title
                                            if (entity.code != projCode){
                                                userCode = ""
                                                viewBinding.tvSel2.text = "请选择"
                                            }
                                            projCode = entity.code
                                        }
                                    }
                                }
                            })
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
            R.id.tv_sure->{
                // phName and phNum are copied from the inputs before the save is started, because
                // saveExecutingProject reads the fields into the request body.
                phName = viewBinding.tvPhName.text.toString()
                phNum = viewBinding.edPhNum.text.toString()
                saveExecutingProject()
            }
            R.id.lin0->{
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Dictionary entries are mapped with dictLabel as the shown title and
                    // dictValue as the code stored in phType.
                    val result = viewModel.getDictList("ph_types")
                    dismissProgress()
                    list0.clear()
                    if (result.code == 0){
                        val data = result.data
                        data?.let {
                            for(entity in data){
                                val select1 = SelectEntity(entity.dictLabel, false, entity.dictValue)
                                list0.add(select1)
                            }
                        }
                        for(entity in list0){
                            if (!TextUtils.isEmpty(phType)&&entity.code==phType){
                                entity.isSelect = true
                                break
                            }
                        }
                        val popup = TypePopup1(mContext)
                        popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        popup.width = viewBinding?.lin0!!.width
                        popup.showPopupWindow(viewBinding?.lin0)
                        popup.setAdapter(list0)
                        popup.setOnSelectClick(object : TypePopup1.OnSelectClick {
                            // This works like the project confirm without the dependent reset;
                            // when several rows are marked, the last one sets phType.
                            override fun sure(list: ArrayList<SelectEntity>) {
                                for(entity in list){
                                    if (entity.isSelect){
                                        viewBinding.tvSel0.text = entity.title
                                        phType = entity.code
                                    }
                                }
                            }
                        })
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
            R.id.lin2->{
                // The team request needs a project code, so the return leaves widgetClick before
                // any coroutine or request starts.
                if (TextUtils.isEmpty(projCode)){
                    toasterr("请先选择项目")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    list2.clear()
                    val result = viewModel.findProjectTeamByProjCode(projCode)
                    dismissProgress()
                    if (result.code == 0){
                        val data = result.data
                        data?.let {
                            for(entity in data){
                                val select1 = SelectEntity(entity.userName, false, entity.userCode)
                                list2.add(select1)
                            }
                        }
                        for(entity in list2){
                            if (!TextUtils.isEmpty(userCode)&&entity.code==userCode){
                                entity.isSelect = true
                                break
                            }
                        }
                        val popup = TypePopup1(mContext)
                            popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                            popup.width = viewBinding?.lin2!!.width
                            popup.showPopupWindow(viewBinding?.lin2)
                            popup.setAdapter(list2)
                            popup.setOnSelectClick(object : TypePopup1.OnSelectClick {
                                override fun sure(list: ArrayList<SelectEntity>) {
                                    for(entity in list){
                                        // Unlike the other two popups, the break makes the first
                                        // marked member win.
                                        if (entity.isSelect){
                                            viewBinding.tvSel2.text = entity.title
                                            userCode = entity.code
                                            break
                                        }
                                    }
                                }
                            })
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
        }
    }
    /**
     * Backing lists for the three popups: list0 for ph types, list1 for projects and list2 for
     * members. Each is reused across taps and handed to its popup as the same instance.
     */
    private val list0 = ArrayList<SelectEntity>()
    private val list1 = ArrayList<SelectEntity>()
    private val list2 = ArrayList<SelectEntity>()
    /**
     * Registers this activity for every id that widgetClick handles, then fills tvDate from
     * Utils.getCurrentTime1 when the screen is set up.
     */
    override fun doBusiness(mContext: Context?){
        viewBinding.top.title.text = "扫 码"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.scan1.setOnClickListener(this)
        viewBinding.scan2.setOnClickListener(this)
        viewBinding.lin1.setOnClickListener(this)
        viewBinding.lin2.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvCancel.setOnClickListener(this)
        viewBinding.tvAdd.setOnClickListener(this)
        viewBinding.lin0.setOnClickListener(this)
        viewBinding.tvAddDevice.setOnClickListener(this)
        viewBinding.tvAddYao.setOnClickListener(this)
        viewBinding.tvDate.text = Utils.getCurrentTime1()
    }
    /**
     * These fields make up the request body. Any field not set by a popup or by tv_sure keeps its
     * initial empty string and is sent that way.
     */
    var phName = ""
    var targetCode = ""
    var targetNo = ""
    var equipCode = ""
    var equipNo = ""
    var phType = ""//伪装类型
    var phNum = ""//伪装数量
    var projCode = ""//项目
    var projType = ""//项目类型
    var userCode = ""//人员
    var phRemarks = ""//备注
    /**
     * Copies the fields into a new body when it runs, so later edits do not affect a request
     * already in flight. A result code of 0 closes the screen; any other code shows the message
     * and leaves the form as it was, so the user can submit again.
     */
    fun saveExecutingProject() {
        viewModel.viewModelScope.launch {
            showProgress()
            val data = ExecutingProjectBody()
            data.phName = phName
            data.targetCode = targetCode
            data.targetNo = targetNo
            data.equipCode = equipCode
            data.equipNo = equipNo
            data.phType = phType
            data.phNum = phNum
            data.projCode = projCode
            data.projType = projType
            data.userCode = userCode
            data.phRemarks = phRemarks
            val result = viewModel.saveExecutingProject(data)
            dismissProgress()
            if (result.code == 0){
                finish()
            }else{
                toasterr(result.msg)
            }
        }
    }
    fun findProjectTeamByProjCode() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.findProjectTeamByProjCode(projCode)
            dismissProgress()
        }
    }
    /**
     * If all three permissions are already held, the scanner opens straight away. Otherwise an
     * explanation popup is shown and the PermissionX request runs alongside it.
     */
    fun checkCameraPermissions() {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            startActivityForResult(
                Intent(mContext, CaptureActivity::class.java),
                ScanRequestCode
            )
        } else {
            // The popup is only an explanation shown at the top while the system permission dialog
            // is up; it does not gate the request.
            val popup = PermissionPopup1(mContext)
            popup.setPopupGravity(Gravity.TOP)
            popup.showPopupWindow()
            popup.settitle("请允许"+resources.getString(R.string.app_name)+"使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于扫描、识别本地图片二维码")
            // Confirming only closes the explanation; the permission request carries on
            // regardless.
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
                    if (allGranted) {
                        startActivityForResult(
                            Intent(mContext, CaptureActivity::class.java),
                            ScanRequestCode
                        )
                    }
                }
        }
    }

    /**
     * resultCode is not checked, so any non-null reply to ScanRequestCode is handled. The scanned
     * text is read from the "codedContent" extra and only shown as a toast, not stored in a field;
     * the !! throws if that extra is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ScanRequestCode) {
            if (data != null) { //处理扫描结果（在界面上显示）
                val content = data.getStringExtra("codedContent")
                toast(content!!)
            }
        }
    }

    /**
     * No launch extras are read; every field starts from its declared default.
     */
    override fun initParms(parms: Bundle?){}

}
