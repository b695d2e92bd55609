/*
 * Declares the app's HTTP API as a Retrofit interface, so a Retrofit instance can generate the
 * calls, one per method. Each method maps one backend path to a request. Its arguments become the
 * query string or the request body. The JSON reply is parsed into one of three wrappers: DataBean
 * for a single payload, ListBean for a list, or BaseBean when only the outcome matters. Each call
 * returns an RxJava 1 Observable, so nothing is sent until a caller subscribes. Every subscription
 * sends the request again, which matters for non-idempotent posts such as offer or myOrderSubmit.
 */
package com.lanvalix.cn.api

import com.lanvalix.cn.bean.ADBean
import com.lanvalix.cn.bean.AgreementBean
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.bean.AuctionScheduleBean
import com.lanvalix.cn.bean.BankBean
import com.lanvalix.cn.bean.BiddingLadderBean
import com.lanvalix.cn.bean.CertificationBean
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.bean.FileBean
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.HomeOrderBean
import com.lanvalix.cn.bean.LikeBean
import com.lanvalix.cn.bean.LiveGroupBean
import com.lanvalix.cn.bean.LogisticsBean
import com.lanvalix.cn.bean.LogisticsIngBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.MessageBean
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.bean.OCRBean
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.bean.OrderInfo
import com.lanvalix.cn.bean.OrderSubmitBean
import com.lanvalix.cn.bean.OrderSuretyBean
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.bean.PayUnionBean
import com.lanvalix.cn.bean.PlateBean
import com.lanvalix.cn.bean.RemitBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.bean.SuiXinBean
import com.lanvalix.cn.bean.SuretyBean
import com.lanvalix.cn.bean.TakeBean
import com.lanvalix.cn.bean.TopicBean
import com.lanvalix.cn.bean.TypeBean
import com.lanvalix.cn.bean.UserBean
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.update.UpdateBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path, and that base URL
 * must end in a slash. Parameter names play no part on the wire; only the annotation string does,
 * so myOrderDetail("42") sends settlementId=42. QueryMap entries are sent using each value's
 * toString, and Retrofit rejects a null key or value at call time. Every RequestBody is passed
 * through unchanged. The caller must therefore build the JSON and set its media type itself.
 * logoff and logout post with no body at all.
 */
interface ApiService {

    //用户.登录
    @POST("auth/appLogin")
    fun login(@Body body: RequestBody): Observable<DataBean<UserBean>>

    //用户.一键登录
    @POST("auth/oneLogin")
    fun oneLogin(@Body body: RequestBody): Observable<DataBean<UserBean>>

    //用户.账号密码注册
    @POST("auth/appRegister")
    fun regist(@Body body: RequestBody): Observable<DataBean<UserBean>>

    //公共.手机验证码
    @POST("apkp/blsms/QL400016")
    fun mobileCode(@Body body: RequestBody): Observable<DataBean<CodeBean>>

    //公共.邮箱验证码
    @POST("apkp/blMailSms/getEmailCode")
    fun emailCode(@Body body: RequestBody): Observable<DataBean<CodeBean>>

    //工具.OCR
    @POST("apkp/member/T400016")
    fun myCertificationOCR(@Body body: RequestBody): Observable<DataBean<OCRBean>>

    //工具.自动更新
    @GET("apkp/version/Q100000")
    fun update(@QueryMap params: HashMap<String, Any>): Observable<DataBean<UpdateBean>>

    //工具.面部识别
    @POST("apkp/member/T400003")
    fun myFace(@Body body: RequestBody): Observable<DataBean<InfoBean>>

    //我的.详细信息
    @GET("apkp/member/QL400021")
    fun myInfo(@Query("userId") userId: String): Observable<DataBean<UserBean>>

    //我的.修改信息
    @POST("apkp/member/T400007")
    fun myInfoXg(@Body body: RequestBody): Observable<BaseBean>

    //我的.认证信息
    @GET("apkp/member/Q400019")
    fun myCertificationInfo(): Observable<DataBean<CertificationBean>>

    //我的.认证提交
    @POST("apkp/member/T400017")
    fun myCertification(@Body body: RequestBody): Observable<BaseBean>

    //我的.认证地址
    @POST("apkp/member/T400020")
    fun myCertificationAddress(@Body body: RequestBody): Observable<BaseBean>

    //我的.注销申请
    @POST("apkp/member/T400004")
    fun logoff(): Observable<BaseBean>

    //我的.退出登录
    @POST("auth/appLogout")
    fun logout(): Observable<BaseBean>

