/*
 * Extends AuctionBean with settlement data: recipient address, settlement IDs, commission and
 * gratuity totals, payment limits, express status and its flow entries.
 */
package com.lanvalix.cn.bean

import com.jallerex.addrlibrary.bean.AddrBean
import java.io.Serializable

/**
 * Because this is Serializable, Java serialization also requires recipientInfo and the expressFlow
 * elements to be serializable.
 */
class OrderBean : AuctionBean(), Serializable {

    //默认地址
    var recipientInfo: AddrBean? = null

    //未支付订单支付编号
    var settlementNo: String = ""

    //总佣金价格
    var overallWindPrice: Double? = 0.0

    //总赏金
    var totalGratuity: Double? = 0.0

    //总赏金比例
    var totalGratuityProportion: Double? = 0.0

    //买方结算金额
    var buyDeducMon: Double? = 0.0

    //最高支付金额
    var buyPaymentMon: Double? = 0.0

    //拍品数
    var totalNumber: Int? = 0

    var settlementId: String? = ""

    //是否一口价
    var buySetType: String? = ""

    //物流状态
    var expressStatus: String? = ""

    //物流状态名称
    var expressContent: String? = ""

    //下单时间
    var createTime: String? = ""

    //支付方式
    var paymentMethods: String? = ""

    //物流轨迹
    var expressFlow: MutableList<LogisticsBean.FlowBean>? = null
}
