/*
 * A single shared gateway that turns app-level calls into requests on the ApiService interface
 * that BaseModel exposes as mService. Most methods forward straight to the service method of the
 * same or a similar name. Maps are sent in one of two ways: either converted with postValue() or
 * handed over exactly as the caller built them. A few methods build their own parameter maps,
 * adding fixed fields, and two build multipart forms for file uploads. Nothing is subscribed here,
 * so each method just returns the service's result for the caller to run.
 */
package com.lanvalix.cn.api

import android.util.Log
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.OCRBean
import com.lanvalix.cn.bean.PayUnionBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.bean.TopicBean
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BaseModel
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.tools.postValue
import com.jallerex.yunlibrary.tools.valueToData
import com.jallerex.yunlibrary.update.UpdateBean
import com.jallerex.yunlibrary.utils.Constants
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import rx.Observable

/**
 * The private constructor and the companion's single instance make every caller share one ApiModel
 * and therefore one mService.
 */
class ApiModel private constructor() : BaseModel<ApiService>() {

    fun appAd() = mService.appAd()

    fun home(articleType: String) = mService.home(articleType)

    fun homeOrder() = mService.homeOrder()

    /**
     * The public name differs from the service method, resHomeContent, so search for both when
     * tracing this request.
     */
    fun resHomeData() = mService.resHomeContent()
    
    /**
     * Sends userName and businessType through postValue(); emailCode below sends the same two keys
     * to a different endpoint.
     */
    fun mobileCode(userName: String, businessType: Int): Observable<DataBean<CodeBean>> {
        val params = HashMap<String, Any>()
        params["userName"] = userName
        params["businessType"] = businessType
        return mService.mobileCode(params.postValue())
    }

    fun emailCode(userName: String, businessType: Int): Observable<DataBean<CodeBean>> {
        val params = HashMap<String, Any>()
        params["userName"] = userName
        params["businessType"] = businessType
        return mService.emailCode(params.postValue())
    }

    /**
     * Maps passed to postValue() are converted before sending, while maps in methods such as
     * searchAuction reach the service untouched, so callers should pass plain key/value maps to
     * both kinds.
     */
    fun regist(map: HashMap<String, Any>) = mService.regist(map.postValue())

    fun login(map: HashMap<String, Any>) = mService.login(map.postValue())

    fun oneLogin(map: HashMap<String, Any>) = mService.oneLogin(map.postValue())

    fun wjmm(map: HashMap<String, Any>) = mService.wjmm(map.postValue())

    fun logout() = mService.logout()

    fun logoff() = mService.logoff()

    /**
     * The caller's map goes to the service as-is, so any paging or filter keys must already be in
     * it.
     */
    fun searchAuction(map: HashMap<String, Any>) = mService.searchAuction(map)

    fun searchSpecial(map: HashMap<String, Any>) = mService.searchSpecial(map)

    fun searchLot(map: HashMap<String, Any>) = mService.searchLot(map)

    fun newsLb(map: HashMap<String, Any>) = mService.newsLb(map)

    fun newsBrowseAdd(map: HashMap<String, Any>) = mService.newsBrowseAdd(map.postValue())

    fun newsDetail(infoId: String) = mService.newsDetail(infoId)

    fun newsLiveReservation(map: HashMap<String, Any>) = mService.newsLiveReservation(map.postValue())

    /**
     * The two-argument postValue builds the request from one key and value, so callers need no map
     * for single-field posts.
     */
    fun newsLiveReservationCancel(infoId: String) = mService.newsLiveReservationCancel(postValue("infoId", infoId))

    fun suiXin() = mService.suiXin()

    fun suiXinLot(map: HashMap<String, Any>) = mService.suiXinLot(map)

    fun suiXinSpecial(map: HashMap<String, Any>) = mService.suiXinSpecial(map)

    fun suiXinSpecialLot(map: HashMap<String, Any>) = mService.suiXinSpecialLot(map)

    /**
     * The argument is sent under the key infoId, not sessionInfoId, together with the fixed type
     * "S".
     */
    fun suiXinSpecialDetail(sessionInfoId: String): Observable<DataBean<SpecialBean>> {
        val params = HashMap<String, Any>()
        params["infoId"] = sessionInfoId
        params["type"] = "S"
        return mService.suiXinSpecialDetail(params)
    }

    /**
     * Uses the same infoId key as suiXinSpecialDetail, but with type "T" to ask for topic rather
     * than special detail.
     */
    fun suiXinTopicDetail(infoId: String): Observable<DataBean<TopicBean>> {
        val params = HashMap<String, Any>()
        params["infoId"] = infoId
        params["type"] = "T"
        return mService.suiXinTopicDetail(params)
    }

    fun suiXinTopicLot(map: HashMap<String, Any>) = mService.suiXinTopicLot(map)

    fun suiXinTypeDetail(infoId: String) = mService.suiXinTypeDetail(infoId)

