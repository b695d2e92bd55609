package com.jallerex.yunlibrary.tools

/**
 * EventBus event carrying a command string such as "SHOWSESSIONPOSTER1_<msg>_home".
 */
class MessageEvent(val message: String)
