/*
 * Builds one fixed list of player options tuned for low-latency RTSP playback. It then assigns
 * that list to the optionModelList of the shared GSYVideoManager instance.
 */
package com.jallerex.yunlibrary.tools

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel

/**
 * @Description: 集成
 */
object GSYUtils {
    /**
     * 设置 RTSP 视频播放的播放器选项（1: format，4: player）
     */
    fun setOptionModelList(){
        // Each VideoOptionModel pairs a category code with an option name and an integer or string
        // value. The list is created fresh on every call.
        val videoOption: MutableList<VideoOptionModel> = ArrayList()
        val mediaCodec = VideoOptionModel(
            4,
            "mediacodec",
            0
        )
        // Selects TCP as the RTSP transport, and the next option sets prefer_tcp in rtsp_flags.
        val videoSocket = VideoOptionModel(
            1,
            "rtsp_transport",
            "tcp"
        )
        val rtsp  = VideoOptionModel(
            1,
            "rtsp_flags",
            "prefer_tcp"
        )
        val packetBuffering = VideoOptionModel(
            4,
            "packet-buffering",
            0
        )
        // Short analysis durations, together with flush_packets and the nobuffer fflag below, cut
        // down start-up probing and buffering.
        val analyzeduration = VideoOptionModel(
            1,
            "analyzeduration",
            1
        )
        val analyzemaxduration = VideoOptionModel(
            1,
            "analyzemaxduration",
            100
        )
        val flush_packets = VideoOptionModel(
            1,
            "flush_packets",
            1
        )
        val framedrop = VideoOptionModel(
            4,
            "framedrop",
            5
        )
        val fflags = VideoOptionModel(
            1,
            "fflags",
            "nobuffer"
        )
        val mediacodec_auto_rotate = VideoOptionModel(
            4,
            "mediacodec-auto-rotate",
            0
        )
        val mediacodec_handle_resolution_change = VideoOptionModel(
            4,
            "mmediacodec-handle-resolution-change",
            0
        )
        videoOption.add(mediaCodec)
        videoOption.add(videoSocket)
		videoOption.add(rtsp)
        videoOption.add(packetBuffering)
        videoOption.add(analyzeduration)
        videoOption.add(analyzemaxduration)
        videoOption.add(flush_packets)
        videoOption.add(framedrop)
        videoOption.add(fflags)
        videoOption.add(mediacodec_auto_rotate)
        videoOption.add(mediacodec_handle_resolution_change)
        // Assigns the whole list in one step. Calling this again sets a new list holding the same
        // options.
        GSYVideoManager.instance().optionModelList = videoOption
    }
}
