/*
 * Loads images into ImageViews through Glide, opens PictureSelector to preview or pick pictures,
 * and downloads a remote image into a file that is then added to the device gallery. The setValue
 * overloads each build a request on the application context and differ in placeholder, error
 * drawable, pixel format and corner rounding. The CDN and short overloads only fill in arguments
 * and delegate to them. Picking goes through getPhoto, which checks camera and media permissions,
 * explains them in a dialog when they are missing, and opens the single-image gallery in photoData
 * only after a full grant. downloadImg hands the saved path to its callback, either at once when
 * the file already exists or after Glide's download has been moved into place.
 */
package com.jallerex.yunlibrary.tools

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.view.DialogViews
import com.jallerex.yunlibrary.utils.Constants

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ExecutionException

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {

    private val READ_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE"
    private val WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
    private val PERMISSION_REQUEST_CODE = 1

    /**
     * Uses the same white drawable for both the loading and the error state.
     */
    fun setValue(mContext: Context, url: String?, img: ImageView?) {
        setValue(mContext, url, img, R.drawable.white_6, R.drawable.white_6)
    }
    /**
     * Behaves like setValue, but shows a different drawable when loading fails.
     */
    fun setValue1(mContext: Context, url: String?, img: ImageView?) {
        setValue(mContext, url, img, R.drawable.white_6, R.drawable.ic_2223333)
    }

    /**
     * The request is bound to the application context, so it follows the app's lifecycle rather
     * than an Activity's. The resourceId drawable shows while loading and errorId when loading
     * fails. RGB_565 stores two bytes per pixel and drops alpha, and disallowHardwareConfig keeps
     * the bitmap in ordinary memory.
     */
    fun setValue(mContext: Context, url: String?, img: ImageView?, resourceId: Int, errorId: Int) {
        val builder = Glide.with(mContext.applicationContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig()
                .placeholder(resourceId)
                .error(errorId)
        // img!! throws NullPointerException for a null view before the request is started. into()
        // replaces any request already running on that view.
        builder.into(img!!)
    }

    /**
     * Loads a drawable resource by id. Unlike the URL overload, it decodes ARGB_8888 so
     * transparency is kept, and it sets no placeholder or error drawable.
     */
    fun setValue(mContext: Context, imgId: Int, img: ImageView?) {
        val builder = Glide.with(mContext.applicationContext)
                .load(imgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .disallowHardwareConfig()
        builder.into(img!!)
    }

    /**
     * Rounds the corners chosen by cornerType with roundingRadius and a zero margin. img_load
     * serves as both the placeholder and the error drawable.
     */
    fun setValue(mContext: Context, url: String?, img: ImageView?, roundingRadius: Int, cornerType: RoundedCornersTransformation.CornerType) {
        val builder = Glide.with(mContext.applicationContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(roundingRadius, 0, cornerType)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .disallowHardwareConfig()
                .placeholder(R.drawable.img_load)
                .error(R.drawable.img_load)
        builder.into(img!!)
    }

    /**
     * CDN缓存图片
     */
    fun setValueCDN(context: Context, url: String?, img: ImageView?) {
        // 300 is the default number appended to the URL.
        setValueCDN(context, url, img, 300);
    }

    /**
     * CDN缓存图片
     */
    fun setValueCDN(context: Context, url: String?, img: ImageView?, num: Int) {
        // Appends the query to the raw URL, so "a.jpg" with num 300 becomes
        // "a.jpg?imageView2/2/w/300". It then loads the result with the white placeholder and
        // error drawable.
        setValue(context, url + "?imageView2/2/w/" + num, img)
    }

    /**
     * Opens PictureSelector's preview at index pos. The list is copied into an ArrayList, the type
     * startActivityPreview takes.
     */
    fun showLocalMedia(activity: Activity, pos: Int, list_img: List<LocalMedia>) {
        PictureSelector.create(activity).openPreview().setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(pos, false, ArrayList(list_img))
    }

    fun showPhoto(activity: Activity, pos: Int, list: List<String?>) {
        // StringUtils.stringTolocalMedia turns the path strings into LocalMedia entries for the
        // preview.
        val imageList = StringUtils.stringTolocalMedia(list)
        showLocalMedia(activity, pos, imageList)
    }

    fun showPhoto(activity: Activity, photo: String?) {
        // A null or empty photo opens nothing; otherwise it is previewed alone at index 0.
        if (!photo.isNullOrEmpty()) showPhoto(activity, 0, listOf(photo))
    }

    /*
    * 获取图片
    * */
    private fun photoData(activity: Activity, function: (Any) -> Unit, ) {
        // Opens the image-only gallery in single-selection mode with a crop engine attached. The
        // chosen items reach function as the raw ArrayList<LocalMedia> typed as Any, so callers
        // must cast it.
        val imageEngine = GlideEngine.createGlideEngine()
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(imageEngine)
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    function(result)
                }
                // Cancelling leaves function uncalled, so callers get no callback on cancel.
                override fun onCancel() {}
            })
    }

    @JvmStatic
    fun getPhoto(
            context: Activity, maxNum: Int,
            selectionMode: Int,
            isCamera: Boolean, isEnableCrop: Boolean,
            selectionMedia: List<LocalMedia>?,
            requestCode: Int,
            function: (Any) -> Unit) {
        // Delegates with zeros for both aspect-ratio values and for the crop width and height.
        getPhoto(context, maxNum, selectionMode, isCamera, isEnableCrop, selectionMedia, 0, 0, 0, 0, requestCode, function)
    }
    /*
    * 获取图片  裁剪
    * */
    @JvmStatic
    fun getCropPhoto(
            context: Activity,
            isCamera: Boolean,
            aspect_ratio_x: Int,
            aspect_ratio_y: Int,
            cropWidth: Int,
            cropHeight: Int,
            requestCode: Int,
            function: (Any) -> Unit) {
        // Fixes one image in single mode, with cropping on and no prior selection.
        getPhoto(context, 1, SelectModeConfig.SINGLE, isCamera, true, listOf(), aspect_ratio_x, aspect_ratio_y, cropWidth, cropHeight, requestCode, function)
    }
    /**
     * Opens the gallery at once when the permissions are already held. Otherwise it shows an
     * explanation dialog, and only its confirm button starts the system permission request.
     */
    @JvmStatic
    fun getPhoto(
            context: Activity, maxNum: Int,
            selectionMode: Int,
            isCamera: Boolean, isEnableCrop: Boolean,
            selectionMedia: List<LocalMedia>?,
            aspect_ratio_x: Int,
            aspect_ratio_y: Int,
            cropWidth: Int,
            cropHeight: Int,
            requestCode: Int,
            function: (Any) -> Unit) {

        // Camera and READ_MEDIA_IMAGES are checked and requested as one set.
        var permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
        )
        // From Android 13 on, the same two permissions are listed with the media permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
            )
        }
        if (XXPermissions.isGranted(context, permissions)) {
            photoData(context, function)
        } else {
            DialogViews.showDialogHint(
                    context,
                    "相机拍摄照片、存储权限使用说明：\n需要访问您的照片和媒体文件，仅用于拍照、选择并上传图片、保存图片",
                    "",
                    "",
                    "去授权", {
                XXPermissions.with(context)
                        .permission(permissions)
                        .request(object : OnPermissionCallback {
                            // A partial grant does not open the gallery: the user sees a toast and
                            // is sent to the app's permission settings page to finish granting.
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                if (!allGranted) {
                                    ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予")
                                    XXPermissions.startPermissionActivity(context, permissions)
                                } else {
                                    photoData(context, function)
                                }
                            }

                            override fun onDenied(
                                    permissions: List<String>,
                                    doNotAskAgain: Boolean
                            ) {
                                // doNotAskAgain means the system dialog will no longer appear, so
                                // the settings page is the only route left; otherwise a toast
                                // reports the denial.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(context, permissions)
                                } else {
                                    ToastUtil.showToast("获取权限失败")
                                }
                            }
                        })
            }
            )
        }

    }

    /*
    * 获取图片
    * */
    @JvmStatic
    fun getPhoto( context: Activity, maxNum: Int,
                  selectionMode: Int,
                  isCamera: Boolean, isEnableCrop: Boolean,
                  requestCode: Int,
                  function: (Any) -> Unit) {
        // Shortest form, which passes an empty prior selection.
        getPhoto(context, maxNum, selectionMode, isCamera, isEnableCrop, listOf(), requestCode, function)
    }

    fun clearCache(mContext: Context) {
        // Deletes all files in PictureSelector's cache directories for this context.
        PictureCacheManager.deleteAllCacheDirFile(mContext)
    }

    fun getPath(i: Int, localMediaList: List<LocalMedia>): String {
        // Throws IndexOutOfBoundsException when i is outside the list.
        return getPath(localMediaList[i])
    }

    fun getPath(localMedia: LocalMedia): String {
        // The cropped path takes priority. When StringUtils.isSpace flags it, the compressed path
        // is used instead, and a null compressed path makes the !! throw NullPointerException.
        var path = localMedia?.cutPath // 可裁剪
        if (StringUtils.isSpace(path)) path = localMedia?.compressPath // 可压缩
        return path!!
    }

    //下载图片
    fun downloadImg(
        context: Context,
        imgUrl: String,
        filePath: String,
        function: (String) -> Unit
    ) {
        // 文件夹路径
        try {
            // Makes sure the ToolUtils.filePath() directory exists before anything is written into
            // it.
            FileUtils.createOrExistsDir(ToolUtils.filePath())
            // An existing target file is reused: the callback gets its path, and nothing is
            // downloaded or added to the gallery again.
            if (FileUtils.isFileExists(filePath)) {
                function(filePath)
                return
            }
            // downloadOnly fetches the original file into Glide's cache, and preload() starts the
            // request without an ImageView. The listener below does all further work.
            Glide.with(context)
                .downloadOnly()
                .load(imgUrl)
                .listener(object : RequestListener<File?> {
                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        //将文件移动到指定目录
                        val cacheFile = resource
                        // If the cache file is missing or cannot be moved to filePath, the method
                        // stops without calling function, so the caller gets no result.
                        val destinationFile = FileUtils.getFileByPath(filePath)
                        // 文件不存在 或有误，直接返回
                        if (!FileUtils.isFileExists(cacheFile) || !FileUtils.moveFile(
                                cacheFile,
                                destinationFile
                            )
                        ) {
                            return false
                        }
                        // The caller receives the path before the gallery insert and the scanner
                        // broadcast run.
                        function(filePath)

                        // 最后通知图库更新
                        try {
                            // 保存图片
                            MediaStore.Images.Media.insertImage(
                                    context.getContentResolver(), destinationFile.absolutePath,
                                    "share_" + Constants.userId  + ".JPEG", null
                            )
                        } catch (e: FileNotFoundException) {
                            // insertImage adds a copy of the file to MediaStore named "share_"
                            // plus the user id. A missing file only prints its stack trace.
                            e.printStackTrace()
                        }

                        // 通知图库更新广播
                        val uri = Uri.fromFile(destinationFile)
                        // The broadcast asks the media scanner to index the moved file itself,
                        // apart from the copy inserted above.
                        context.sendBroadcast(
                                Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        uri
                                )
                        )
                        // Returning false from either listener callback lets Glide continue its
                        // normal handling. onLoadFailed does nothing else, so a failed download
                        // calls no callback either.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .preload()
        } catch (e: InterruptedException) {
            // Only these two exception types are caught here; anything else thrown while setting
            // up the request reaches the caller.
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
    }
}
