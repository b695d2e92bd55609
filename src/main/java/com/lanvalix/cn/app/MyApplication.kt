/*
 * On creation the application stores itself in the companion's shared context, then runs one-time
 * startup of permissions, player options, IM, push and crash reporting, telling push setup whether
 * Constants.isRule equals 1.
 */
package com.lanvalix.cn.app

import android.content.Context
import android.os.Process
import com.lanvalix.cn.jpush.JPushUtils
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.QiNiuIMUtils
import com.lanvalix.cn.utils.CommonUtils
import com.tencent.bugly.crashreport.CrashReport
import com.jallerex.yunlibrary.base.BaseApplication
import com.jallerex.yunlibrary.tools.GSYUtils
import com.jallerex.yunlibrary.utils.Constants

class MyApplication : BaseApplication() {

     companion object{
         init {
             System.loadLibrary("floo") // .so库的名字，比如文件名为libnative-lib.so,则传入“native-lib”
         }
         /**
          * Reads context, so it may only run after onCreate has assigned it; before that, the
          * lateinit access throws.
          */
         fun init(ifAuth : Boolean){
             AppToolUtils.granted(context)
             GSYUtils.setOptionModelList()//初始化播放器
             QiNiuIMUtils.init()//初始化七牛
             JPushUtils.init(context, ifAuth)//初始化极光
             CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
             if (CommonUtils.isDebuggerConnected()) {
                 Process.killProcess(Process.myPid())
             }
         }
         lateinit var context: Context
     }

    override fun onCreate() {
        super.onCreate()
        // This must come before init, which reads context.
        context = this
        if (Constants.isRule == 1) {
            init(true)
        }
        else {
            init(false)
        }
    }
}