    fun suiXinTypeSpecial(map: HashMap<String, Any>) = mService.suiXinTypeSpecial(map)

    /**
     * The lot id goes out under itemId, and topicId is added only when non-empty. For example
     * ("42", "") sends {itemId=42}, while ("42", "7") sends {itemId=42, topicId=7}.
     */
    fun suiXinLotDetail(infoId: String, topicId: String): Observable<DataBean<LotBean>> {
        val key = HashMap<String, Any>()
        key["itemId"] = infoId
        if (topicId.isNotEmpty()) {
            key["topicId"] = topicId
        }
        return mService.suiXinLotDetail(key)
    }

    fun suiXinLotCode(map: HashMap<String, Any>) = mService.suiXinLotCode(map)

    fun suiXinSurety(itemId: String) = mService.suiXinSurety(itemId)

    fun suiXinOffer(map: HashMap<String, Any>) = mService.suiXinOffer(map.postValue())

    fun auction() = mService.auction()

    fun auctionDetail(infoId: String) = mService.auctionDetail(infoId)

    fun auctionResult(map: HashMap<String, Any>) = mService.auctionResult(map)

    fun specialLb(noticeId: String) = mService.specialLb(noticeId)

    fun specialDetail(infoId: String) = mService.specialDetail(infoId)

    fun lotLb(map: HashMap<String, Any>) = mService.lotLb(map)

    fun lotCode(itemId: String) = mService.lotCode(itemId)

    fun lotDetail(infoId: String) = mService.lotDetail(infoId)

    fun lotDetailLive(sessionId: String) = mService.lotDetailLive(sessionId)

    fun lotPlate(itemId: String) = mService.lotPlate(itemId)

    fun lotPlateAdd(map: HashMap<String, Any>) = mService.lotPlateAdd(map.postValue())

    fun offlineBank() = mService.offlineBank()

    fun proxyOffer(map: HashMap<String, Any>) = mService.proxyOffer(map.postValue())

    fun proxyCancel(infoId: String) = mService.proxyCancel(postValue("infoId", infoId))

    fun offer(map: HashMap<String, Any>) = mService.offer(map.postValue())

    fun offerRecord(map: HashMap<String, Any>) = mService.offerRecord(map)

    fun biddingLadder(auctionId: String) = mService.biddingLadder(auctionId)

    fun liveGroupAdd(sessionId: String) = mService.liveGroupAdd(postValue("sessionId", sessionId))

    fun liveCurrentPrice(itemId: String) = mService.liveCurrentPrice(itemId)

    fun liveLotList(map: HashMap<String, Any>) = mService.liveLotList(map)

    /**
     * Reads Constants.userId at call time, so the request carries whatever id is stored when this
     * runs.
     */
    fun myInfo() = mService.myInfo(Constants.userId)

