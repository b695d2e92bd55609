package stubserver

import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.api.ApiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Scratch check of the API server stand-in through the app's own ApiModel (to be deleted). */
@RunWith(RobolectricTestRunner::class)
class ServerScratchTest {

    @Test
    fun endpointsAnswerThroughTheApp() {
        val server = ApiServer.startOnce()
        println("SCRATCH base=" + System.getProperty("api.base.url"))
        val api = ApiModel.getInstance()
        // Scratch only: earlier test classes in this sandbox already built Retrofit at the default host.
        val rm = com.jallerex.yunlibrary.net.RetrofitManager.instance
        rm.javaClass.getDeclaredField("retrofit").apply { isAccessible = true }.set(rm, null)
        com.jallerex.yunlibrary.base.BaseModel::class.java.getDeclaredField("mService").apply { isAccessible = true }
            .set(api, rm.create(com.lanvalix.cn.api.ApiService::class.java))

        val ad = api.appAd().toBlocking().first()
        println("SCRATCH appAd ${ad.code} ${ad.data?.get(0)?.attachUrl}")
        assertEquals(200, ad.code)

        val up = api.update().toBlocking().first()
        println("SCRATCH update ${up.code} isNow=${up.data?.isNow} ${up.data?.versionNumber}")

        val order = api.homeOrder().toBlocking().first()
        println("SCRATCH homeOrder ${order.code} ${order.data?.map { it.dictValue }}")

        val home = api.resHomeData().toBlocking().first()
        val h = home.data!!
        println("SCRATCH home ${home.code} banner=${h.banner?.size} onGoing=${h.onGoing?.map { it.sessionName + "/" + it.lotRange }} notices=${h.noticeList?.map { it.noticeName + ":" + it.sessionList?.map { s -> s.sessionName + " LOT " + s.lotRange } }} sx=${h.sxpInfo?.polyList?.map { it.sessionName + " " + it.lotBoundary }} live=${h.liveList?.map { it.articleTitle + "/" + it.articleStatus }} zx=${h.zxList?.map { it.artName }} zl=${h.zlList?.map { it.artName }} guide=${h.solGuide?.infoId}")

        val sched = api.auction().toBlocking().first()
        println("SCRATCH auction ${sched.code} ${sched.data?.auction?.map { it.noticeName + "/" + it.auctionTypeTwo }}")
        val sp = api.specialLb("N1002").toBlocking().first()
        println("SCRATCH specialLb ${sp.code} total=${sp.total} ${sp.data?.map { it.sessionName + " " + it.lotBoundary() + " st=" + it.status + " cd=" + it.countdown }}")
        val res = api.auctionResult(hashMapOf("auctionTypeTwo" to "B1", "pageNum" to 1, "pageSize" to 12)).toBlocking().first()
        println("SCRATCH result ${res.code} ${res.data?.map { it.noticeName + " " + it.itemNum + " " + it.totalPrice }}")
        val res2 = api.auctionResult(hashMapOf("pageNum" to 2, "pageSize" to 12)).toBlocking().first()
        val year = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai")).get(java.util.Calendar.YEAR)
        val res3 = api.auctionResult(hashMapOf("startTime" to "$year-01-0100:00:00", "pageNum" to 1, "pageSize" to 12)).toBlocking().first()
        println("SCRATCH result $year ${res3.data?.map { it.noticeName + " " + it.startTime }}")
        val res4 = api.auctionResult(hashMapOf("startTime" to "2005-01-0100:00:00", "pageNum" to 1, "pageSize" to 12)).toBlocking().first()
        println("SCRATCH result 2005 ${res4.data?.size}")
        println("SCRATCH result p2 ${res2.code} ${res2.data?.size}")

        val zb = api.newsLb(hashMapOf("articleType" to "zb", "articleTitle" to "", "articleTypeOne" to 2, "pageNum" to 1, "pageSize" to 12)).toBlocking().first()
        println("SCRATCH news zb2 ${zb.data?.map { it.articleTitle }}")
        val zx = api.newsLb(hashMapOf("articleType" to "zx", "articleTitle" to "书画", "pageNum" to 1, "pageSize" to 12)).toBlocking().first()
        println("SCRATCH news zx 书画 ${zx.data?.map { it.articleTitle }}")

        // Logged-in endpoints before login: 401
        val before = api.myMessageNum().toBlocking().first()
        println("SCRATCH msgNum before ${before.code} ${before.msg}")
        val logi = api.myLogisticsIng().toBlocking().first()
        println("SCRATCH logistics guest ${logi.code} ${logi.data?.size}")

        val bad = api.login(hashMapOf("logType" to "PHONE", "logWay" to "ACCOUNT", "username" to "13800000001", "password" to "wrong")).toBlocking().first()
        println("SCRATCH login bad ${bad.code} ${bad.msg}")
        val good = api.login(hashMapOf("logType" to "PHONE", "logWay" to "ACCOUNT", "username" to "13800000001", "password" to "abc12345")).toBlocking().first()
        println("SCRATCH login good ${good.code} ${good.msg} ${good.data?.userId} ${good.data?.access_token}")
        SpUtils.getInstance().save(Constants.TOKEN, good.data!!.access_token)
        SpUtils.getInstance().save(Constants.USERID, good.data!!.userId)
        val num = api.myMessageNum().toBlocking().first()
        println("SCRATCH msgNum ${num.code} ${num.data?.unreadCount}")
        val info = api.myInfo().toBlocking().first()
        println("SCRATCH myInfo ${info.code} ${info.data?.desensitizeUserName} ${info.data?.auditStatus}")
        val mine = api.myInfoData().toBlocking().first()
        println("SCRATCH mineData ${mine.code} ${mine.data?.number}")
        val logi2 = api.myLogisticsIng().toBlocking().first()
        println("SCRATCH logistics ${logi2.code} ${logi2.data?.map { it.expressNo + " " + it.context }}")
        val sp2 = api.specialLb("N1002").toBlocking().first()
        println("SCRATCH specialLb collect ${sp2.data?.map { it.sessionName + " " + it.isCollect }}")
        val none = api.service().toBlocking().first()
        println("SCRATCH unknown ${none.code} ${none.msg}")
        assertTrue(server.baseUrl().startsWith("http://127.0.0.1:"))
    }
}
