/*
 * Gives a form-submission screen suspend calls that load dictionary entries by type, save a bill
 * body, and fetch workflow detail by code or a template category by id. All four methods share one
 * pattern. They switch to Dispatchers.IO, run the HttpUtils.tocApi request inside apiCall from
 * BaseViewModel, and return its ResponseResult. Callers must invoke them from a coroutine.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.FlowBillBaseBody
import com.zalvalio.lanli.entity.TemplateCateviewEntity
import com.zalvalio.lanli.entity.WorkflowDetailEntity
import com.zalvalio.lanli.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormSubmitViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This is resolved from MyApplication.instance on first access only, so that instance must
     * exist by then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    /**
     * 获取字典列表
     */
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> = withContext(Dispatchers.IO) {
        // The request runs inside apiCall, and whatever ResponseResult apiCall produces is
        // returned as is after leaving the IO context.
        apiCall { HttpUtils.tocApi.getDictList(dictType) }
    }

    /**
     * 保存单据
     */
    suspend fun saveFlowBillBase(body: FlowBillBaseBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // The body is forwarded unchanged, and the payload is typed Any.
        apiCall { HttpUtils.tocApi.saveFlowBillBase(body) }
    }

    /**
     * 根据编码获取流程详情
     */
    suspend fun findFlowWorkflowDetailByFlowCode(flowCode: String): ResponseResult<WorkflowDetailEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.findFlowWorkflowDetailByFlowCode(flowCode) }
    }

    /**
     * 根据id获取流程模板分类
     */
    suspend fun FlowTemplateCateview(id: String): ResponseResult<TemplateCateviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { HttpUtils.tocApi.FlowTemplateCateview(id) }
    }
}
