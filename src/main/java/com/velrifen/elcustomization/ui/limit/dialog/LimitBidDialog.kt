/*
 * Shows a bottom-anchored bid dialog where the user steps an offer through a fixed list of price
 * strings and chooses between bidding under their bidder number or anonymously. The constructor
 * stores every input in the fragment arguments, and lazy properties read them back. onViewCreated
 * picks the starting index and floor price, fills the input field and wires the buttons. The minus
 * and plus buttons move currentIndex and rewrite the field, which runs onTextChanged to toggle the
 * minus button against minPrice. Each post on the "currentPriceStr" LiveDataBus channel redraws
 * the current-price label, and all views are looked up through a per-id cache.
 */
package com.velrifen.elcustomization.ui.limit.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.velrifen.baselibrary.utils.log
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.model.LimitProductsDetailVM

import common.lib.util.format.PriceFormatter

import unnamed.LiveDataBus

/**
 * 出价弹窗 (the constructor values are kept in the arguments, so a restored dialog has them too)
 * */
class LimitBidDialog() : DialogFragment(), TextWatcher {
    /**
     * The list is copied into an ArrayList so that getStringArrayList can read it back, since a
     * plain List would fail that cast.
     */
    constructor(
        nextPriceList: List<String>,
        objectId: Int,
        memberHide: Int,
        payType: Int,
        sessionsId: Int,
        curCode: String,
        bidderNo: String,
        currentPriceStr: String,
        bidCount: Int, //标的物竞拍次数
        initialPrice: Int, //起拍价
        currentPrice: String //当前价格
    ) : this() {
        arguments = bundleOf("nextPriceList" to ArrayList(nextPriceList), "objectId" to objectId,
            "memberHide" to memberHide, "payType" to payType, "sessionsId" to sessionsId, "curCode" to curCode,
            "bidderNo" to bidderNo, "currentPriceStr" to currentPriceStr, "bidCount" to bidCount,
            "initialPrice" to initialPrice, "currentPrice" to currentPrice)
    }
    /**
     * Each value is read from the arguments on first access, so the no-argument constructor works
     * only if arguments were set. A missing string key fails on !!, and a missing Int key reads as
     * 0.
     */
    val nextPriceList: List<String> by lazy { requireArguments().getStringArrayList("nextPriceList")!! }
    val objectId by lazy { requireArguments().getInt("objectId") }
    val memberHide by lazy { requireArguments().getInt("memberHide") }
    val payType by lazy { requireArguments().getInt("payType") }
    val sessionsId by lazy { requireArguments().getInt("sessionsId") }
    val curCode by lazy { requireArguments().getString("curCode")!! }
    val bidderNo by lazy { requireArguments().getString("bidderNo")!! }
    val currentPriceStr by lazy { requireArguments().getString("currentPriceStr")!! }
    val bidCount by lazy { requireArguments().getInt("bidCount") }
    val initialPrice by lazy { requireArguments().getInt("initialPrice") }
    val currentPrice by lazy { requireArguments().getString("currentPrice")!! }

