/*
 * Wraps five remote calls on HttpUtils.tocApi as suspend functions for workflow lists, flow
 * categories, project equipment, personal info and dictionary entries. Each function switches to
 * the IO dispatcher and runs its request inside runCatching. Any thrown error becomes a
 * ResponseResult with code -1 and a message, so callers check the result instead of catching
 * exceptions. The functions share no state and need no call order.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.CategoryEntity
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.FlowWorkflowEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.ProjectEquipmentBody
import com.zalvalio.lanli.entity.ProjectEquipmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApproveViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { MyApplication.instance.dataRepository }

    suspend fun findFlowWorkflowList(
        searchValue: String,
        flowCate: String,
        sysFlowHandleType: String,
        sysFlowSpStatus: String,
        pageSize: Int,
        pageNum: Int
    ): ResponseResult<FlowWorkflowEntity.DataDTO> {
        // withContext moves the request off the caller's thread; the caller suspends until it
        // returns either the server's result or the mapped failure.
        return withContext(Dispatchers.IO) {
            runCatching {
                HttpUtils.tocApi.findFlowWorkflowList(
                    searchValue,
                    flowCate,
                    sysFlowHandleType,
                    sysFlowSpStatus,
                    pageSize,
                    pageNum
                )
            }.getOrElse {
                // Branch order matters: ConnectException is a subclass of SocketException, so it
                // must come first to get its own message. SocketTimeoutException is not a
                // SocketException, so it still reaches its own branch. Any other error uses its
                // message, or toString() when the message is null.
                when (it) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    suspend fun flowCategory(): ResponseResult<List<CategoryEntity.DataDTO>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                HttpUtils.tocApi.flowCategory()
            }.getOrElse {
                // The mapping is the same as in findFlowWorkflowList, so a refused connection
                // yields the network message, not the service one.
                when (it) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * The request body is unpacked here rather than sent whole; its paging fields go to the API
     * alongside the two filters.
     */
    suspend fun ProjectEquipmentlist(body: ProjectEquipmentBody): ResponseResult<ProjectEquipmentEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The body's four fields are passed in this order: equipment type, equipment name,
                // page size, page number.
                HttpUtils.tocApi.ProjectEquipmentlist(
                    body.equipType,
                    body.equipName,
                    body.pageSize,
                    body.pageNum
                )
            }.getOrElse {
                when (it) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * The function takes no arguments, and its failure handling follows the same five-way mapping
     * as the others.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            runCatching {
                HttpUtils.tocApi.personalInfo();
            }.getOrElse {
                when (it) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * The dictType string picks which dictionary list the server returns; a thrown error yields
     * code -1 rather than an empty list.
     */
    suspend fun getDictList( dictType: String): ResponseResult<List<DictListEntity.DataBean>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                HttpUtils.tocApi.getDictList(dictType);
            }.getOrElse {
                when (it) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, it.message ?: it.toString())
                }
            }
        }
    }

}
