/*
 * Declares the app's backend HTTP calls as one Retrofit interface, which Retrofit turns into a
 * working implementation at runtime. For each method, the verb, relative path, query keys, parts
 * and body are the whole request. Most methods are suspend functions that return the converted
 * response body wrapped in ResponseResult around an entity type, so they must be called from a
 * coroutine. A few return Call or Observable instead, and these send nothing until the caller
 * executes, enqueues or subscribes. All paths are relative, so they resolve against the base URL
 * of whichever Retrofit instance creates the interface, and the interface holds no state of its
 * own.
 */
package cn.alvarel.k12_vision.http

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.lanli.entity.BannerEntity
import com.zalvalio.lanli.entity.BaseEntity
import com.zalvalio.lanli.entity.CategoryEntity
import com.zalvalio.lanli.entity.ComplainaddBody
import com.zalvalio.lanli.entity.CusProjectFeeEntity
import com.zalvalio.lanli.entity.DataBody
import com.zalvalio.lanli.entity.DeptEntity
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.EditCustomBody
import com.zalvalio.lanli.entity.EquipmentViewEntity
import com.zalvalio.lanli.entity.ExecutingProjectBody
import com.zalvalio.lanli.entity.FArameConfigviewEntity
import com.zalvalio.lanli.entity.FindProjAndEquipNumsEntity
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.entity.FlowBillBaseBody
import com.zalvalio.lanli.entity.FlowTaskLogBody
import com.zalvalio.lanli.entity.FlowTaskeditBody
import com.zalvalio.lanli.entity.FlowTodoEntity
import com.zalvalio.lanli.entity.FlowWorkFlowDetailLogBody
import com.zalvalio.lanli.entity.FlowWorkflowEntity
import com.zalvalio.lanli.entity.FrameConfigsaveBody
import com.zalvalio.lanli.entity.FriendlistEntity
import com.zalvalio.lanli.entity.HomePageDataEntity
import com.zalvalio.lanli.entity.KanbanEntity
import com.zalvalio.lanli.entity.ListByProjCodeEntity
import com.zalvalio.lanli.entity.ListData2Entity
import com.zalvalio.lanli.entity.LoginByPhoneBody
import com.zalvalio.lanli.entity.LoginEntity
import com.zalvalio.lanli.entity.LoginUserBody
import com.zalvalio.lanli.entity.ModPsw2Body
import com.zalvalio.lanli.entity.MyProjectTaskEntity
import com.zalvalio.lanli.entity.NoticeEntity
import com.zalvalio.lanli.entity.PersonEntity
import com.zalvalio.lanli.entity.PersonManageEntity
import com.zalvalio.lanli.entity.PersonManageListBody
import com.zalvalio.lanli.entity.PersonManageViewEntity
import com.zalvalio.lanli.entity.PersonalInfoEntity
import com.zalvalio.lanli.entity.ProjectEquipmentEntity
import com.zalvalio.lanli.entity.ProjectExecutingEntity
import com.zalvalio.lanli.entity.ProjectFeeaddBody
import com.zalvalio.lanli.entity.ProjectInfoEntity
import com.zalvalio.lanli.entity.ProjectRecommendEntity
import com.zalvalio.lanli.entity.ProjectTeamEntity
import com.zalvalio.lanli.entity.ProjiectGspInEntity
import com.zalvalio.lanli.entity.RegisterBody
import com.zalvalio.lanli.entity.RegisterEntity
import com.zalvalio.lanli.entity.RequireeditBody
import com.zalvalio.lanli.entity.RequirelistEntity
import com.zalvalio.lanli.entity.SaveBody
import com.zalvalio.lanli.entity.ScCrmCustomerDetailEntity
import com.zalvalio.lanli.entity.ScCrmCustomerEntity
import com.zalvalio.lanli.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.lanli.entity.ScRequireBody
import com.zalvalio.lanli.entity.SignOffBody
import com.zalvalio.lanli.entity.SignSaveBody
import com.zalvalio.lanli.entity.TaskBody
import com.zalvalio.lanli.entity.TemplateCateviewEntity
import com.zalvalio.lanli.entity.TextPageEntity
import com.zalvalio.lanli.entity.TypeEntity
import com.zalvalio.lanli.entity.UpdatePasswordBody
import com.zalvalio.lanli.entity.UploadFileEntity
import com.zalvalio.lanli.entity.UserVipApplySaveBody
import com.zalvalio.lanli.entity.UserVipApplySaveEntity
import com.zalvalio.lanli.entity.ViewTextEntity
import com.zalvalio.lanli.entity.WorkflowDetailEntity

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The interface has no method bodies; Retrofit's create builds the implementation from the
 * annotations, so changing a path string or query key changes the request the server receives.
 */
