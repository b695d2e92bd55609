/*
 * Wraps the Qiniu IM client for a single group chat. init builds the SDK config, with data and
 * cache folders on disk, and hands it to QNIMClient. login stores the user and group ids and signs
 * in. sendMessage turns a LiveMessageBean into JSON and sends it to the stored group, while
 * addChatListener parses incoming JSON back into LiveMessageBean for a caller callback. The
 * singleton keeps userId, groupId and one listener as shared state, so sending depends on a prior
 * login, and removal affects only the listener most recently added.
 */
package com.lanvalix.cn.tools

import com.lanvalix.cn.app.MyApplication
import com.lanvalix.cn.bean.LiveMessageBean
import com.qiniu.droid.imsdk.QNIMClient
import com.jallerex.yunlibrary.tools.JsonUtil
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.utils.Constants
import im.floo.floolib.BMXChatServiceListener
import im.floo.floolib.BMXClientType
import im.floo.floolib.BMXErrorCode
import im.floo.floolib.BMXLogLevel
import im.floo.floolib.BMXMessage
import im.floo.floolib.BMXMessageList
import im.floo.floolib.BMXSDKConfig
import java.io.File

object QiNiuIMUtils {

  var userId:Long? = null
  var groupId:Long? = null
  var mChatListener: BMXChatServiceListener? = null

  fun init() {
    // Both folders sit under the app's private files directory. The mkdirs results are ignored, so
    // calling init again when the folders already exist does no harm.
    val filePath = MyApplication.context.filesDir.path + "/data_dir"
    val cacheDir = MyApplication.context.filesDir.path + "/cache_dir"
    val dirFile = File(filePath)
    val dirFileCache = File(cacheDir)
    dirFile.mkdirs()
    dirFileCache.mkdirs()

    val config = BMXSDKConfig(BMXClientType.Android, "1", dirFile.absolutePath,
        dirFileCache.absolutePath, "MaxIM")
    config.consoleOutput = true
    config.logLevel = BMXLogLevel.Debug
    config.appID = "YOUR_QINIU_IM_APP_ID" // qiNiu im appId
    QNIMClient.init(config)
  }

  /**
   * 登录接口 登录后才能进行IM相关的操作，如果未登录相关SDK接口调用会产生不可预知的问题
   */
  fun login(mUserId: Long, pass:String, mGroupId:Long) {
      // The ids are stored before the sign-in callback reports its result. That callback only logs
      // success, or the error code name on failure.
      this.groupId = mGroupId
      userId = mUserId
    QNIMClient.getUserManager().signInById(mUserId, pass) {code ->
      if (code == BMXErrorCode.NoError) {
        LogUtil.e("七牛IM-登录成功")
      }else{
        LogUtil.e("七牛IM-登录失败"+code.name)
      }
    }
  }

  /**
   * im登出方法
   */
  fun logout(){
    // Clearing groupId makes sendMessage do nothing until the next login sets it again. userId
    // keeps its value.
    groupId = null
    QNIMClient.getUserManager().signOut(){
      if (it == BMXErrorCode.NoError) {
        LogUtil.e("七牛IM-退出成功")
      }
    }
  }

  /**
   * 发送group消息
   */
  fun sendMessage(message:String){
    // If either id is null, the message is dropped without any error or log.
    groupId?.let {  gid->
        userId?.let{
          val bean = LiveMessageBean(Constants.appUname, message)
          // The group id is passed both as the target and as the group argument. The body is the
          // JSON of a bean holding Constants.appUname and the text.
          val imMsg = BMXMessage.createMessage(it, gid, BMXMessage.MessageType.Group,
              gid, JsonUtil.parseObjToJson(bean))
            QNIMClient.getChatManager().sendMessage(imMsg)
        }

    }
  }

  /**
   * 设置消息监听
   */
  fun addChatListener(function :(bean: LiveMessageBean) -> Unit){
      // Each call replaces mChatListener. Any listener added earlier stays registered with the SDK
      // but can no longer be reached through removeChatListener.
      mChatListener = object : BMXChatServiceListener(){
          override fun onReceive(list: BMXMessageList) {
              // 处理列表中的每一条消息
              for (i in 0 until list.size().toInt()) {
              val msg = list.get(i)
              // Every message of a batch reaches the callback.
              if (msg != null) {
                  val content = msg.content()
                  if (content != null){
                      LogUtil.e("七牛IM-收到消息"+content)
                      JsonUtil.parseJsonToBean<LiveMessageBean>(content, LiveMessageBean::class.java)?.let {
                          function(it)
                      }
                  }
              }
              }
          }
          ///onStatusChanged会在进行发消息，更新消息状态，重发，删除等操作时回调，如界面上需要知道消息当前状态，可以重写此回调。
          override fun onStatusChanged(imMsg: BMXMessage, error: BMXErrorCode) {
              // On success, the message content is parsed the same way and passed to the caller's
              // function. This means status updates reach it as well as newly received messages.
              if (error == BMXErrorCode.NoError) {
                  LogUtil.e("七牛IM-消息状态更新成功"+imMsg.senderName()+","+imMsg.content())
                  JsonUtil.parseJsonToBean<LiveMessageBean>(imMsg.content(), LiveMessageBean::class.java)?.let {
                      function(it)
                  }
              }else{
                  LogUtil.e("七牛IM-消息状态更新失败"+error.name)
              }
          }
          ///onAttachmentsStatusChanged会在进行下载/取消下载文件等修改文件状态时回调，如果需要仔细监听文件状态的改变，可以实现此回调。
          override fun onAttachmentStatusChanged(imMsg: BMXMessage, error: BMXErrorCode, progress: Int) {
              // This and the remaining callbacks only log, and never invoke the caller's function.
              LogUtil.e("七牛IM-附件状态更新")
          }
          ///收到群@提醒或者群消息设置免打扰时回调，除了会列出群@消息，还会列出群中接收状态已更新（包括已送达、已读取）的消息。
          override fun onReceiveSystemMessages(msgs: BMXMessageList) {
              LogUtil.e("七牛IM-收到系统通知")
          }
          
          ///收到消息已读回执时回调
          override fun onReceiveReadAcks(msgs: BMXMessageList) {
              LogUtil.e("七牛IM-收到已读回执")
          }
                                                         
          ///收到消息已送达回执时回调
          override fun onReceiveDeliverAcks(msgs: BMXMessageList) {
              LogUtil.e("七牛IM-收到消息到达回执")
          }
          ///消息撤回事件通知会在收到此事件时回调
          override fun onReceiveRecallMessages(list: BMXMessageList) {
              LogUtil.e("七牛IM-收到撤回消息通知")
          }
          
          ///文件发送过程中，进度更新时回调
          override fun onAttachmentUploadProgressChanged(imMsg: BMXMessage, progress: Int) {
              LogUtil.e("七牛IM-附件上传进度更新")
          }
          
          ///消息撤回状态更新时回调
          override fun onRecallStatusChanged(imMsg: BMXMessage, error: BMXErrorCode) {
              LogUtil.e("七牛IM-撤回状态更新")
          }
      }
       QNIMClient.getChatManager().addChatListener(mChatListener)
  }

    fun removeChatListener(){
        // This does nothing if addChatListener was never called. mChatListener keeps its value
        // after removal.
        mChatListener?.let {
            QNIMClient.getChatManager().removeChatListener(it)
        }
    }

}