    //我的.忘记密码
    @POST("apkp/member/T400013")
    fun wjmm(@Body body: RequestBody): Observable<BaseBean>

    //我的.旧账户绑定
    @POST("apkp/member/QL400023")
    fun myAccountOld(@Body body: RequestBody): Observable<BaseBean>

    //我的.新账户绑定
    @POST("apkp/member/T400011")
    fun myAccountNew(@Body body: RequestBody): Observable<BaseBean>

    //首页
    @GET("apkp/index/QL100001")
    fun home(@Query("articleType") articleType: String): Observable<DataBean<HomeBean>>
    //我的.喜欢开关
    @POST("apkp/love/T400026")
    fun myLikeOpen(@Body body: RequestBody): Observable<BaseBean>

    //首页.服务
    @GET("apkp/index/Q100002")
    fun service(): Observable<ListBean<ServiceBean>>

    //资讯.详情
    @GET("apkp/article/QL300002")
    fun newsDetail(@Query("infoId") infoId: String): Observable<DataBean<NewsBean>>

    //拍品.直播详情
    @GET("apkp/item/Q200013")
    fun lotDetailLive(@Query("sessionId") sessionId: String): Observable<DataBean<LotBean>>

    //资讯.列表
    @GET("apkp/article/QL300001")
    fun newsLb(@QueryMap params: HashMap<String, Any>): Observable<ListBean<NewsBean>>

    //活动.详情
    @GET("apkp/session/Q200002")
    fun specialDetail(@Query("infoId") infoId: String): Observable<DataBean<SpecialBean>>

