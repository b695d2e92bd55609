/*
 * Subclasses JCommonService and adds nothing of its own.
 */
package com.lanvalix.cn.jpush

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {}
