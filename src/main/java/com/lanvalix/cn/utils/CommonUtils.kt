/*
 * Holds stateless helpers used across the app: date-string parsing and formatting, amount and
 * money formatting, countdown text, device and build details, and small view tweaks such as
 * touch-area growth and keyboard hiding. Most helpers catch parse or number failures and return a
 * fallback value ("", "0", "0.00", 0 or -1) instead of throwing. The only shared state is
 * lastClickTime, which doubleClick reads and overwrites on every call. countDownTime relies on
 * isNullOrEmptyOrNegative and convertStringToMillis, and compareDateWithCurrent relies on
 * east8DateStringToTimestamp, so the input formats of those parsers govern their callers.
 */
package com.lanvalix.cn.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.CountDownTimer
import android.os.Debug
import android.view.TouchDelegate
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.lanvalix.cn.app.MyApplication
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class CommonUtils {
    companion object {
        /**
         * Epoch milliseconds of the last doubleClick call, shared by every caller; it starts at 0,
         * so the first call always passes the interval check.
         */
        var lastClickTime: Long = 0

        fun formatDateToMonthDay(input: String?): String {
            if (input.isNullOrBlank()) return ""

            return try {
                val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val formatter = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
                // Input that does not match yyyy-MM-dd HH:mm:ss throws and yields ""; a value with
                // month 03, day 05, hour 14 and minute 30 becomes 03月05日 14:30.
                val date = parser.parse(input)
                date?.let { formatter.format(it) } ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        fun doubleClick(during: Long = 500L, callBack: () -> Unit) {
            val currentClickTime: Long = Date().time
            // Runs callBack only when more than during ms have passed since the previous call. The
            // stamp below is updated even when the call is dropped. With calls at 1000 and 1400
            // and during 500, the second call is skipped and the stamp becomes 1400.
            if ((currentClickTime - lastClickTime) > during) {
                callBack()
            }
            lastClickTime = currentClickTime
        }

        fun expendArea(view: View?) {
            if (view == null) return
            // The cast needs the view to already have a View parent.
            val parentView = view.parent as View
            // Posting defers the hit-rect read to a later pass of the UI thread, when layout has
            // usually set the view's bounds.
            parentView.post {
                // 设置需要扩展的大小
                val viewRect = Rect()
                view.getHitRect(viewRect)
                // Grows the hit area by 15 px, not dp, on each side, so a 40x40 view gets a 70x70
                // touch area. Setting touchDelegate replaces any delegate the parent already had,
                // so only one child per parent keeps an expanded area.
                viewRect.left -= 15
                viewRect.top -= 15
                viewRect.right += 15
                viewRect.bottom += 15
                // 关联View
                parentView.touchDelegate = TouchDelegate(viewRect, view)
            }
        }

        /**
         * 获得屏幕宽度(px)
         */
        fun getScreenWidth(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return wm.defaultDisplay.width
        }

        /**
         * 获得屏幕高度(px)
         */
        fun getScreenHeight(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return wm.defaultDisplay.height
        }

        fun getDateTime(date: Date): String {
            // Gives day-month-year using the device's default locale and time zone.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
            return simpleDateFormat.format(date)
        }

        fun getMacInfo(context: Context): String {
            var macStr = ""
            try {
                //获取手机的MAC地址
                val networkInterface: NetworkInterface? =
                if (NetworkInterface.getByName("eth0") != null) {
                    NetworkInterface.getByName("eth0")
                } else if (NetworkInterface.getByName("wlan0") != null) {
                    NetworkInterface.getByName("wlan0")
                } else {
                    null
                }
                if (networkInterface == null) return ""
                // If hardwareAddress is null, the loop below throws and the catch leaves the
                // result as "".
                val by = networkInterface.hardwareAddress
                val buffer: StringBuilder = StringBuilder()
                for (b in by) {
                    // Each byte becomes two uppercase hex digits plus a colon, so a 6-byte address
                    // gives 18 characters before the last colon is cut, leaving 17.
                    buffer.append(String.format("%02X", b) + ":")
                }
                macStr = buffer.toString()

                // An empty address makes substring(0, -1) throw, which leaves macStr as "".
                macStr = macStr.substring(0, macStr.length - 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return macStr
        }

        /**
         * 隐藏键盘
         */
        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's window token, so the view must be attached to a window for the
            // request to apply.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * 精确保留两位小数
         * 规则：
         * 1. 四舍五入成2位后值不变 -> 去掉末尾的0返回 (e.g. 1.230 -> 1.23, 1.00 -> 1)
         * 2. 四舍五入成2位后值改变 -> 返回2位小数 (e.g. 1.233 -> 1.23, 1.235 -> 1.24)
         */
        fun formatPreciseAmount(input: String?): String {
            return try {
                // 转换为 BigDecimal 进行精确计算
                val decimal = BigDecimal(input)

                // 设置4舍5入，保留2位小数
                val rounded = decimal.setScale(2, RoundingMode.HALF_UP)

                // compareTo ignores scale, so 1.230 and its rounded 1.23 compare equal, while
                // equals() would not. A negative value rounds away from zero under HALF_UP, so
                // -1.005 becomes -1.01.
                if (rounded.compareTo(decimal) == 0) {
                    // 如果四舍五入后的值和原值相等
                    // (例如 1.23->1.23, 1.000->1, 1.00->1, 1.230->1.23)
                    // 使用 stripTrailingZeros() 去掉多余的0 (1.0000 -> 1)
                    // 使用 toPlainString() 确保以标准数字格式返回 (避免出现 1E+1 这种科学计数法)
                    rounded.stripTrailingZeros().toPlainString()
                } else {
                    // 如果发生了进位或舍入 (例如 1.235 -> 1.24)
                    // 保留标准的2位小数 (1.24)
                    rounded.toPlainString()
                }
            } catch (e: Exception) {
                // 异常情况（如空字符串或非数字）返回 0.00
                "0.00"
            }
        }

        fun getVersionCode(): Int {
            return try {
                // Reads the package through MyApplication.context, so that context must be
                // available before this is called.
                val packageInfo = MyApplication.context.packageManager
                    .getPackageInfo(MyApplication.context.packageName, 0)
                packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                -1
            }
        }

        /**
         * 获取设备品牌名称
         * @return 厂商名称，如 "Xiaomi", "Huawei", "Honor" 等
         */
        fun getDeviceBrand(): String {
            // Build fields are Java platform types, so the elvis operator covers a null value.
            return Build.BRAND ?: "unknown"
        }

        /**
         * 获取设备具体型号
         * @return 型号，如 "M2102J2SC", "LIO-AN00m" 等
         */
        fun getDeviceModel(): String {
            return Build.MODEL ?: "unknown"
        }

        /**
         * 获取设备制造商
         * @return 制造商名称，如 "Xiaomi", "Huawei" 等
         */
        fun getDeviceManufacturer(): String {
            return Build.MANUFACTURER ?: "unknown"
        }

        /**
         * 获取 Android 版本号
         * @return 版本号，如 "12", "13" 等
         */
        fun getAndroidVersion(): String {
            return Build.VERSION.RELEASE ?: "unknown"
        }

        fun getDeviceInfo(): String {
            val brand = getDeviceBrand()
            val model = getDeviceModel()
            val version = getAndroidVersion()
            // Each part falls back to "unknown" through the getters above.
            return "设备品牌:$brand 设备型号:$model 系统版本号:$version"
        }

        fun isDebuggerConnected(): Boolean {
            return Debug.isDebuggerConnected()
        }

        /**
         * 将东八区格式的日期时间字符串转换为时间戳（毫秒）
         * @param dateString 东八区日期字符串，格式：yyyy-MM-dd HH:mm:ss
         */
        fun east8DateStringToTimestamp(dateString: String): Long {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The fixed GMT+8 zone makes the result independent of the device zone; only the
            // locale comes from the device.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")  // 设置为东八区
            return try {
                val date = simpleDateFormat.parse(dateString)
                // A null parse result or a parse failure gives 0, the epoch start, which
                // compareDateWithCurrent then treats as past.
                date?.time ?: 0
            } catch (e: ParseException) {
                e.printStackTrace()
                0
            }
        }

        fun formatRemainingTime(millis: Long): String {
            if (millis <= 0) return "00天 00小时 00分 00秒"

            val totalSeconds = millis / 1000

            // Each unit above seconds is written when it or any smaller unit is non-zero, and
            // seconds are always written. 90061000 ms gives 01天 01小时 01分 01秒, 3600000 ms gives 00天
            // 01小时 00秒, and anything under 1000 ms gives 00秒.
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            val sb = StringBuilder()
            if (days > 0 || hours > 0 || minutes > 0 || seconds > 0) {
                sb.append("%02d天 ".format(days))
            }

            if (hours > 0 || minutes > 0 || seconds > 0) {
                sb.append("%02d小时 ".format(hours))
            }

            if (minutes > 0 || seconds > 0) {
                sb.append("%02d分 ".format(minutes))
            }

            sb.append("%02d秒".format(seconds))

            // trim removes the trailing space left when only the larger units were appended.
            return sb.toString().trim()
        }

        /**
         * 比较传入的东八区日期时间与当前时间
         * @param dateString 东八区日期字符串，格式：yyyy-MM-dd HH:mm:ss
         * @return 1表示传入时间大于当前时间，0表示等于，-1表示小于
         */
        fun compareDateWithCurrent(dateString: String): Int {
            // An unparsable string becomes 0, so it always compares as -1.
            val inputTimestamp = east8DateStringToTimestamp(dateString)
            val currentTimestamp = System.currentTimeMillis()

            return when {
                inputTimestamp > currentTimestamp -> 1
                inputTimestamp < currentTimestamp -> -1
                else -> 0
            }
        }

        fun formatPriceValue(value:Double?):String{
            if(value==null){
                return "0"
            }
            // Whole values print without a fraction: 12.0 gives 12, and 12.5 stays 12.5.
            return if (value == value.toLong().toDouble()) {
                value.toLong().toString()
            } else {
                value.toString()
            }
        }

        fun formatMoney(amountStr: String?): String {
            if (amountStr.isNullOrBlank()) return "0"
            return try {
                val amount = amountStr.toDouble()
                // Locale.US fixes the comma as the grouping sign. The pattern has no fraction
                // digits, so the amount is rounded with DecimalFormat's default HALF_EVEN:
                // 1234567.5 gives 1,234,568 and 2.5 gives 2.
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                formatter.applyPattern("#,###")
                formatter.format(amount)
            } catch (e: Exception) {
                "0"
            }
        }

        // 辅助函数：判断字符串是否为空、空白或负数
        fun String?.isNullOrEmptyOrNegative(): Boolean {
            if (this.isNullOrBlank()) return true
            val num = this.trim().toIntOrNull() ?: return false // 非整数不视为负数
            return num < 0 // 如果是负数，视为无效
        }

        fun countDownTime(endTime: String, callBack: (String) -> Unit): CountDownTimer {
            val endTimeMillis = if (endTime.isNullOrEmptyOrNegative()) {
                callBack("")
                0L
            } else {
                // Parsed in the device's default zone, unlike east8DateStringToTimestamp.
                convertStringToMillis(endTime)
            }

            if (endTimeMillis == 0L) {
                callBack("")
            }

            // diff may be zero or negative here; the timer is still started with it, and start()
            // then calls onFinish right away, which delivers "".
            val diff = endTimeMillis - System.currentTimeMillis()

            if (diff <= 0) {
                callBack("")
            }

            // The timer is returned: cancel it when the caller goes, or it runs until onFinish.
            return object : CountDownTimer(diff, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each field is the remainder within its next larger unit, and none is
                    // zero-padded: 90061000 ms gives 1 天 1 小时 1 分钟 1 秒.
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    val countDownTime =
                        "$days 天 $hours 小时 $minutes 分钟 $seconds 秒"
                    callBack(countDownTime)
                }

                override fun onFinish() {
                    callBack("")
                }
            }.start()
        }

        fun convertStringToMillis(dateString: String?): Long {
            // No zone is set, so the device's default time zone applies; a parse failure returns
            // 0.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = try {
                simpleDateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                return 0
            }
            return date.time
        }
    }
}
