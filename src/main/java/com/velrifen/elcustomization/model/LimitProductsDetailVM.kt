/*
 * Fetches a limited-time product's details, its bottom purchase button, next bid prices, bid and
 * entrusted-bid outcomes, and reminder changes through ApiClient.settlementApi(), and publishes
 * each outcome to its own observable field. Every method passes a request block plus success and
 * error callbacks to the inherited request helper, then returns this so calls can be chained.
 * Errors are always posted as Resource.Failure. Successes are posted as Resource.Success, and in
 * every method except postRemindSet only when the response's data is non-null.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.LimitBottomButtonBean
import com.velrifen.elcustomization.been.LimitProductDetailBean
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.http.ApiClient

class LimitProductsDetailVM : CodeBaseViewModel() {

  /**
   * Holds the detail fetched by getLimitProductDetail, the only method that writes it.
   */
  var limitInfo = SingleLiveEvent<Resource<LimitProductDetailBean>>()

  var bottomButtonBean = SingleLiveEvent<Resource<LimitBottomButtonBean>>()

  var result = SingleLiveEvent<Resource<Any>>()

  var remindResult = SingleLiveEvent<Resource<Any>>()


  var statefulResult = MutableLiveData<Resource<Any>>()

  var limitBidResult = MutableLiveData<Resource<Any>>()

  var nextPrice = SingleLiveEvent<Resource<List<String>>>()

  /**
   * 加载限时场底部购买信息
   */
  fun getLimitBottomButton(
    objectId: Int,
    payType: Int,
    sessionsId: Int
  ): LimitProductsDetailVM {
    request(
      block = {
        ApiClient.settlementApi().getLimitBottomButton(objectId, payType, sessionsId)
      },
      success = { bean ->
        bean.data?.also {
          // The success callback unwraps bean.data, so a response with null data posts nothing and
          // observers keep the previous value.
          bottomButtonBean.value = Resource.Success(it)
        }
      },
      error = {
        bottomButtonBean.value = Resource.Failure(it)
      }
    )
    return this
  }


  /**
   * 获取限时场详情
   * @param productId Int 商品Id
   */
  fun getLimitProductDetail(
    productId: Int
  ): LimitProductsDetailVM {
    // A null data field leaves limitInfo unchanged.
    request(
      block = {
        ApiClient.settlementApi().getLimitProductDetail(productId)
      },
      success = {
        it.data?.also { bean ->
          limitInfo.value = Resource.Success(bean)
        }
      },
      error = { errorInfo ->
        limitInfo.value = Resource.Failure(errorInfo)
      }
    )
    return this
  }


  /**
   * Requests the list of next bid prices as strings and forwards the five arguments to the API in
   * the same order, InitialPrice included.
   */
  fun getNextPrice(
    objectId: Int,
    InitialPrice: Int,
    payType: Int,
    sessionsId: Int,
    appMoldType: Int
  ): LimitProductsDetailVM {
    request(
      block = {
        ApiClient.settlementApi()
          .getNextPrice(objectId, InitialPrice, payType, sessionsId, appMoldType)
      },
      success = {
        it.data?.also { data ->
          nextPrice.value = Resource.Success(data)
        }
      },
      error = { errorInfo ->
        nextPrice.value = Resource.Failure(errorInfo)
      }
    )
    return this
  }

  /**
   * 限时场加价购
   */
  fun limitBid(
    objectId: Int,
    bidPrice: String,
    memberHide: Int,
    payType: Int,
    sessionsId: Int,
    curCode: String
  ): LimitProductsDetailVM {
    // Plain bids report to limitBidResult, a MutableLiveData, while entrusted bids below report to
    // result, so each observer sees only its own kind of bid.
    request(
      block = {
        ApiClient.settlementApi()
          .limitBid(objectId, bidPrice, memberHide, payType, sessionsId, curCode)
      },
      success = {
        it.data?.also { b ->
          limitBidResult.value = Resource.Success(b)
        }
      },
      error = {
        limitBidResult.value = Resource.Failure(it)
      }
    )
    return this
  }

  /**
   * Follows the same pattern as limitBid, but the outcome lands in result and initialPrice is
   * passed last to the API.
   */
  fun limitEntrustBid(
      objectId: Int,
      entrustPrice: String,
      entrustHideType: Int,
      payType: Int,
      sessionsId: Int,
      curCode: String,
      initialPrice:Int
  ): LimitProductsDetailVM {
    // No error toast is shown, so a failure reaches the user only through whoever observes
    // result.
    request(
        block = {
          ApiClient.settlementApi()
              .limitEntrustBid(objectId, entrustPrice, entrustHideType, payType, sessionsId, curCode,initialPrice)
        },
        success = {
          it.data?.also {  b->

            result.value = Resource.Success(b)
          }
        },
        error = {
          result.value = Resource.Failure(it)
        }
    )
    return this

  }


  /**
   * 提醒订阅 type 1:添加 2:取消
   */
  fun postRemindSet(
    type: Int,              //1:添加 2:取消
    remindObjId: Int,       //提醒对象ID (限时场或者专场ID)
    remindObjType: Int,     //1:商家专场 2:限时场
    appMoldType: Int,       //场次促销类型 1:原价购 2:加价购 3:委托出价

    remindTime: Int = 0,    //提醒时间
    actualStart: Int = 0,   //是否实际开始时间(0:否 1:是)
  ): LimitProductsDetailVM {
    // Only this request posts Loading; its success wraps the whole response
    // rather than its data, so a null data field still reaches observers as Success.
    request(
      block = {
        ApiClient.settlementApi()
          .postRemindSet(type, remindObjId, remindObjType, appMoldType, remindTime, actualStart)
      },
      success = {
        remindResult.value = Resource.Success(it)
      },
      error = {
        remindResult.value = Resource.Failure(it)
      },
      loading = {
        remindResult.value = Resource.Loading
      }
    )
    // Returning this allows a chained call such as vm.postRemindSet(1, id, 2, 2), with remindTime
    // and actualStart left at 0.
    return this
  }
}
