/*
 * Declares the Retrofit endpoints for the chat module: a whole-file upload, a sliced upload
 * carrying MD5 checksums and slice counters, and a paged notice list. The suspend upload returns
 * the parsed result directly, while the other two return a Call that the caller must execute or
 * enqueue.
 */
package com.pk.im.http

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.MongolistEntity
import com.pk.im.entity.UploadFileEntity

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HttpService {
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    suspend fun filetoAliyunOSS(@Part multipartFile: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean>

    /**
     * Each slice goes as a multipart body, and every metadata field is a separate RequestBody part
     * keyed by the quoted name.
     */
    @Multipart
    @POST("api/common/fileSliceUpload/doUpload")
     fun fileSliceUpload1(
        @Part multipartFile: MultipartBody.Part,                    //文件的内容，分片的byte[]
        @Part("fileMd5") fileMd5: RequestBody,
        @Part("fileType") fileType: RequestBody,
        @Part("fileExtension") fileExtension: RequestBody,
        @Part("sliceCount") sliceCount: RequestBody,
        @Part("totalSliceCount") totalSliceCount: RequestBody,
        @Part("sliceMd5") sliceMd5: RequestBody
    ): Call<UploadFileEntity>

    /**
     * Retrofit omits the tos query parameter when it is null.
     */
    @GET("api/message/notice/mongolist")
    fun mongolist(
        @Query("pageSize") pagesize: Int, @Query(
            "pageNum"
        ) pageindex: Int
        , @Query(
            "tos"
        ) tos: String?
    ): Call<ResponseResult<MongolistEntity.DataDTO?>?>
}
