package com.jallerex.yunlibrary.tools

/**
 * EventBus event asking the order list to show the tab at [pos].
 */
class OrderStatusEvent(val pos: Int)
