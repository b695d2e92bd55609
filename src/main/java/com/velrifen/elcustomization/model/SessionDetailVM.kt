/*
 * Exposes one LiveData holder per section of a session screen (session details, notices, contact
 * details, product lists and reminder results) and fills each by handing a call and three
 * callbacks to the inherited request helper. Every loader follows the same pattern: the loading
 * callback posts Loading, the error callback posts Failure, and the success callback posts Success
 * only when the response carries data. Several loaders share one holder, so the two detail
 * loaders, the two notice loaders, the two notice-detail loaders and the list and search calls
 * overwrite each other, and the last callback to fire is what observers see. Each loader returns
 * the view model itself, so a call can be chained straight into observing a holder.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.AuctionNoticeDetail
import com.velrifen.elcustomization.been.AuctionProductList
import com.velrifen.elcustomization.been.LimitAuctionProductList
import com.velrifen.elcustomization.been.LimitSessionDetail
import com.velrifen.elcustomization.been.LinkManDetail
import com.velrifen.elcustomization.been.SessionDetail
import com.velrifen.elcustomization.been.SyncAuctionNotice
import com.velrifen.baselibrary.http.common.Resource

/**
 * Holders are set through value rather than postValue, so the success, error and loading callbacks
 * must run on the main thread for LiveData to accept them.
 */
class SessionDetailVM : CodeBaseViewModel() {
    var result: MutableLiveData<Resource<SessionDetail>> = MutableLiveData()
    var limitSessionDetail: MutableLiveData<Resource<LimitSessionDetail>> = MutableLiveData()
    var sessionNotice: MutableLiveData<Resource<SyncAuctionNotice>> = MutableLiveData()
    var sessionNoticeDetail: MutableLiveData<Resource<AuctionNoticeDetail>> = MutableLiveData()
    var auctionProductList: MutableLiveData<Resource<AuctionProductList>> = MutableLiveData()
    var limitAuctionProductList: MutableLiveData<Resource<LimitAuctionProductList>> =
        MutableLiveData()
    var linkManDetail: MutableLiveData<Resource<LinkManDetail>> = MutableLiveData()
    var remindResult: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    fun loadSessionDetail(sessionsId: Int): SessionDetailVM {
        // Progress is shown only through the Loading value posted by loading.
        request({ SyncSessionsDetailContinuation(sessionsId)
        }, success = {
            it.data?.let {
                // When the response has null data, nothing is posted, so an observer keeps the
                // previous value, such as Loading, instead of getting a Success or Failure.
                result.value = Resource.Success(it)
            }
        }, error = {
            result.value = Resource.Failure(it)
        }, loading = {
            result.value = Resource.Loading
        })
        // Returning this lets a caller write loadSessionDetail(id).result and observe in one
        // expression.
        return this
    }

    /**
     * Works the same way as loadSessionDetail, but reports into limitSessionDetail, so the two
     * session kinds never overwrite each other.
     */
    fun loadLimitSessionDetail(sessionsId: Int): SessionDetailVM {
        request({ limitSessionsDetailCoroutine(sessionsId)
        }, success = {
            it.data?.let {
                limitSessionDetail.value = Resource.Success(it)
            }
        }, error = {
            limitSessionDetail.value = Resource.Failure(it)
        }, loading = {
            limitSessionDetail.value = Resource.Loading
        })
        return this
    }

    /**
     * Feeds sessionNotice, which loadSessionNoticeById also writes. If both are called, the call
     * whose callbacks fire last decides what observers see.
     */
    fun loadSessionNotice(sessionsId: Int): SessionDetailVM {
        request({
            LimitSessionNoticeContinuation(sessionsId)
        }, success = {
            it.data?.let {
                sessionNotice.value = Resource.Success(it)
            }
        }, error = {
            sessionNotice.value = Resource.Failure(it)
        }, loading = {
            sessionNotice.value = Resource.Loading
        })
        return this
    }

    /**
     * Shares sessionNoticeDetail with loadAuctionNoticeDetail, so an observer of that holder
     * cannot tell which of the two calls produced a value.
     */
    fun loadSessionNoticeDetail(noticeId: Int): SessionDetailVM {
        request({
            LimitSessionNoticeDetailContinuation(noticeId)
        }, success = {
            it.data?.let {
                sessionNoticeDetail.value = Resource.Success(it)
            }
        }, error = {
            sessionNoticeDetail.value = Resource.Failure(it)
        }, loading = {
            sessionNoticeDetail.value = Resource.Loading
        })
        return this
    }

    /**
     * A response with null data leaves linkManDetail unchanged, as in the other loaders.
     */
    fun loadLinkManDetail(linkmanId: Int): SessionDetailVM {
        request({ linkManDetailCoroutine(linkmanId)
        }, success = {
            it.data?.let {
                linkManDetail.value = Resource.Success(it)
            }
        }, error = {
            linkManDetail.value = Resource.Failure(it)
        }, loading = {
            linkManDetail.value = Resource.Loading
        })
        return this
    }

