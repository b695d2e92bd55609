/*
 * Serves as a base activity that pairs one-at-a-time screen launches with runtime permission
 * checks. Each launch method sets isStartActivity and does nothing while it is already set.
 * onResume and the result callback of the registered launcher clear it again. checkPermission
 * stores a listener and either reports 1 at once or hands the request to EasyPermissions. Its
 * callbacks later report 1 when all permissions are granted, 0 for a denial and 2 on return from
 * the settings screen.
 */
package com.jallerex.yunlibrary.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.manager.ActivityController
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.LogUtil

open class PermissionActivity : AppCompatActivity() , EasyPermissions.PermissionCallbacks{
    /**
     * Holds the latest checkPermission listener. Each call replaces it, so only the most recent
     * caller hears results. Because it is lateinit, reading it before any checkPermission call
     * throws.
     */
    private lateinit var checkPermListener:(Int)->Unit
    /**
     * While true, all toActivity and toActivityResult overloads return without launching, so a
     * quick double tap opens only one screen.
     */
    var isStartActivity = false
    inline fun <reified Y : Activity>toActivity() {
        toActivity(Y::class.java,null)
    }
    inline fun <reified Y : Activity>toActivity(bundle: Bundle?) {
        toActivity(Y::class.java,bundle)
    }
    @Synchronized
    fun toActivity(clazz: Class<out Activity>,bundle: Bundle?) {
        if(isStartActivity) return
        isStartActivity = true
        val intent = Intent(this, clazz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }
    fun toActivity(intent: Intent) {
        if(isStartActivity) return
        isStartActivity = true
        startActivity(intent)
    }
    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * result API requires. Its callback routes into activityResult.
     */
    val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            activityResult(result)
        }

    /**
     * Clears the launch guard once a result comes back. Overrides that skip super leave the guard
     * set until onResume.
     */
    protected open fun activityResult(result: ActivityResult) {
        isStartActivity = false
    }
    inline fun <reified Y : Activity> toActivityResult() {
        toActivityResult(Y::class.java, null)
    }

    inline fun <reified Y : Activity> toActivityResult(bundle: Bundle?) {
        toActivityResult(Y::class.java, bundle)
    }
    fun toActivityResult(clazz: Class<out Activity?>,bundle: Bundle?) {
        if(isStartActivity) return
        isStartActivity = true
        val intent = Intent(this, clazz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity.launch(intent)
    }
    fun toActivityResult(intent: Intent) {
        if(isStartActivity) return
        isStartActivity = true
        startActivity.launch(intent)
    }

    @Synchronized
    fun checkPermission(listener:(Int)->Unit,resString: Int,vararg mPerms:String){
        checkPermListener = listener
        if (EasyPermissions.hasPermissions(this, *mPerms)) {
            checkPermListener(1)
        } else {
            EasyPermissions.requestPermissions(this, getString(resString), RC_PERM, *mPerms)
        }
    }
    @Synchronized
    fun checkPermission(context:Context,listener:(Int)->Unit,resString: Int,vararg mPerms:String){
        checkPermListener = listener
        if (EasyPermissions.hasPermissions(context, *mPerms)) {
            checkPermListener(1)
        } else {
            EasyPermissions.requestPermissions(context, context.getString(resString), RC_PERM, *mPerms)
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<String>,grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从设置页返回
        if (requestCode == EasyPermissions.SETTINGS_REQ_CODE) {
            checkPermListener(2)
        }
    }
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogUtil.e("--------")
    }

    override fun onPermissionsAllGranted() {
        checkPermListener(1)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The listener gets 0 only when the never-ask-again check returns false. Otherwise nothing
        // is reported from here.
        if(!EasyPermissions.checkDeniedPermissionsNeverAskAgain(
                this,
                getString(R.string.perm_tip),
                R.string.setting,
                R.string.cancel,
                null,
                perms
            )){
            checkPermListener(0)
        }
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // After a state restore, finishes every tracked activity and restarts the app from its
        // launcher entry with the task cleared. A null launch intent makes the !! below throw.
        ActivityController.finishAll()
        val PackageName = baseContext.packageName
        val i = baseContext.packageManager.getLaunchIntentForPackage(PackageName)
        i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }
    companion object {
        protected const val RC_PERM = 123
    }

    override fun onResume() {
        // Reset before super, so coming back to this screen re-enables launching whether or not
        // the launched screen returned a result.
        isStartActivity = false
        super.onResume()
    }

    override fun onPause() {
        KeyboardUtils.hide(this)
        super.onPause()
    }
}
