/*
 * Builds one shared Retrofit instance on the first create call and hands out service proxies from
 * it. Its OkHttp client trusts the system certificate store, forces TLSv1.2 through
 * Tls12SocketFactory and caches up to 10 MiB on disk. Two interceptors run in order:
 * UserAgentInterceptor adds headers and folds every query parameter into one encrypted data
 * parameter, then LogCatInterceptor logs the already rewritten request. CacheInterceptor and
 * NetCacheInterceptor set cache policy from request headers.
 */
package com.jallerex.yunlibrary.net

import android.content.Context
import android.text.TextUtils
import com.jallerex.yunlibrary.base.BaseApplication
import com.jallerex.yunlibrary.change.AccountInfo
import com.jallerex.yunlibrary.tools.EncryptUtils
import com.jallerex.yunlibrary.tools.JsonUtil
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.utils.Constants
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager {
    private var retrofit: Retrofit? = null
    private object InnerManager {
        val manager = RetrofitManager()
    }

    fun <T> create(serviceClass: Class<T>): T {
        // Built once, and later calls reuse the same client and base URL, so changing api.base.url
        // after the first call has no effect. BaseApplication.context must be non-null here, or
        // the !! throws.
        if (retrofit == null) {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            // first throws NoSuchElementException if the platform offers no X509TrustManager.
            val defaultTrustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            val trustManagers: Array<TrustManager> = arrayOf(defaultTrustManager)
            val sslSocketFactory = Tls12SocketFactory(null, trustManagers, SecureRandom())
            val client = OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .cache(createCacheFile(BaseApplication.context!!))
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(LogCatInterceptor())
                .sslSocketFactory(sslSocketFactory, defaultTrustManager)
                .build()
            val builder = Retrofit.Builder()
            // Reads the JVM system property and falls back to the built-in address when it is
            // unset.
            builder.baseUrl(System.getProperty("api.base.url", "https://app-server.example"))
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            builder.client(client)
            retrofit = builder.build()
        }
        return retrofit!!.create(serviceClass)
    }

    private fun createCacheFile(context: Context): Cache {
        val cachePath = File(ToolUtils.cachePath(context), "okhttpcache")
        // 1024 * 1024 * 10 = 10,485,760 bytes is the most OkHttp keeps in the okhttpcache folder.
        return Cache(cachePath, 1024 * 1024 * 10)
    }

    companion object {
        /**
         * InnerManager is initialized on first access, so the single RetrofitManager is created
         * lazily.
         */
        val instance: RetrofitManager
            get() = InnerManager.manager
    }

    /**
     * 移花接木 添加头部
     */
    class UserAgentInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val originalRequest = original.newBuilder()
                .header("channelld", "1001")
                .header("version", BaseApplication.VerName)
                .header("Authorization", Constants.token)
            val httpUrl = original.url
            val authorizedUrlBuilder = httpUrl.newBuilder()
            val url = authorizedUrlBuilder.build()
            // Example: ?a=1&b=2 gives params {a=1, b=2}. Both are removed, and one data parameter
            // holding the Base64 encrypted JSON of that map is added. A URL with no query is sent
            // with only the new headers.
            val nameSet = url.queryParameterNames
            if (!nameSet.isEmpty()) {
                val params = HashMap<String, String>()
                for (name in nameSet) {
                    // queryParameter returns only the first value of a repeated name, and a name
                    // without a value becomes the text "null" through toString.
                    val value = url.queryParameter(name)
                    params[name] = value.toString()
                }
                for (key in params.keys) {
                    authorizedUrlBuilder.removeAllEncodedQueryParameters(key)
                }
                val json = JsonUtil.parseMapToJson(params)
                LogUtil.e("加密前" + url.encodedPath + "," + json)
                authorizedUrlBuilder.addEncodedQueryParameter("data", EncryptUtils.encryptToBase64(json))
                originalRequest.url(authorizedUrlBuilder.build())
            }
            return chain.proceed(originalRequest.build())
        }
    }

    /**
     * 打印log
     */
    class LogCatInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val interceptor = HttpLoggingInterceptor()
            // The level is read on every request, so toggling AccountInfo.isDebug affects the next
            // call.
            interceptor.setLevel(if (AccountInfo.isDebug) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            })
            return interceptor.intercept(chain)
        }
    }

    class CacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // A non-empty "cache" header marks the request. The marker is replaced by max-age and
            // max-stale of 1000 seconds and then stripped, so the server never sees it.
            if (!TextUtils.isEmpty(request.header("cache"))) {
                val cacheBuilder = CacheControl.Builder()
                    .maxStale(1000, TimeUnit.SECONDS)
                    .maxAge(1000, TimeUnit.SECONDS)
                val cacheControl = cacheBuilder.build()
                request = request.newBuilder().cacheControl(cacheControl).removeHeader("cache").build()
                return chain.proceed(request)
            } else {
                request = request.newBuilder().build()
                return chain.proceed(request)
            }
        }
    }

    class NetCacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var response = chain.proceed(request)
            // Copies the request's Cache-Control onto the response, replacing the server's value,
            // so the response cache follows the caller's policy.
            if (!TextUtils.isEmpty(request.header("Cache-Control"))) {
                response = response.newBuilder()
                    .header("Cache-Control", request.header("Cache-Control").toString())
                    .build()
            }
            return response
        }
    }
}