interface HttpServiceKt {

    /**
     * "." resolves to the base URL itself, so this call and every other "." method hit the exact
     * base path; Retrofit only accepts a base URL that ends in a slash.
     */
    @GET(".")
    suspend fun getType() : ResponseResult<List<TypeEntity>>

    /**
     * This reads the same base-URL endpoint as getType but leaves each element as a raw
     * string-keyed map, for callers that do not want TypeEntity conversion.
     */
    @GET(".")
    suspend fun getType1() : ResponseResult<List<Map<String, Any>>>

    /**
     * The DataBody is serialized by the converter registered on the Retrofit instance and posted
     * to the base URL, and the result is left untyped as Any.
     */
    @POST(".")
    suspend fun PostData(@Body body: DataBody) : ResponseResult<Any>

    /**
     * This posts to the same base URL as PostData; only the body type differs, so the server tells
     * the two apart by content alone.
     */
    @POST(".")
    suspend fun TaskData(@Body body: TaskBody) : ResponseResult<Any>

    @POST
    suspend fun PostData1(@Url url: String, @Body body:DataBody) : ResponseResult<Any>

    /**
     * The payload type is Any, so callers get whatever structure the converter produced and must
     * cast it themselves.
     */
    @GET(".")
    suspend fun getArea() : ResponseResult<Any>

    @GET(".")
    suspend fun getDept() : ResponseResult<List<DeptEntity.DataDTO>>

    /**
     * This is the non-suspend form of a base-URL type query. The Call sends nothing until
     * execute() or enqueue() runs, and it can run only once, so a retry needs clone().
     */
    @GET(".")
    fun getTypeList() : Call<ResponseResult<List<TypeEntity>>>

    /**
     * This hits the same base-URL GET as getType and returns the same list type.
     */
    @GET(".")
    suspend fun getProjList() : ResponseResult<List<TypeEntity>>

    @POST(".")
    fun postStatus(@Body map: Map<String, @JvmSuppressWildcards Any>) : Call<ResponseResult<Any>>

    //中台登录
    @POST("api/user/login")
    suspend fun userlogin( @Body body: LoginUserBody)  : ResponseResult<LoginEntity>

    //注册接口
    @POST("api/user/register")
    suspend fun register( @Body body: RegisterBody) : ResponseResult<RegisterEntity.DataBean>

    //密码重置接口
    @POST("api/user/updatePassword")
    suspend fun updatePassword( @Body body: UpdatePasswordBody) : ResponseResult<BaseEntity>

    //发送验证码
    @GET("api/common/sms/smsSendByAli")
    suspend fun smsSendByAli(
        @Query("phoneNumber") phoneNumber: String
    ): ResponseResult<BaseEntity>

    /**
     * A non-null gspInfoName is always sent, and an empty string still produces the key with an
     * empty value.
     */
    @GET("api/laboratory/projectGspIn/list2")
    suspend fun projectGspInlist2(
        @Query("gspInfoName") gspInfoName: String
    ): ResponseResult<List<ProjiectGspInEntity.DataDTO>>

    /**
     * This fetches a single record by giCode and returns the same DataDTO type as the list2 call.
     */
    @GET("api/laboratory/projectGspIn/view")
    suspend fun projectGspInview(
        @Query("giCode") giCode: String
    ): ResponseResult<ProjiectGspInEntity.DataDTO>


    //字典列表
    @GET("api/common/tools/getDictList")
    suspend fun getDictList(@Query("dictType") dictType: String) : ResponseResult<List<DictListEntity.DataBean>>

    //个人信息查询
    @GET("api/frame/scFrameUserVip/personalInfo")
    suspend fun personalInfo() : ResponseResult<PersonalInfoEntity.DataBean>

    //修改手机号码
    @POST("api/frame/scFrameUserVip/save")
    suspend fun save( @Body body: SaveBody) : ResponseResult<BaseEntity>

    //修改GSP信息
    @POST("api/frame/frameConfig/save")
    suspend fun frameConfigsave( @Body body: FrameConfigsaveBody?) : ResponseResult<BaseEntity>