    //活动.拍品列表
    @GET("apkp/item/QL200002")
    fun lotLb(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //活动.拍品详情
    @GET("apkp/item/Q200003")
    fun lotDetail(@Query("infoId") infoId: String): Observable<DataBean<LotBean>>

    //随心拍
    @GET("apkp/index/poly/QL100001")
    fun suiXin(): Observable<DataBean<SuiXinBean>>

    //随心拍.拍品
    @GET("apkp/index/poly/QL100002")
    fun suiXinLot(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //随心拍.拍品代码
    @GET("apkp/index/poly/QL100010")
    fun suiXinLotCode(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotCodeBean>>

    //随心拍.拍品详情
    @GET("apkp/index/poly/Q100011")
    fun suiXinLotDetail(@QueryMap params: HashMap<String, Any>): Observable<DataBean<LotBean>>

    //随心拍.主题专场
    @GET("apkp/index/poly/QL100005")
    fun suiXinSpecial(@QueryMap params: HashMap<String, Any>): Observable<ListBean<SpecialBean>>

    //随心拍.专场详情
    @GET("apkp/index/poly/Q100006")
    fun suiXinSpecialDetail(@QueryMap params: HashMap<String, Any>): Observable<DataBean<SpecialBean>>

    //随心拍.架上拍品
    @GET("apkp/index/poly/QL100007")
    fun suiXinSpecialLot(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //随心拍.专题详情
    @GET("apkp/index/poly/Q100003")
    fun suiXinTopicDetail(@QueryMap params: HashMap<String, Any>): Observable<DataBean<TopicBean>>

    //随心拍.专题拍品
    @GET("apkp/index/poly/QL100004")
    fun suiXinTopicLot(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //随心拍.分类详情
    @GET("apkp/index/poly/Q100008")
    fun suiXinTypeDetail(@Query("infoId") infoId: String): Observable<DataBean<TypeBean>>

    //随心拍.分类专场
    @GET("apkp/index/poly/QL100009")
    fun suiXinTypeSpecial(@QueryMap params: HashMap<String, Any>): Observable<ListBean<SpecialBean>>

    //随心拍.出价
    @POST("apkp/index/poly/Q100017")
    fun suiXinOffer(@Body body: RequestBody): Observable<BaseBean>

    //随心拍.保证金
    @GET("apkp/index/poly/Q100013")
    fun suiXinSurety(@Query("itemId") itemId: String): Observable<DataBean<InfoBean>>

    //随心拍.认证状态
    @GET("apkp/index/poly/Q100012")
    fun certificationStatus(): Observable<DataBean<InfoBean>>

    //拍卖预告
    @GET("apkp/notice/QL200001")
    fun auction(): Observable<DataBean<AuctionScheduleBean>>

    //拍卖结果
    @GET("apkp/notice/QL200012")
    fun auctionResult(@QueryMap params: HashMap<String, Any>): Observable<ListBean<AuctionBean>>

    //专场列表
    @GET("apkp/session/QL200011")
    fun specialLb(@Query("noticeId") noticeId: String): Observable<ListBean<SpecialBean>>

    //拍卖详情
    @GET("apkp/notice/Q200001")
    fun auctionDetail(@Query("infoId") infoId: String): Observable<DataBean<AuctionBean>>

    //出价
    @POST("apkp/jingjia/S000006")
    fun offer(@Body body: RequestBody): Observable<BaseBean>

    //出价记录
    @GET("apkp/jingjia/QL200010")
    fun offerRecord(@QueryMap params: HashMap<String, Any>): Observable<ListBean<OfferBean>>

    //关注.资讯
    @GET("apkp/collect/QL400004")
    fun myFollowNews(@QueryMap params: HashMap<String, Any>): Observable<ListBean<NewsBean>>

    //关注.专场
    @GET("apkp/collect/QL400006")
    fun myFollowSpecial(@QueryMap params: HashMap<String, Any>): Observable<ListBean<SpecialBean>>

    //关注.拍品
    @GET("apkp/collect/QL400007")
    fun myFollowLot(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //委托预期出价
    @POST("apkp/entrust/S000001")
    fun proxyOffer(@Body body: RequestBody): Observable<BaseBean>

    //委托预期出价取消
    @POST("apkp/entrust/S000007")
    fun proxyCancel(@Body body: RequestBody): Observable<BaseBean>

    //直播间当前价格
    @GET("apkp/jingjia/Q200014")
    fun liveCurrentPrice(@Query("itemId") itemId: String): Observable<DataBean<LiveGroupBean>>

    //直播
    @POST("apkp/im/apply/add/group")
    fun liveGroupAdd(@Body body: RequestBody): Observable<DataBean<LiveGroupBean>>

    //直播拍品列表
    @GET("apkp/item/QL200017")
    fun liveLotList(@QueryMap map: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //报名.保证金清单
    @GET("apkp/deposit/Q200011")
    fun lotPlate(@Query("itemId") itemId: String): Observable<DataBean<PlateBean>>

    //报名
    @POST("apkp/deposit/S000004")
    fun lotPlateAdd(@Body body: RequestBody): Observable<DataBean<PayBean>>

    //拍品代码
    @GET("apkp/item/QL200007")
    fun lotCode(@Query("itemId") itemId: String): Observable<ListBean<LotCodeBean>>

    //买到的
    @POST("apkp/userOrder/T400005")
    fun myOrderTake(@Body body: RequestBody): Observable<DataBean<TakeBean>>

    //买到的.上传物流
    @POST("apkp/userOrder/T400006")
    fun myOrderTake1(@Body body: RequestBody): Observable<BaseBean>

    //我的订单.物流中列表
    @GET("apkp/userOrder/Q400001")
    fun myLogisticsIng(): Observable<ListBean<LogisticsIngBean>>

    //订单提交
    @POST("apkp/userOrder/T400000")
    fun myOrderSubmit(@Body body: RequestBody): Observable<DataBean<OrderSubmitBean>>

    //订单支付方式
    @POST("apkp/userOrder/T400001")
    fun myOrderPayType(@Body body: RequestBody): Observable<DataBean<PayBean>>

    //订单取消
    @POST("apkp/userOrder/T400004")
    fun myOrderCancel(@Body body: RequestBody): Observable<BaseBean>

    //订单线下支付
    @POST("apkp/userOrder/T400003")
    fun myOrderOfflinePay(@Body body: RequestBody): Observable<BaseBean>

    //订单列表
    @GET("apkp/userEntrusting/QL100002")
    fun myOrder(@QueryMap params: HashMap<String, Any>): Observable<ListBean<OrderBean>>

    //订单详情
    @GET("apkp/userOrder/Q400000")
    fun myOrderDetail(@Query("settlementId") infoId: String): Observable<DataBean<OrderBean>>

    //订单拍卖详情
    @GET("apkp/userEntrusting/QL100003")
    fun myOrderAuctionDetail(@Query("noticeId") infoId: String): Observable<DataBean<OrderBean>>

    //订单物流
    @GET("apkp/userOrder/Q400002")
    fun myOrderLogistics(@Query("expressId") infoId: String): Observable<DataBean<LogisticsBean>>

    //用户信息汇总
    @GET("apkp/userEntrusting/QL100005")
    fun mineData(): Observable<DataBean<OrderInfo>>

    //订单保证金
    @POST("apkp/userEntrusting/Q100002")
    fun myOrderSurety(@Body body: RequestBody): Observable<DataBean<OrderSuretyBean>>

    //订单说明
    @GET("apkp/template/QL400016")
    fun getWuLiuRule(@QueryMap params: HashMap<String, Any>): Observable<DataBean<OrderBean>>

    //银行账号
    @GET("apkp/bank/Q200012")
    fun offlineBank(): Observable<DataBean<BankBean>>

    //我的委托
    @GET("apkp/userEntrusting/QL100001")
    fun myProxy(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //浏览记录
    @GET("apkp/browse/QL400009")
    fun myBrowse(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //保证金.申请退款
    @POST("apkp/refund/jtyj")
    fun mySuretyRefund(@Body body: RequestBody): Observable<BaseBean>

    //查询未读消息数量
    @GET("apkp/message/QL400010")
    fun myMessageNum(): Observable<DataBean<InfoBean>>

    //已读所有未读消息
    @GET("apkp/message/QL400009")
    fun myMessageRead(): Observable<BaseBean>

    //我的喜欢
    @GET("apkp/love/QL400025")
    fun myLike(): Observable<ListBean<LikeBean>>

    //我的出价协议
    @GET("apkp/article/QL400014")
    fun myAgreement(@Query("articleTypeOne") articleTypeOne: Int): Observable<ListBean<AgreementBean>>

    //我的消息
    @GET("apkp/message/QL400008")
    fun myMessage(@QueryMap params: HashMap<String, Any>): Observable<ListBean<MessageBean>>

    //消息详情
    @GET("apkp/message/QL400024")
    fun myMessageDetail(@Query("infoId") infoId: String): Observable<DataBean<MessageBean>>

    //我的保证金
    @GET("apkp/deposit/QL400019")
    fun mySurety(@QueryMap params: HashMap<String, Any>): Observable<ListBean<SuretyBean>>

    //保证金详情
    @GET("apkp/deposit/QL400020")
    fun mySuretyDetail(@Query("infoId") infoId: String): Observable<DataBean<SuretyBean>>

    //我的银行信息
    @GET("apkp/payType/QL400018")
    fun myRemitLb(@QueryMap params: HashMap<String, Any>): Observable<ListBean<RemitBean>>

    //app首页广告位
    @GET("apkp/article/QL100011")
    fun appAd(): Observable<ListBean<ADBean>>

    //文件管理
    @GET("apkp/article/doFindUploadFileList")
    fun myDownloadManage(): Observable<ListBean<FileBean>>

    //资讯阅读量统计
    @POST("apkp/num/T000005")
    fun newsBrowseAdd(@Body body: RequestBody): Observable<BaseBean>

    //拍卖预约
    @POST("apkp/booking/T000001")
    fun newsLiveReservation(@Body body: RequestBody): Observable<BaseBean>

    //取消拍卖预约
    @POST("apkp/booking/T000002")
    fun newsLiveReservationCancel(@Body body: RequestBody): Observable<BaseBean>

    //我的出价
    @GET("apkp/myBid/QL400015")
    fun articleMyBid(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //收藏+1
    @POST("apkp/collect/T000003")
    fun collectAdd(@Body body: RequestBody): Observable<BaseBean>

    //取消收藏
    @POST("apkp/collect/T000004")
    fun collectCancel(@Body body: RequestBody): Observable<BaseBean>

    //首页排序
    @GET("apkp/version/QL100001")
    fun homeOrder(): Observable<ListBean<HomeOrderBean>>

    //首页内容
    @GET("apkp/home/content")
    fun resHomeContent(): Observable<DataBean<HomeBean>>

    //拍卖列表搜索
    @GET("apkp/index/search/QL100001")
    fun searchAuction(@QueryMap params: HashMap<String, Any>): Observable<ListBean<AuctionBean>>

    //专场列表搜索
    @GET("apkp/index/search/QL100002")
    fun searchSpecial(@QueryMap params: HashMap<String, Any>): Observable<ListBean<SpecialBean>>

    //拍品列表搜索
    @GET("apkp/index/search/QL100003")
    fun searchLot(@QueryMap params: HashMap<String, Any>): Observable<ListBean<LotBean>>

    //拍品竞价阶梯
    @GET("apkp/ladder/QL200016")
    fun biddingLadder(@Query("auctionId") auctionId: String): Observable<ListBean<BiddingLadderBean>>

    //付款状态查询
    @GET("apkp/aggreg/doCheckOrderStatus")
    fun doCheckOrderStatus(@QueryMap params: HashMap<String, Any>): Observable<DataBean<PayUnionBean>>

    //生成分享图
    @GET("apkp/poster/generate")
    fun createPoster(@QueryMap params: HashMap<String, Any>): Observable<DataBean<BaseBean>>
}