    /**
     * The avatar is sent as the form part avatarfile with the file's own name. It is always
     * labelled image/png, whatever the file's extension.
     */
    fun myFace(avatarfile: File): Observable<DataBean<InfoBean>> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("avatarfile", avatarfile.name, avatarfile.asRequestBody("image/png".toMediaTypeOrNull()))
        builder.addFormDataPart("", "")
        return mService.myFace(builder.build())
    }

    /**
     * Edits one profile field per call: the caller picks the key, and it is posted as a single
     * pair.
     */
    fun myInfoXg(key: String, value: String) = mService.myInfoXg(postValue(key, value))

    fun myAccountOld(map: HashMap<String, Any>) = mService.myAccountOld(map.postValue())

    fun myAccountNew(map: HashMap<String, Any>) = mService.myAccountNew(map.postValue())

    fun myRemitLb(map: HashMap<String, Any>) = mService.myRemitLb(map)

    fun mySurety(map: HashMap<String, Any>) = mService.mySurety(map)

    fun mySuretyDetail(infoId: String) = mService.mySuretyDetail(infoId)

    fun mySuretyRefund(infoId: String) = mService.mySuretyRefund(postValue("infoId", infoId))

    fun myBrowse(map: HashMap<String, Any>) = mService.myBrowse(map)

    fun articleMyBid(map: HashMap<String, Any>) = mService.articleMyBid(map)

    fun myProxy(map: HashMap<String, Any>) = mService.myProxy(map)

    fun myFollowSpecial(map: HashMap<String, Any>) = mService.myFollowSpecial(map)

    fun myFollowLot(map: HashMap<String, Any>) = mService.myFollowLot(map)

    fun myFollowNews(map: HashMap<String, Any>) = mService.myFollowNews(map)

    fun myOrder(map: HashMap<String, Any>) = mService.myOrder(map)

    fun myOrderAuctionDetail(noticeId: String) = mService.myOrderAuctionDetail(noticeId)

    fun myOrderSurety(map: HashMap<String, Any>) = mService.myOrderSurety(map.postValue())

    fun getWuLiuRule(map: HashMap<String, Any>) = mService.getWuLiuRule(map)

    fun myOrderSubmit(map: HashMap<String, Any>) = mService.myOrderSubmit(map.postValue())

    fun myOrderDetail(settlementId: String) = mService.myOrderDetail(settlementId)

    fun myOrderPayType(map: HashMap<String, Any>) = mService.myOrderPayType(map.postValue())

    fun myOrderOfflinePay(map: HashMap<String, Any>) = mService.myOrderOfflinePay(map.postValue())

    /**
     * Cancel is keyed by settlementNo, while the two take methods below are keyed by settlementId,
     * so callers must pass the matching identifier.
     */
    fun myOrderCancel(settlementNo: String) = mService.myOrderCancel(postValue("settlementNo", settlementNo))

    fun myOrderTake(settlementId: String) = mService.myOrderTake(postValue("settlementId", settlementId))

    fun myOrderTake1(settlementId: String) = mService.myOrderTake1(postValue("settlementId", settlementId))

    fun myOrderLogistics(expressId: String) = mService.myOrderLogistics(expressId)

    fun myLogisticsIng() = mService.myLogisticsIng()

    /**
     * Forwards to the service's mineData, which differs from this method's name.
     */
    fun myInfoData() = mService.mineData()

    fun myMessage(map: HashMap<String, Any>) = mService.myMessage(map)

    fun myMessageDetail(infoId: String) = mService.myMessageDetail(infoId)

    fun myMessageRead() = mService.myMessageRead()

    fun myMessageNum() = mService.myMessageNum()

    fun myAgreement(articleTypeOne: Int) = mService.myAgreement(articleTypeOne)

    fun myDownloadManage() = mService.myDownloadManage()

    fun myLike() = mService.myLike()

    /**
     * The whole JSONArray is posted as the value of userLoveList.
     */
    fun myLikeOpen(loveType: JSONArray) = mService.myLikeOpen(postValue("userLoveList", loveType))

    /**
     * Builds a two-part form: the image under idCard, labelled image/png, and a data part that
     * valueToData produces from the key "type" and the given number.
     */
    fun myCertificationOCR(idCard: File, type: Int): Observable<DataBean<OCRBean>> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("idCard", idCard.name, idCard.asRequestBody("image/png".toMediaTypeOrNull()))
        builder.addFormDataPart("data", "type".valueToData(type))
        return mService.myCertificationOCR(builder.build())
    }

    fun myCertification(map: HashMap<String, Any>) = mService.myCertification(map.postValue())

    fun myCertificationInfo() = mService.myCertificationInfo()

    fun myCertificationAddress(map: HashMap<String, Any>) = mService.myCertificationAddress(map.postValue())

    /**
     * Builds its own query rather than taking a map. channelId is fixed at 1001, code is the app's
     * version code converted to a string, and info is the device description from CommonUtils.
     */
    fun update(): Observable<DataBean<UpdateBean>> {
        val params = HashMap<String, Any>()
        params["channelId"] = 1001
        params["code"] = CommonUtils.getVersionCode().toString()
        params["info"] = CommonUtils.getDeviceInfo()
        return mService.update(params)
    }


    /**
     * Posts mainId and collectType together. Cancelling uses collectCancel, which takes only
     * infoId.
     */
    fun collectAdd(mainId: String, collectType: String): Observable<BaseBean> {
        val params = HashMap<String, Any>()
        params["mainId"] = mainId
        params["collectType"] = collectType
        return mService.collectAdd(params.postValue())
    }

    fun collectCancel(infoId: String) = mService.collectCancel(postValue("infoId", infoId))

    fun certificationStatus() = mService.certificationStatus()

    fun service() = mService.service()

    /**
     * Logs id and type at verbose level under the tag ABC, then sends both in a map that is not
     * passed through postValue().
     */
    fun createPoster(id: String, type: String): Observable<DataBean<BaseBean>> {
        Log.v("ABC", "--------------------------------")
        Log.v("ABC", "id===$id")
        Log.v("ABC", "type===$type")
        Log.v("ABC", "--------------------------------")
        val params = HashMap<String, Any>()
        params["id"] = id
        params["type"] = type
        return mService.createPoster(params)
    }

    /**
     * Forwards to the service's doCheckOrderStatus with only orderId, so polling for payment state
     * means calling this again.
     */
    fun resCheckOrderStatus(orderId: String): Observable<DataBean<PayUnionBean>> {
        val params = HashMap<String, Any>()
        params["orderId"] = orderId
        return mService.doCheckOrderStatus(params)
    }

    /**
     * Supplies the interface class that BaseModel works with as mService.
     */
    override fun getServiceClass(): Class<ApiService> =
        ApiService::class.java

    companion object {
        /**
         * Created eagerly when the companion is first used; getInstance always returns this same
         * object.
         */
        private val instance = ApiModel()
        fun getInstance() = instance
    }
}
