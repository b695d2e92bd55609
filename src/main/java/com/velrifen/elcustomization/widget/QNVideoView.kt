/*
 * Wraps a real-time video room engine in a frame layout that shows a remote video track.
 * Construction inflates the layout and creates the engine with this view as its event listener.
 * joinRoom stores the token and joins. From then on the engine's callbacks drive the flow: the
 * CONNECTED state sets mIsJoinedRoom, subscribed video tracks render into mVideoView, and token or
 * auth errors trigger a limited number of rejoins with the stored token. leaveRoom and rejoinRoom
 * reuse that token, and destroyEngine releases the renderer and tears the engine down.
 */
package com.velrifen.elcustomization.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velrifen.baselibrary.utils.printLog
import com.velrifen.baselibrary.utils.showLog
import com.velrifen.baselibrary.utils.showToast
import com.velrifen.elcustomization.R
import com.qiniu.droid.rtc.QNCustomMessage
import com.qiniu.droid.rtc.QNRTCEngine
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import com.qiniu.droid.rtc.QNRTCSetting
import com.qiniu.droid.rtc.QNRoomState
import com.qiniu.droid.rtc.QNStatisticsReport
import com.qiniu.droid.rtc.QNSurfaceView
import com.qiniu.droid.rtc.QNTrackInfo
import com.qiniu.droid.rtc.QNTrackKind
import com.qiniu.droid.rtc.QNVideoFormat
import com.qiniu.droid.rtc.model.QNAudioDevice
import kotlinx.android.synthetic.main.qinniu_video_layout.view.*
import org.webrtc.RendererCommon

class QNVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), QNRTCEngineEventListener {
    /**
     * Set in init; every call goes through ?. so nothing happens while it is null.
     */
    var mEngine: QNRTCEngine? = null
    /**
     * Set true only by the CONNECTED room state, not by joinRoom itself, and cleared by leaveRoom.
     */
    var mIsJoinedRoom = false
    /**
     * Counts rejoins made from onError; checked there against a cap of 5.
     */
    var errorConnectCount = 0
    /**
     * Last token passed to joinRoom; rejoinRoom checks it is non-empty before using it.
     */
    var mRoomToken = ""

    init {
        inflate(context, R.layout.qinniu_video_layout, this)
        // Runs after inflation so the layout, including mVideoView, exists before any engine
        // callback can use it.
        createEngine()
    }

    /**
     * 创建引擎
     */
    private fun createEngine() {
        // The same format object is used below for both encoding and preview.
        val videoFormat = QNVideoFormat(1920, 1080, 20)
        val setting = QNRTCSetting()
        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
            .setHWCodecEnabled(true)
            .setMaintainResolution(false)
            .setVideoBitrate(800 * 1000)
            .setLowAudioSampleRateEnabled(false)
            .setAEC3Enabled(false)
            .setVideoEncodeFormat(videoFormat)
            .setVideoPreviewFormat(videoFormat)
        mEngine = QNRTCEngine.createEngine(context, setting, this)
        // Remote audio starts muted; setRemoteAudioMuted can change it later.
        mEngine?.muteRemoteAudio(true)
    }

    /**
     * 销毁
     */
    fun destroyEngine() {
        // Releases the renderer first, then leaves the room, then destroys the engine.
        mVideoView.release()
        mEngine?.leaveRoom()
        mEngine?.destroy()
    }

    fun leaveRoom() {
        // Cleared first so that a later joinRoom or rejoinRoom is not skipped.
        mIsJoinedRoom = false
        mVideoView.release()
        mEngine?.leaveRoom()
    }

    fun rejoinRoom() {
        // Rejoins only when not connected and an earlier joinRoom stored a token.
        if (!mIsJoinedRoom && !TextUtils.isEmpty(mRoomToken)) {
            mEngine?.joinRoom(mRoomToken)
        }
    }

    /**
     * 静音设置
     */
    fun setRemoteAudioMuted(mSpeakerEnabled: Boolean) {
        showLog("设置静音 $mSpeakerEnabled")
        // The argument is passed straight through as the mute flag, so true mutes remote audio.
        mEngine?.muteRemoteAudio(mSpeakerEnabled)
    }

