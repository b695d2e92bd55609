/*
 * Singleton model that turns the address list, add, edit, set-default and delete calls into
 * requests on ApiAddrService and returns the resulting Rx Observables to the presenters. Request
 * maps go through postValue to become the RequestBody the service takes. getServiceClass tells
 * BaseModel which interface to supply as mService.
 */
package com.jallerex.addrlibrary.api

import com.jallerex.addrlibrary.bean.AddrBean
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BaseModel
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.tools.postValue
import rx.Observable

class ApiAddrModel : BaseModel<ApiAddrService>() {

    companion object {
        private val instance = ApiAddrModel()

        fun getInstance(): ApiAddrModel {
            return instance
        }
    }

    fun addrLb(): Observable<ListBean<AddrBean>> {
        return mService.addrLb()
    }

    // A non-empty infoId means an existing address is edited
    fun addrAdd(infoId: String, map: HashMap<String, Any>): Observable<BaseBean> {
        return if (infoId.isNotEmpty())
            mService.addrEdit(postValue(map))
        else
            mService.addrAdd(postValue(map))
    }

    /**
     * Setting the default flag reuses the edit endpoint, so the map only needs infoId and
     * isDefault.
     */
    fun addrDefault(map: HashMap<String, Any>): Observable<BaseBean> {
        return mService.addrEdit(postValue(map))
    }

    fun addrDel(infoId: String): Observable<BaseBean> {
        return mService.addrDel(postValue("infoId", infoId))
    }

    override fun getServiceClass(): Class<ApiAddrService> {
        return ApiAddrService::class.java
    }

}