    /**
     * Stored on inflation, while findCachedView reads from the fragment's view instead.
     */
    private var rootView: View? = null
    /**
     * Position in nextPriceList of the amount in the input field. It stays -1 or out of range if
     * the start lookup in onViewCreated fails.
     */
    private var currentIndex = 0
    /**
     * Floor amount, kept as the raw list entry. While it is empty, no field text matches it, so
     * onTextChanged never disables the minus button.
     */
    private var minPrice: String = ""
    /**
     * Starts from memberHide in onViewCreated and afterwards follows whichever checkbox was last
     * checked.
     */
    var mMemberHide = 0 //是否匿名出价(0：匿名，1：实名)
    private var viewModel: LimitProductsDetailVM? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        // Anchored to the bottom at full width with content height. The transparent background
        // means only the inflated layout is drawn, without the default dialog frame.
        val window = dialog!!.window!!
        val windowParams = window.attributes
        windowParams.gravity = Gravity.BOTTOM
        /*设置对话框宽度为屏幕宽度*/
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = windowParams
        window.setWindowAnimations(R.style.dialogAnimation)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_limitbid_layout, container, false)
        return rootView
    }

    /**
     * Drops cached views so that a later view hierarchy is never served views from a destroyed
     * one.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Finds the view on first request and reuses it afterwards. Callers cast the result to a
     * non-null type, so they must call only while the fragment's view exists.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var cachedView = viewCache!![viewId]
        if (cachedView == null) {
            // A miss returns null without caching it, so a later call retries the lookup.
            cachedView = view?.findViewById(viewId) ?: return null

            viewCache!![viewId] = cachedView
        }

        return cachedView
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs for typed input and for every setText from the buttons. Thousands separators are
     * removed before comparing, so a field showing 1,200 matches a minPrice of "1200".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val etInputLimit = findCachedView(R.id.et_input_limit) as EditText
        var et_input = if (etInputLimit.text.toString().contains(",")) {
            val etInputLimit = findCachedView(R.id.et_input_limit) as EditText
            etInputLimit.text.toString().replace(",", "")
        } else {
            val etInputLimit = findCachedView(R.id.et_input_limit) as EditText
            etInputLimit.text.toString()
        }
        // Only exact string equality with minPrice disables the button. Any other text enables it.
        if (et_input == minPrice) {
            val ivMinus = findCachedView(R.id.iv_minus) as ImageView
            ivMinus.setImageResource(R.mipmap.icon_minus_unable)
            val ivMinus2 = findCachedView(R.id.iv_minus) as ImageView
            ivMinus2.isEnabled = false //不可输入
        } else {
            val ivMinus = findCachedView(R.id.iv_minus) as ImageView
            ivMinus.setImageResource(R.mipmap.icon_minus)
            val ivMinus2 = findCachedView(R.id.iv_minus) as ImageView
            ivMinus2.isEnabled = true
        }
    }

    /**
     * Order matters here. The watcher is attached and minPrice is computed before the field is
     * filled, so the first fill already sets the minus button's state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches the view model scoped to the hosting activity, which must be a BaseActivity or
        // the cast fails.
        viewModel = ViewModelProvider(activity as BaseActivity).get(LimitProductsDetailVM::class.java)
        val etInputLimit = findCachedView(R.id.et_input_limit) as EditText
        etInputLimit.addTextChangedListener(this)
        try {
            val tvCurprice = findCachedView(R.id.tv_curprice) as TextView
            var builder=StringBuilder()
            // A currentPrice of "-1" shows the no-reserve text instead of an amount. If
            // currentPriceStr cannot be parsed as a number, the catch shows it unformatted.
            if ("-1"==currentPrice) {
                builder.append(getString(R.string.str_now_price)).append(" ").append(getString(R.string.no_reserve))
            }else{
                builder.append(getString(R.string.str_now_price)).append(" ").append(curCode).append(" ").append(PriceFormatter.format(currentPriceStr.toDouble()))
            }
            tvCurprice.text = builder.toString()
        } catch (e: Exception) {
            val tvCurprice = findCachedView(R.id.tv_curprice) as TextView
            tvCurprice.text = if ("-1"==currentPrice) {
                getString(R.string.str_now_price) + " " + getString(R.string.no_reserve)
            } else{
                getString(R.string.str_now_price) + " " + curCode + " " + currentPriceStr
            }
        }
        // Labels the named option with the bidder number.
        val cbMumber = findCachedView(R.id.cb_mumber) as CheckBox
        cbMumber.text = getString(R.string.My_plate) + " " + bidderNo
        // Runs before the checkbox listeners are attached below, so mMemberHide is set here
        // directly.
        if (memberHide == 0) {
            mMemberHide = 0
            val cbAnonymous = findCachedView(R.id.cb_anonymous) as CheckBox
            cbAnonymous.isChecked = true
        } else {
            mMemberHide = 1
            val cbMumber = findCachedView(R.id.cb_mumber) as CheckBox
            cbMumber.isChecked = true
        }

        // The observer is bound to the activity's lifecycle, not the dialog's. The dialog check
        // skips updates when no dialog exists, and the no-reserve case is still decided by the
        // constructor's currentPrice.
        LiveDataBus.with<String>("currentPriceStr").observe(activity as BaseActivity, object : Observer<String> {
            override fun onChanged(t: String?) {
                if(dialog!=null){
                    try {
                        val tvCurprice = findCachedView(R.id.tv_curprice) as TextView
                        var builder=StringBuilder()
                        if ("-1"==currentPrice) {
                            builder.append(getString(R.string.str_now_price)).append(" ").append(getString(R.string.no_reserve))
                        }else{
                            // This reads the value posted on the channel, falling back to the
                            // constructor's price string when none is given.
                            builder.append(getString(R.string.str_now_price)).append(" ").append(curCode).append(" ").append(PriceFormatter.format((t ?: currentPriceStr).toDouble()))
                        }
                        tvCurprice.text = builder.toString()
                    } catch (e: Exception) {
                        val tvCurprice = findCachedView(R.id.tv_curprice) as TextView
                        tvCurprice.text = if ("-1"==currentPrice) {
                            getString(R.string.str_now_price) + " " + getString(R.string.no_reserve)
                        } else{
                            getString(R.string.str_now_price) + " " + curCode + " " + (t ?: currentPriceStr)
                        }
                    }
                }
            }
        })
        // With bids, the start is one step above the current price. For ["100","200","300"] with
        // currentPrice "200", index 2 gives minPrice "300". A currentPrice missing from the list
        // gives -1 + 1 = 0. A currentPrice equal to the last entry gives an index equal to the
        // list size, so the lookup throws and minPrice stays empty.
        try {
            if (bidCount > 0) {//有出价
                currentIndex = nextPriceList.indexOf(currentPrice) + 1
                minPrice = nextPriceList[currentIndex]
            } else {//未出价
                if (initialPrice > 0) {//有初始价
                    // If initialPrice.toString() is not an entry of the list, indexOf returns -1
                    // and the lookup throws; the catch below then leaves currentIndex at -1 and
                    // minPrice unchanged ("").
                    currentIndex = nextPriceList.indexOf(initialPrice.toString())
                    minPrice = nextPriceList[currentIndex]
                } else {//无初始价
                    // With neither bids nor an initial price, the first list entry is both the
                    // start and the floor.
                    currentIndex = 0
                    minPrice = nextPriceList[0]
                }
            }
        } catch (e: Exception) {
            log("Exception===" + e.toString())
        }

        // If the index is invalid or the entry is not numeric, the field keeps its layout text.
        try {
            val etInputLimit = findCachedView(R.id.et_input_limit) as EditText
            etInputLimit.setText(PriceFormatter.format(nextPriceList[currentIndex].toDouble()))
        } catch (e: Exception) {
        }



        val ivMinus = findCachedView(R.id.iv_minus) as ImageView
        ivMinus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val etInputLimit = findCachedView(R.id.et_input_limit) as EditText
                // A press at the first step is ignored; otherwise the minus button stops at the
                // floor because onTextChanged disables it once the field equals minPrice.
                if (currentIndex <= 0) return
                // setText runs onTextChanged right away, so the minus state is decided from the
                // new text before currentIndex is decremented.
                etInputLimit.setText(PriceFormatter.format(nextPriceList[currentIndex - 1].toDouble()))
                currentIndex--
                val ivAdd = findCachedView(R.id.iv_add) as ImageView
                // Moving down always leaves a higher entry, so plus is re-enabled.
                ivAdd.setImageResource(R.mipmap.icon_add)
                val ivAdd2 = findCachedView(R.id.iv_add) as ImageView
                ivAdd2.isEnabled = true
            }
        })
        val ivAdd = findCachedView(R.id.iv_add) as ImageView
        ivAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // For a list of 3 at index 1, a press moves to index 2 and plus stays enabled. The
                // next press takes the else branch and greys it out, and only a minus press
                // re-enables it.
                if (currentIndex < nextPriceList.size - 1) {
                    val etInputLimit = findCachedView(R.id.et_input_limit) as EditText
                    etInputLimit.setText(PriceFormatter.format(nextPriceList[currentIndex + 1].toDouble()))
                    currentIndex++
                    val ivAdd = findCachedView(R.id.iv_add) as ImageView
                    ivAdd.setImageResource(R.mipmap.icon_add)
                    val ivAdd2 = findCachedView(R.id.iv_add) as ImageView
                    ivAdd2.isEnabled = true
                } else {
                    val ivAdd = findCachedView(R.id.iv_add) as ImageView
                    ivAdd.setImageResource(R.mipmap.icon_add_unable)
                    val ivAdd2 = findCachedView(R.id.iv_add) as ImageView
                    ivAdd2.isEnabled = false
                }
            }
        })

        val tvConfirm = findCachedView(R.id.tv_confirm) as TextView
        // The handler receives the dialog itself, so it can reach the public argument properties
        // and mMemberHide.
        tvConfirm.setOnClickListener(ConfirmClickListener(this))
        // The !! requires the layout to contain iv_close.
        val ivClose = findCachedView(R.id.iv_close)!!
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                this@LimitBidDialog.dismiss()
            }
        })

        (findCachedView(R.id.cb_mumber) as CheckBox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    mMemberHide = 1
                    val cbAnonymous = findCachedView(R.id.cb_anonymous) as CheckBox
                    cbAnonymous.isChecked = false
                }
            }
        })
        val cbAnonymous = findCachedView(R.id.cb_anonymous) as CheckBox
        cbAnonymous.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    mMemberHide = 0
                    val cbMumber = findCachedView(R.id.cb_mumber) as CheckBox
                    cbMumber.isChecked = false
                }
            }
        })
    }

    /**
     * Clears the cache after the base teardown so a recreated view starts with fresh lookups.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