    fun joinRoom(roomToken: String) {
        mRoomToken = roomToken
        printLog("roomtoken  $roomToken")
        // When already connected, only the stored token changes; the new value is used on the next
        // rejoin.
        if (!mIsJoinedRoom) {
            mEngine?.joinRoom(mRoomToken)
        }
    }

    override fun onError(errorCode: Int, description: String?) {
        when (errorCode) {
            //获取房间 token 已过期
            10002 -> showLog("roomToken过期")
            //房间人数已满
            10011 -> showToast("房间人数已满!")
            //房间被关闭
            10005 -> showToast("房间被关闭")
            //不允许同一用户重复加入
            10022 -> showToast("不允许同一用户重复加入")
            //非法 token 参数，请检查后重新生成
            10001, 20103 -> showToast("roomToken 错误，请检查后重新生成，再加入房间")
            10051 -> showToast("请检查用户权限:$description")
            10053 -> showToast("请检查参数设置:$description")

            // Both codes share the retry. For example, with errorConnectCount at 4, one more
            // joinRoom runs and the count becomes 5; after that these errors only show their
            // toast.
            20111,
            10004 -> {
                if (errorCode == 10004)
                    showToast("ERROR_RECONNECT_TOKEN_ERROR 即将重连，请注意网络质量！")
                if (errorCode == 20111)
                    showToast("ERROR_AUTH_FAIL 即将重连")
                // 最多重新加入房间 5 次
                if (errorConnectCount < 5) {
                    errorConnectCount += 1
                    mEngine?.joinRoom(mRoomToken)
                }
            }
            else -> {
                //其他错误
                showLog("errorCode:$errorCode description:$description")
            }
        }
    }

    override fun onRemoteStatisticsUpdated(statisticsReports: List<QNStatisticsReport>?) {

    }

    override fun onMessageReceived(message: QNCustomMessage?) {


    }

    override fun onRemotePublished(remoteUserId: String?, trackInfoList: List<QNTrackInfo>?) {


    }

    override fun onAudioRouteChanged(routing: QNAudioDevice?) {


    }

    override fun onKickedOut(userId: String?) {


    }

    override fun onLocalPublished(trackInfoList: MutableList<QNTrackInfo>?) {


    }

    override fun onCreateMergeJobSuccess(mergeJobId: String?) {


    }

    override fun onRemoteUnpublished(remoteUserId: String?, trackInfoList: List<QNTrackInfo>?) {


    }

    override fun onRemoteUserMuted(remoteUserId: String?, trackInfoList: List<QNTrackInfo>?) {


    }

    override fun onRemoteUserJoined(remoteUserId: String?, userData: String?) {


    }

    override fun onStatisticsUpdated(statisticsReport: QNStatisticsReport?) {


    }

    override fun onRemoteUserLeft(remoteUserId: String?) {


    }

    override fun onRoomStateChanged(state: QNRoomState?) {
        when (state) {
            QNRoomState.CONNECTING -> {
                showLog("正在连接")
            }

            QNRoomState.CONNECTED -> {
                showLog("连接成功")
                // RECONNECTED leaves the flag as it is, since it stays true from the first
                // connection.
                mIsJoinedRoom = true
            }

            QNRoomState.RECONNECTING -> {
                showLog("正在重连")
            }

            QNRoomState.RECONNECTED -> {
                showLog("连接成功")
            }

            else -> {

            }
        }
    }

    override fun onRoomLeft() {

    }

    override fun onSubscribed(remoteUserId: String?, trackInfoList: List<QNTrackInfo>?) {
        // Audio tracks are ignored here; each video track rebinds the same mVideoView as its
        // render window.
        trackInfoList?.let { list ->
            list.forEach {
                if (it.trackKind == QNTrackKind.VIDEO) {
                    mEngine?.setRenderWindow(it, mVideoView)
                    // Aspect fit scales the frame to fit inside the view without cropping, keeping
                    // its aspect ratio.
                    mVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                }
            }
        }


    }
}
