/*
 * Runs an online inquiry form: three rows each fetch a dictionary list from the view model when
 * tapped, show it in a bottom popup, and store the chosen code. Typed contact fields are read only
 * when the submit button is pressed. The require fields are shared between the row handlers and
 * submit. Each popup reopens with the stored code pre-marked. Submit rejects the form until all
 * three codes and the name and phone are present, then posts an ScRequireBody and moves on to the
 * success screen.
 */
package com.zalvalio.lanli.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActFindOrderBinding
import com.zalvalio.lanli.entity.ScRequireBody
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.popup.SelectEditPopup
import com.zalvalio.lanli.popup.SelectPopup
import com.zalvalio.lanli.viewmodel.FindOrderViewModel

import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class FindOrderAct : BaseFullscreenVMActivity<FindOrderViewModel, ActFindOrderBinding>() {

    /**
     * Filled with fixed entries in doBusiness; the row handlers in widgetClick build their popup
     * lists from the server dictionary instead.
     */
    var list1 = arrayListOf<SelectEntity>()
    var list2 = arrayListOf<SelectEntity>()
    var list3 = arrayListOf<SelectEntity>()

    override fun initParms(parms: Bundle?) {}

    /**
     * The activity itself is the click listener for the back button, the three rows and submit,
     * and widgetClick below switches on these same view ids.
     */
    override fun doBusiness(mContext: Context?){
        viewBinding.top.title.text = "在线询单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.lin1.setOnClickListener(this)
        viewBinding.lin2.setOnClickListener(this)
        viewBinding.lin3.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        list1.add(SelectEntity("28天公园", false, 1))
        list1.add(SelectEntity("量瘤", false, 2))
        list1.add(SelectEntity("体重", false, 3))
        list1.add(SelectEntity("选题4", false, 4))

        list2.add(SelectEntity("体液收集", false, 1))
        list2.add(SelectEntity("体液检测", false, 2))
        list2.add(SelectEntity("体液检测", false, 3))

        list3.add(SelectEntity("5-10只", false, 1))
        list3.add(SelectEntity("10-15只", false, 2))
        list3.add(SelectEntity("15-20只", false, 3))

        viewBinding.edSm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            // Keeps the remarks counter in step with the text, e.g. typing "abc" shows "3/150" and
            // clearing the field shows "0/150"; the 150 is only displayed, and nothing here stops
            // longer input.
            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                if(TextUtils.isEmpty(s)){
                    viewBinding.tvSize.text = "0/150"
                }else{
                    viewBinding.tvSize.text = "${s?.length}/150"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The first three hold the dictionary code (dictValue) of the current choice, not the label
     * shown on screen, and stay empty until a popup is confirmed; the last three are overwritten
     * from the edit fields on every submit press.
     */
    var requirePhType = ""
    var requireNum = ""
    var requireResult = ""
    var requireRemarks = ""
    var weChat = ""
    var eMail = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin1 -> {
                // The progress indicator is dismissed before the response code is checked, so it
                // closes on success and on a server error alike; a success response with null data
                // throws at the !! below.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val sub = viewModel.getDictList("sc_require_cgcz")
                    dismissProgress()
                    if (sub.code == 0) {

                        val list = arrayListOf<SelectEntity>()
                        sub.data!!.let { items ->
                            items.forEach {
                                list.add(SelectEntity(it.dictLabel, false, it.dictValue))
                            }
                            // Marks the entry whose code matches the earlier choice, so a reopened
                            // popup shows the current selection ticked.
                            list.forEach {
                                if (it.code == requirePhType) {
                                    it.isSelect = true
                                }
                            }

                            // A new popup is created on every tap, and its list is built fresh
                            // from the response, so marks made in an earlier popup are not carried
                            // over except through requirePhType.
                            val mKeyDialog = SelectPopup(this@FindOrderAct.mContext)
                            mKeyDialog.setPopupGravity(Gravity.BOTTOM)
                            mKeyDialog.showPopupWindow()
                            mKeyDialog.setAdapter(list)

                            mKeyDialog.setOnSelectClick(object : SelectPopup.OnSelectClick {
                                override fun sure(list: ArrayList<SelectEntity>) {
                                    // Every entry is scanned and each selected one overwrites the
                                    // stored code and label, so if entries 1 and 3 were both
                                    // selected, entry 3 wins; with none selected, the previous
                                    // choice stays.
                                    list.forEach {
                                        if (it.isSelect) {
                                            requirePhType = it.code
                                            viewBinding.tvRequirePhType.text = it.title
                                        }
                                    }
                                }
                            })
                        }

                    } else {
                        toasterr(sub.msg)
                    }
                }
            }
            R.id.lin2 -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val sub = viewModel.getDictList("sc_require_num")
                    dismissProgress()
                    if (sub.code == 0) {

                        val list = arrayListOf<SelectEntity>()
                        sub.data!!.let { items ->
                            items.forEach {
                                list.add(SelectEntity(it.dictLabel, false, it.dictValue))
                            }
                            list.forEach {
                                if (it.code == requireNum) {
                                    it.isSelect = true
                                }
                            }

                            // This row uses the editable popup, whose callback also passes a typed
                            // quantity alongside the list.
                            val mKeyDialog = SelectEditPopup(this@FindOrderAct.mContext)
                            mKeyDialog.setPopupGravity(Gravity.BOTTOM)
                            mKeyDialog.showPopupWindow()
                            mKeyDialog.setAdapter(list)
                            // Single selection, so at most one list entry should arrive selected
                            // in sure.
                            mKeyDialog.setMultiSelect(false)

                            mKeyDialog.setOnSelectClick(object : SelectEditPopup.OnSelectClick {
                                override fun sure(list: ArrayList<SelectEntity>, num: String) {
                                    // A typed quantity takes precedence over the list selection
                                    if (!TextUtils.isEmpty(num)) {
                                        // The typed text is stored as requireNum itself, so the
                                        // submitted quantity can be free text rather than a
                                        // dictionary code; the return keeps any list selection
                                        // from overwriting it.
                                        Hidekeyboard()
                                        requireNum = num
                                        viewBinding.tvRequireNum.text = num
                                        return
                                    }
                                    list.forEach {
                                        if (it.isSelect) {
                                            requireNum = it.code
                                            viewBinding.tvRequireNum.text = it.title
                                        }
                                    }
                                }
                            })
                        }

                    } else {
                        toasterr(sub.msg)
                    }
                }
            }
            R.id.lin3 -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Same fetch, pre-mark and popup flow as the first row, using the
                    // sc_require_ty dictionary and the requireResult field.
                    val sub = viewModel.getDictList("sc_require_ty")
                    dismissProgress()
                    if (sub.code == 0) {

                        val list = arrayListOf<SelectEntity>()
                        sub.data!!.let { items ->
                            items.forEach {
                                list.add(SelectEntity(it.dictLabel, false, it.dictValue))
                            }
                            list.forEach {
                                if (it.code == requireResult) {
                                    it.isSelect = true
                                }
                            }

                            val mKeyDialog = SelectPopup(this@FindOrderAct.mContext)
                            mKeyDialog.setPopupGravity(Gravity.BOTTOM)
                            mKeyDialog.showPopupWindow()
                            mKeyDialog.setAdapter(list)

                            mKeyDialog.setOnSelectClick(object : SelectPopup.OnSelectClick {
                                // As in the first row, the last selected entry decides
                                // requireResult and its label.
                                override fun sure(list: ArrayList<SelectEntity>) {
                                    list.forEach {
                                        if (it.isSelect) {
                                            requireResult = it.code
                                            viewBinding.tvRequireResult.text = it.title
                                        }
                                    }
                                }
                            })
                        }

                    } else {
                        toasterr(sub.msg)
                    }
                }
            }
            R.id.tv_sure -> {
                // Checks run in order and stop at the first gap with a toast, so only one missing
                // item is reported per press; remarks, WeChat and email are optional.
                if (TextUtils.isEmpty(requirePhType)) {
                    toasterr("请选择常规操作")
                    return
                }
                if (TextUtils.isEmpty(requireNum)) {
                    toasterr("提案数量")
                    return
                }
                if (TextUtils.isEmpty(requireResult)) {
                    toasterr("结束后样本采集和检测")
                    return
                }
                // Name and phone are read into local values at press time, so later edits do not
                // change the body built inside the coroutine.
                val requireLinker = viewBinding.edRequireLinker.text.toString()
                if (TextUtils.isEmpty(requireLinker)) {
                    toasterr("请输入姓名")
                    return
                }
                val requireLinkerTel = viewBinding.edRequireLinkerTel.text.toString()
                if (TextUtils.isEmpty(requireLinkerTel)) {
                    toasterr("请输入电话")
                    return
                }
                requireRemarks = viewBinding.edSm.text.toString()
                weChat = viewBinding.edWx.text.toString()
                eMail = viewBinding.edYj.text.toString()

                viewModel.viewModelScope.launch {
                    showProgress()
                    val body  = ScRequireBody()
                    body.requirePhType = requirePhType
                    body.requireNum = requireNum
                    body.requireResult = requireResult
                    body.requireLinker = requireLinker
                    body.requireLinkerTel = requireLinkerTel
                    // Optional fields are set only when non-empty, so blank inputs leave those
                    // body properties at whatever ScRequireBody holds by default.
                    if(!TextUtils.isEmpty(requireRemarks))
                        body.requireRemarks = requireRemarks
                    if(!TextUtils.isEmpty(weChat))
                        body.weChat = weChat
                    if(!TextUtils.isEmpty(eMail))
                        body.seteMail(eMail)
                    val sub = viewModel.saveScRequire(body)
                    dismissProgress()
                    // On success the form activity finishes after opening SubmitSuccessAct, so
                    // going back does not return to the filled-in form; on failure the form stays
                    // and the server message is shown.
                    if (sub.code == 0) {
                        _startActivity(SubmitSuccessAct::class.java)
                        finish()
                    } else {
                        toasterr(sub.msg)
                    }
                }


            }
        }
    }

    fun saveScRequire() {}
}
