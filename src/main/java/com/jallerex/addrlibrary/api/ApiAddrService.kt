/*
 * Retrofit interface declaring the address endpoints: one GET returning the address list, and
 * three POSTs that each take a prebuilt RequestBody and return a BaseBean status. ApiAddrModel
 * chooses which endpoint to call.
 */
package com.jallerex.addrlibrary.api

import com.jallerex.addrlibrary.bean.AddrBean
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.bean.ListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import rx.Observable

interface ApiAddrService {

    @GET("apkp/addr/QL400017")
    fun addrLb(): Observable<ListBean<AddrBean>>

    @POST("apkp/addr/T400005")
    fun addrAdd(@Body body: RequestBody): Observable<BaseBean>

    @POST("apkp/addr/T400006")
    fun addrEdit(@Body body: RequestBody): Observable<BaseBean>

    @POST("apkp/addr/T400012")
    fun addrDel(@Body body: RequestBody): Observable<BaseBean>

}
