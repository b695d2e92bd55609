/*
 * Builds the Retrofit ApiService on first use and keeps it, with one shared OkHttpClient that
 * cancel can stop.
 */
package com.velrifen.elcustomization.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The other version's server: [settlementApi] is its service. The host is the "api.base.url"
 * setting, as for the main program.
 */
object ApiClient {
    private var service: ApiService? = null
    private val client = OkHttpClient()

    /**
     * Retrofit needs a trailing slash, so a property ending in /api becomes /api/ and relative
     * paths such as getNewsList are appended after it.
     */
    @JvmStatic
    fun settlementApi(): ApiService = service ?: Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "https://app-server.example") + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
        .also { service = it }

    /** Cancels the calls in flight. */
    @JvmStatic
    fun cancel() = client.dispatcher.cancelAll()
}
