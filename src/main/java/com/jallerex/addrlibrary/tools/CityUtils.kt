/*
 * Loads bundled JSON assets into the bean lists used by the area dialog. getJson joins an asset's
 * lines into one string. The two loaders parse that string as a JSON array and map each object
 * through Gson. Errors are printed, not thrown, so callers get an empty or partly filled list.
 */
package com.jallerex.addrlibrary.tools

import android.content.Context
import com.google.gson.Gson
import com.jallerex.addrlibrary.bean.CityBean
import com.jallerex.addrlibrary.bean.CountryBean
import com.jallerex.yunlibrary.base.BaseApplication
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray

object CityUtils {

    /**
     * Lines are joined without separators. On an IOException it returns whatever text was read
     * before the failure.
     */
    fun getJson(context: Context, fileName: String?): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(InputStreamReader(assetManager.open(fileName!!)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    fun getCityData(): ArrayList<CityBean> {
        val list = ArrayList<CityBean>()
        try {
            // Without an application context the address is null, parsing throws, and the catch
            // returns the empty list.
            val address = if (BaseApplication.context != null) getJson(BaseApplication.context!!, "city.json") else null
            val array = JSONArray(address)
            for (i in 0 until array.length()) {
                // Each array element is turned back into a string so Gson can map it onto
                // CityBean.
                val bean = Gson().fromJson(
                    array.optJSONObject(i).toString(),
                    CityBean::class.java
                )
                list.add(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun getCountryData(): ArrayList<CountryBean> {
        val list = ArrayList<CountryBean>()
        try {
            // Follows the same null-context and partial-result rules as getCityData.
            val address = if (BaseApplication.context != null) getJson(BaseApplication.context!!, "country.json") else null
            val array = JSONArray(address)
            for (i in 0 until array.length()) {
                val bean = Gson().fromJson(
                    array.optJSONObject(i).toString(),
                    CountryBean::class.java
                )
                list.add(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