    fun loadAuctionProductList(
        sessionsId: Int,
        pageNumber: Int,
        orderType: Int,
        searchKey: String = ""
    ): SessionDetailVM {
        // The map is built fresh on each call, so filters never carry over between pages. For
        // example, orderType 2 gives {"orderType": 2}, while -1 gives an empty map, so no ordering
        // key is sent.
        val conditionMap = mutableMapOf<String, Any>()
        if (orderType != -1) { //排序不能是-1
            conditionMap["orderType"] = orderType
        }
        request({
            AuctionProductsListContinuation(sessionsId, pageNumber, conditionMap, searchKey)
        }, success = {
            it.data?.let {
                auctionProductList.value = Resource.Success(it)
            }
        }, error = {
            auctionProductList.value = Resource.Failure(it)
        }, loading = {
            auctionProductList.value = Resource.Loading
        })
        return this
    }

    /**
     * Applies the same orderType filtering as loadAuctionProductList but goes through another
     * continuation. Both write auctionProductList, so overlapping list and search requests can
     * replace each other's page.
     */
    fun loadAuctionProductSearch(
        sessionsId: Int,
        pageNumber: Int,
        orderType: Int,
        searchKey: String = "") : SessionDetailVM{
        val conditionMap = mutableMapOf<String, Any>()
        if (orderType != -1) { //排序不能是-1
            conditionMap["orderType"] = orderType
        }
        request({
            // searchKey is passed by name here, while the other list calls pass it by position.
            LastAuctionProductsListContinuation(sessionsId, pageNumber, conditionMap,searchKey = searchKey)
        }, success = {
            it.data?.let {
                auctionProductList.value = Resource.Success(it)
            }
        }, error = {
            auctionProductList.value = Resource.Failure(it)
        }, loading = {
            auctionProductList.value = Resource.Loading
        })
        return this
    }

    /**
     * limitStatus goes to the continuation as its own argument rather than into conditionMap, so
     * orderType is the only entry that is ever conditional.
     */
    fun loadLimitAuctionProductList(
        sessionsId: Int,
        pageNumber: Int,
        orderType: Int,
        limitStatus: Int,
        searchKey: String = ""
    ): SessionDetailVM {
        val conditionMap = mutableMapOf<String, Any>()
        if (orderType != -1) { //排序不能是-1
            conditionMap["orderType"] = orderType
        }
        request({
            LimitAuctionProductsListContinuation(
                sessionsId,
                pageNumber,
                conditionMap,
                limitStatus,
                searchKey
            )
        }, success = {
            it.data?.let {
                limitAuctionProductList.value = Resource.Success(it)
            }
        }, error = {
            limitAuctionProductList.value = Resource.Failure(it)
        }, loading = {
            limitAuctionProductList.value = Resource.Loading
        })
        return this
    }

    /**
     * remindTime and actualStart default to 0 when a caller does not supply them.
     */
    fun sendRemind(type: Int,
                   remindObjId: Int,
                   remindObjType: Int,
                   appMoldType: Int,
                   remindTime: Int = 0,
                   actualStart: Int = 0
                   ) : SessionDetailVM{
        // Unlike the loaders, success posts the whole response instead of unwrapping its data, so
        // a response with null data still reaches observers as Success.
        request({ postRemindSetCoroutine(type, remindObjId,
            remindObjType, appMoldType, remindTime, actualStart) }, success = {
            remindResult.value = Resource.Success(it)
        }, error = {
            remindResult.value = Resource.Failure(it)
        }, loading = {
            remindResult.value = Resource.Loading
        })
        return this
    }

    /**
     * Writes the same result holder as loadSessionDetail, so a screen observes one stream
     * whichever source it loads from.
     */
    fun loadSessionDetailById(sessionsId: Int): SessionDetailVM {
        request({ SyncPastSessionsDetailContinuation(sessionsId)
        }, success = {
            it.data?.let {
                result.value = Resource.Success(it)
            }
        }, error = {
            result.value = Resource.Failure(it)
        }, loading = {
            result.value = Resource.Loading
        })
        return this
    }

    /**
     * Counterpart of loadSessionNotice through a different continuation; it writes the same
     * sessionNotice holder.
     */
    fun loadSessionNoticeById(sessionsId: Int): SessionDetailVM {
        request({
            SyncSessionNoticeContinuation(sessionsId)
        }, success = {
            it.data?.let {
                sessionNotice.value = Resource.Success(it)
            }
        }, error = {
            sessionNotice.value = Resource.Failure(it)
        }, loading = {
            sessionNotice.value = Resource.Loading
        })
        return this
    }

    /**
     * Writes sessionNoticeDetail like loadSessionNoticeDetail, but through
     * SyncSessionNoticeDetailContinuation.
     */
    fun loadAuctionNoticeDetail(noticeId: Int): SessionDetailVM {
        request({
            SyncSessionNoticeDetailContinuation(noticeId)
        }, success = {
            it.data?.let {
                sessionNoticeDetail.value = Resource.Success(it)
            }
        }, error = {
            sessionNoticeDetail.value = Resource.Failure(it)
        }, loading = {
            sessionNoticeDetail.value = Resource.Loading
        })
        return this
    }
}
