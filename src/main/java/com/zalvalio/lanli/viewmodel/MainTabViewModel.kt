/*
 * Runs the main tab's data requests on the IO dispatcher and hands each result back to the calling
 * coroutine. Two methods read from the DataRepository that MyApplication supplies, and they let
 * any exception reach the caller. The rest call HttpUtils.tocApi. Those turn any thrown error into
 * a ResponseResult built from -1 and a short message, so callers check the result instead of
 * catching. The network methods share no state and can be called in any order from a coroutine.
 */
package com.zalvalio.lanli.viewmodel

import android.app.Application
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.entity.BannerEntity
import com.zalvalio.lanli.entity.FlowTodoEntity
import com.zalvalio.lanli.entity.HomePageDataEntity
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.entity.LeadEntity
import com.zalvalio.lanli.entity.NoticeEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.ProjectRecommendEntity
import com.zalvalio.lanli.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.lanli.entity.TextPageEntity
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainTabViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved on first access, not when the view model is constructed, so MyApplication.instance
     * must already be set before load or loadIdentity first runs. Later calls reuse the same
     * repository object.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    /**
     * Moves the repository read off the caller's thread. A null result is returned unchanged, and
     * unlike the network methods below, any exception passes straight to the caller.
     */
    suspend fun load(): LeadEntity? {
        return kotlinx.coroutines.withContext(Dispatchers.IO) {
            repository.load()
        }
    }

    /**
     * Same pattern as load, for the identity record. Nothing is caught here, so a repository
     * failure surfaces to the caller.
     */
    suspend fun loadIdentity(): IdentityEntity? {
        return kotlinx.coroutines.withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }
    }

    //访问资源垂直分类轮播图封装接口
    suspend fun list(ccode: String): ResponseResult<List<BannerEntity.DataDTO>> {
        // ccode is forwarded to the API unchanged. Every failure path below yields -1, so callers
        // can tell a caught error from an API response only by that value and the message.
        return withContext(Dispatchers.IO) {
            try {
                // Whatever the API call returns is passed through as is; only a thrown error
                // reaches the catch block.
                return@withContext HttpUtils.tocApi.list(ccode)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must stay above
                // the SocketException one, or a refused connection would report the service
                // message. SocketTimeoutException does not extend SocketException, so its branch
                // is still reached even though it comes after.
                return@withContext when (e) {
                    is UnknownHostException -> {
                        // An unknown host and a refused connection both map to the same network
                        // message, so the caller cannot tell them apart.
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        // Takes no arguments. Its error mapping matches list exactly, so any change to the
        // messages has to be repeated in every method of this class.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.personalInfo()
            } catch (e: Throwable) {
                // Any Throwable not matched above goes to the last branch, which uses its message,
                // or toString when the message is null. For example, an IllegalStateException with
                // no message yields "java.lang.IllegalStateException".
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }


    suspend fun noticelist(): ResponseResult<NoticeEntity.DataDTO> {
        // Notice data comes back as a single DataDTO, not a list, and uses the same -1 mapping on
        // failure.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.noticelist()
            } catch (e: Throwable) {
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun findProjectRecommend(): ResponseResult<List<ProjectRecommendEntity.DataDTO>> {
        // Returns a list payload. On failure the result carries only -1 and a message, so callers
        // should not expect a list to be present.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.findProjectRecommend()
            } catch (e: Throwable) {
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun findHomePageData(): ResponseResult<HomePageDataEntity.DataDTO> {
        // Home page data uses the same IO switch and error mapping; a slow server ends in the
        // timeout branch only if the underlying client throws SocketTimeoutException.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.findHomePageData()
            } catch (e: Throwable) {
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }


    suspend fun findFlowTodoListVoByUserCode(): ResponseResult<List<FlowTodoEntity.DataDTO>> {
        // No user code is passed from here, even though the API method's name mentions one; the
        // call takes no arguments.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.findFlowTodoListVoByUserCode()
            } catch (e: Throwable) {
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

    suspend fun scFrameUserVipApplyview(applyType: String): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> {
        // applyType is forwarded unchanged, with no check for an empty or blank value.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.scFrameUserVipApplyview(applyType)
            } catch (e: Throwable) {
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }

    //分页查询画词列表
    suspend fun pagelist(cateCode: String, searchValue: String): ResponseResult<TextPageEntity.DataDTO> {
        // cateCode and searchValue are passed in that order, and no page number or size is sent
        // from this method. An empty searchValue is forwarded as is.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.pagelist(cateCode, searchValue)
            } catch (e: Throwable) {
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }


    //查看精彩画词
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataDTO> {
        // tCode is forwarded unchanged. Failures are mapped the same way as in every other network
        // method here, ending with the message-or-toString fallback.
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                return@withContext when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult(-1,"网络异常")
                    }
                    is SocketException -> {
                        ResponseResult(-1,"服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult(-1,"响应超时")
                    }
                    else -> ResponseResult(-1,e.message ?: e.toString())
                }
            }
        }
    }
}