    //修改密码
    @POST("api/frame/scFrameUserVip/modPsw2")
    suspend fun modPsw2( @Body body: ModPsw2Body) : ResponseResult<BaseEntity>

    //注销接口
    @POST("api/user/signOff")
    suspend fun signOff( @Body body: SignOffBody) : ResponseResult<BaseEntity>

    /**
     * It returns the same LoginEntity as userlogin, so both login routes give callers one result
     * type.
     */
    @POST("api/user/loginByPhone")
    suspend fun loginByPhone( @Body body: LoginByPhoneBody) : ResponseResult<LoginEntity>

    /**
     * This reuses SignOffBody as its request body, so any field added to that body for signOff is
     * also posted here.
     */
    @POST("api/user/modPhoneNumber")
    suspend fun modPhoneNumber( @Body body: SignOffBody) : ResponseResult<BaseEntity>

    /**
     * This takes no parameters and returns the configuration view as
     * FArameConfigviewEntity.DataBean.
     */
    @GET("api/frame/frameConfig/view2")
    suspend fun frameConfigview2() : ResponseResult<FArameConfigviewEntity.DataBean>

    /**
     * ptCode goes into the query string under the key "ptCode".
     */
    @GET("api/frame/scFrameUserVip/listData2")
    suspend fun listData2(
        @Query("ptCode") ptCode: String
    ): ResponseResult<ListData2Entity.DataBean>

    /**
     * The response carries UserVipApplySaveEntity.DataBean, the same type authAdd returns.
     */
    @POST("api/frame/scFrameUserVipApply/save")
    suspend fun UserVipApplySave( @Body body: UserVipApplySaveBody) : ResponseResult<UserVipApplySaveEntity.DataBean>

    /**
     * applyType is passed as a query value and one DataBean comes back.
     */
    @GET("api/frame/scFrameUserVipApply/view")
    suspend fun scFrameUserVipApplyview(
        @Query("applyType") applyType: String
    ): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>

    /**
     * The SignSaveBody is posted, and success or failure arrives as a BaseEntity.
     */
    @POST("api/frame/userSign/save")
    suspend fun userSignSave( @Body body: SignSaveBody) : ResponseResult<BaseEntity>

    /**
     * monthDate is sent as given with no formatting on the client, and the result is a list of
     * integers.
     */
    @GET("api/frame/userSign/viewMonthSignInfo")
    suspend fun viewMonthSignInfo(
        @Query("monthDate") monthDate: String
    ): ResponseResult<List<Int>>

    /**
     * Both keys are always sent, in declaration order, as cateCode then searchValue, even when a
     * value is an empty string.
     */
    @GET("api/cms/cmsText/page/list")
    suspend fun pagelist(
        @Query("cateCode") cateCode: String,
        @Query("searchValue") searchValue: String
    ): ResponseResult<TextPageEntity.DataDTO>

    /**
     * tCode is nullable, and Retrofit drops a null query value entirely, so a null call sends no
     * tCode at all.
     */
    @GET("api/cms/cmsText/viewText")
    suspend fun viewText(
        @Query("tCode") tCode: String?
    ): ResponseResult<ViewTextEntity.DataDTO>

    /**
     * This takes no parameters, so any filtering depends on the server and the request headers.
     */
    @GET("api/message/notice/list")
    suspend fun noticelist() : ResponseResult<NoticeEntity.DataDTO>

    /**
     * The Kotlin names differ from the wire keys. For example, friendlist(20, 1, 3) sends
     * pageSize=20&pageNum=1&msgType=3.
     */
    @GET("api/message/notice/friendlist")
    suspend fun friendlist(
        @Query("pageSize") pagesize: Int,
        @Query("pageNum") pageindex: Int,
        @Query("msgType") msgType: Int
    ): ResponseResult<FriendlistEntity.DataDTO>

    /**
     * A null searchValue or status is left out of the query. For example, (null, 10, 1, "2") sends
     * pageSize=10&pageNum=1&status=2.
     */
    @GET("api/laboratory/Project/findProjectListByKeyword")
    suspend fun findProjectListByKeyword(
        @Query("searchValue") searchValue: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("status") status: String?
    ): ResponseResult<FindProjectEntity.DataDTO>

    /**
     * projCode is required and non-null, and one ProjectInfoEntity.DataDTO comes back.
     */
    @GET("api/laboratory/Project/findProjectDetailByProjCode")
    suspend fun findProjectDetailByProjCode(
        @Query("projCode") projCode: String
    ): ResponseResult<ProjectInfoEntity.DataDTO>

    /**
     * This uses the same projCode key as the detail call but returns a list of team entries.
     */
    @GET("api/laboratory/ProjectTeam/findProjectTeamByProjCode")
    suspend fun findProjectTeamByProjCode(
        @Query("projCode") projCode: String
    ): ResponseResult<List<ProjectTeamEntity.DataDTO>>

    /**
     * The request goes to listByProjTitle and sends projTitle, whatever the method name says.
     */
    @GET("api/laboratory/ProjectEquipment/listByProjTitle")
    suspend fun listByProjCode(
        @Query("projTitle") projTitle: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ResponseResult<ListByProjCodeEntity.DataDTO>

    /**
     * equipCode selects the record, and the result is a single EquipmentViewEntity.DataDTO.
     */
    @GET("api/laboratory/ProjectEquipment/EquipmentView")
    suspend fun EquipmentView(
        @Query("equipCode") equipCode: String
    ): ResponseResult<EquipmentViewEntity.DataDTO>

    /**
     * equipType and equipName are non-null, so both are always present, even as empty values,
     * ahead of the paging keys.
     */
    @GET("api/laboratory/ProjectEquipment/list")
    suspend fun ProjectEquipmentlist(
        @Query("equipType") equipType: String,
        @Query("equipName") equipName: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ResponseResult<ProjectEquipmentEntity.DataDTO>

    /**
     * The request path is personManageView, and the response type is
     * PersonManageViewEntity.DataDTO.
     */
    @GET("api/laboratory/ProjectTeam/personManageView")
    suspend fun ProjectTeamview(
        @Query("teamCode") teamCode: String
    ): ResponseResult<PersonManageViewEntity.DataDTO>

    //载具删除
    @GET("api/laboratory/ProjectFee/remove")
    suspend fun ProjectFeeremove(
        @Query("ids") ids: String
    ): ResponseResult<Any>

    //载具新增
    @POST("api/laboratory/ProjectFee/add")
    suspend fun ProjectFeeadd(@Body body: ProjectFeeaddBody) : ResponseResult<Any>

    //载具编辑
    @POST("api/laboratory/ProjectFee/edit")
    suspend fun ProjectFeeedit(@Body body: ProjectFeeaddBody) : ResponseResult<Any>

    /**
     * The Kotlin parameter is named cusCode, but the server receives it under the key conCode.
     */
    @GET("api/laboratory/ProjectFee/findCusProjectFee")
    suspend fun findCusProjectFee(@Query("conCode") cusCode: String,
                                  @Query("pageSize") pageSize: Int,
                                  @Query("pageNum") pageNum: Int) : ResponseResult<CusProjectFeeEntity.DataDTO>

    /**
     * Unlike the other paged lists, this one sends its criteria as a JSON body through POST
     * instead of query keys.
     */
    @POST("api/laboratory/ProjectTeam/personManageList")
    suspend fun personManageList(@Body body: PersonManageListBody) : ResponseResult<PersonManageEntity.DataDTO>

    @Multipart()
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS(
        @Part multipartFile: MultipartBody.Part
    ): Observable<UploadFileEntity>

    /**
     * This takes no parameters and returns a list of PersonEntity.DataDTO.
     */
    @GET("api/frame/scFrameUserVip/findScFrameUserVipList")
    suspend fun findScFrameUserVipList(): ResponseResult<List<PersonEntity.DataDTO>>

    /**
     * The complaint body is posted, and the reply is left untyped.
     */
    @POST("api/cms/complain/add")
    suspend fun complainadd(@Body body: ComplainaddBody) : ResponseResult<Any>

    /**
     * This posts the same body type as UserVipApplySave to a different path and returns the same
     * DataBean type.
     */
    @POST("api/web/auth/add")
    suspend fun authAdd(@Body body: UserVipApplySaveBody) : ResponseResult<UserVipApplySaveEntity.DataBean>

    // 分片上传文件
    @Multipart()
    @POST("api/common/fileSliceUpload/doUpload")
    fun fileSliceUpload1(
        @Part multipartFile: MultipartBody.Part,
        @Part("fileMd5") fileMd5: RequestBody,
        @Part("fileType") fileType: RequestBody,
        @Part("fileExtension") fileExtension: RequestBody,
        @Part("sliceCount") sliceCount: RequestBody,
        @Part("totalSliceCount") totalSliceCount: RequestBody,
        @Part("sliceMd5") sliceMd5: RequestBody
    ): Call<UploadFileEntity>

    /**
     * This sends the same upload as filetoAliyunOSS but returns a Call that does nothing until
     * execute() or enqueue().
     */
    @Multipart()
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS4(@Part multipartFile: MultipartBody.Part): Call<UploadFileEntity>

    /**
     * This is identical in request and return type to filetoAliyunOSS4.
     */
    @Multipart()
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS3(@Part multipartFile: MultipartBody.Part): Call<UploadFileEntity>

    /**
     * This suspend form of the same upload unwraps the result as ResponseResult of
     * UploadFileEntity.DataBean instead of the whole UploadFileEntity.
     */
    @Multipart()
    @POST("api/common/upload/filetoAliyunOSS")
    suspend fun filetoAliyunOSS1(@Part multipartFile: MultipartBody.Part) : ResponseResult<UploadFileEntity.DataBean>

    /**
     * This has the same request and return type as filetoAliyunOSS1.
     */
    @Multipart()
    @POST("api/common/upload/filetoAliyunOSS")
    suspend fun filetoAliyunOSS2(@Part multipartFile: MultipartBody.Part) : ResponseResult<UploadFileEntity.DataBean>

    /**
     * This is the typed paging form; the overload below hits the same path but takes a map.
     */
    @GET("api/frame/scFrameUserVip/findScCrmCustomer")
    suspend fun findScCrmCustomer(@Query("pageSize") pageSize: Int,
                                  @Query("pageNum") pageNum: Int) : ResponseResult<ScCrmCustomerEntity.DataDTO>

    /**
     * A GET request can't carry a body, so the values go into the query, e.g. pageSize and pageNum.
     */
    @GET("api/frame/scFrameUserVip/findScCrmCustomer")
    suspend fun findScCrmCustomer(@QueryMap params: Map<String, Int>) : ResponseResult<Any>

    /**
     * The path ends in ByCusCode, while the key sent is conCode.
     */
    @GET("api/crm/customer/findScCrmCustomerDetailByCusCode")
    suspend fun findScCrmCustomerDetailByConCode(@Query("conCode") conCode: String) : ResponseResult<ScCrmCustomerDetailEntity.DataDTO>

    /**
     * All six values are non-null, so every key is sent, in this order, even when a filter string
     * is empty.
     */
    @GET("api/laboratory/FlowWorkflow/findFlowWorkflowList")
    suspend fun findFlowWorkflowList(@Query("searchValue") searchValue: String,
                                     @Query("flowCate") flowCate: String,
                                     @Query("sysFlowHandleType") sysFlowHandleType: String,
                                     @Query("sysFlowSpStatus") sysFlowSpStatus: String,
                                     @Query("pageSize") pageSize: Int,
                                     @Query("pageNum") pageNum: Int) : ResponseResult<FlowWorkflowEntity.DataDTO>

    /**
     * flowCode picks one workflow, and its detail comes back as WorkflowDetailEntity.DataDTO.
     */
    @GET("api/laboratory/FlowWorkflow/findFlowWorkflowDetailByFlowCode")
    suspend fun findFlowWorkflowDetailByFlowCode(@Query("flowCode") flowCode: String) : ResponseResult<WorkflowDetailEntity.DataDTO>

    /**
     * This has no parameters; the result list depends only on the server side and the request
     * headers.
     */
    @GET("api/laboratory/FlowTodolist/findFlowTodoListVoByUserCode")
    suspend fun findFlowTodoListVoByUserCode() : ResponseResult<List<FlowTodoEntity.DataDTO>>

    @GET("api/laboratory/Project/findProjAndEquipNums")
    suspend fun findProjAndEquipNums() : ResponseResult<FindProjAndEquipNumsEntity.DataDTO>

    @GET("api/laboratory/Project/findProjectRecommend")
    suspend fun findProjectRecommend() : ResponseResult<List<ProjectRecommendEntity.DataDTO>>

    @GET("api/web/auth/findUserVipAuth")
    suspend fun findUserVipAuth() : ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>

    @GET("api/laboratory/FlowTask/findHomePageData")
    suspend fun findHomePageData() : ResponseResult<HomePageDataEntity.DataDTO>

    /**
     * status is an Int here, while findProjectListByKeyword sends status as a nullable String.
     */
    @GET("api/laboratory/FlowTask/findMyProjectTask")
    suspend fun findMyProjectTask(@Query("pageSize") pageSize: Int,
                                  @Query("pageNum") pageNum: Int,
                                  @Query("status") status: Int) : ResponseResult<MyProjectTaskEntity.DataDTO>

    /**
     * The result is untyped, so callers must cast it.
     */
    @GET("api/laboratory/FlowTask/findMyProjectTaskLeader")
    suspend fun findMyProjectTaskLeader() : ResponseResult<Any>

    /**
     * As in findCusProjectFee, the cusCode parameter is sent under the key conCode.
     */
    @GET("api/laboratory/Project/findCusProject")
    suspend fun findCusProject(@Query("conCode") cusCode: String,
                                  @Query("pageSize") pageSize: Int,
                                  @Query("pageNum") pageNum: Int) : ResponseResult<FindProjectEntity.DataDTO>

    @GET("api/laboratory/Project/findScProjectKanbanData")
    suspend fun findScProjectKanbanData() : ResponseResult<List<KanbanEntity.DataDTO>>

    @POST("api/crm/crmContact/editCustom")
    suspend fun editCustom(@Body body: EditCustomBody) : ResponseResult<Any>

    /**
     * The ExecutingProjectBody is posted to the ProjectPharmacy path and the reply is left
     * untyped.
     */
    @POST("api/laboratory/ProjectPharmacy/saveExecutingProject")
    suspend fun saveExecutingProject(@Body body: ExecutingProjectBody) : ResponseResult<Any>

    @GET("api/laboratory/Project/findMyProjectExecuting")
    suspend fun findMyProjectExecuting() : ResponseResult<List<ProjectExecutingEntity.DataDTO>>

    /**
     * The detail-log body is posted as JSON, and the reply is left untyped.
     */
    @POST("api/laboratory/FlowWorkflowDetailLog/saveFlowWorkFlowDetailLog")
    suspend fun saveFlowWorkFlowDetailLog(@Body body: FlowWorkFlowDetailLogBody) : ResponseResult<Any>

    @POST("api/laboratory/FlowBillBase/saveFlowBillBase")
    suspend fun saveFlowBillBase(@Body body: FlowBillBaseBody) : ResponseResult<Any>

    @POST("api/laboratory/FlowTaskLog/saveFlowTaskLog")
    suspend fun saveFlowTaskLog(@Body body: FlowTaskLogBody) : ResponseResult<Any>

    @GET("api/laboratory/FlowTemplateCate/list/flowCategory")
    suspend fun flowCategory() : ResponseResult<List<CategoryEntity.DataDTO>>

    /**
     * This returns BaseEntity, unlike saveScRequire, which returns Any.
     */
    @POST("api/web/require/edit")
    suspend fun requireedit(@Body body: RequireeditBody) : ResponseResult<BaseEntity>

    /**
     * This pages only through pageSize and pageNum, with no filter keys.
     */
    @GET("api/web/require/list")
    suspend fun requirelist(@Query("pageSize") pageSize: Int,
                               @Query("pageNum") pageNum: Int) : ResponseResult<RequirelistEntity.DataDTO>

    @POST("api/web/require/saveScRequire")
    suspend fun saveScRequire(@Body body: ScRequireBody) : ResponseResult<Any>

    /**
     * ccode is sent as given, and a list of BannerEntity.DataDTO comes back.
     */
    @GET("api/cms/banner/list")
    suspend fun list(@Query("ccode") ccode: String) : ResponseResult<List<BannerEntity.DataDTO>>

    /**
     * The FlowTaskeditBody is posted and the reply is left untyped.
     */
    @POST("api/laboratory/FlowTask/edit")
    suspend fun FlowTaskedit(@Body body: FlowTaskeditBody) : ResponseResult<Any>

    /**
     * encoded = false makes Retrofit percent-encode id before putting it into {id}, so "a b"
     * becomes "a%20b" and a slash stays inside one path segment.
     */
    @GET("api/laboratory/FlowTemplateCate/view/{id}")
    suspend fun FlowTemplateCateview(@Path(value = "id", encoded = false) id: String) : ResponseResult<TemplateCateviewEntity.DataDTO>

}
