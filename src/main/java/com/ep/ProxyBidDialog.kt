/*
 * Shows a bottom-anchored dialog where the user types a bid amount and chooses whether their
 * bidder number is shown, then submits the bid through a LimitProductsDetailVM. The dialog gets
 * that view model from the hosting activity, so both share one instance, and BidStateObserver
 * receives the results. The dialog sets up its window in onActivityCreated and builds all widgets
 * and listeners in onViewCreated. The amount field is reformatted through InputAmountFormatter as
 * the user types, and the confirm click removes the commas before sending the amount.
 */
package com.ep

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.model.LimitProductsDetailVM

import app.common.base.util.PriceFormatter
import app.common.base.util.InputAmountFormatter

/**
 * Bottom sheet for placing a proxy bid on one lot. The constructor values are the lot and bidder
 * context, kept in the arguments so a restored dialog has them too, and they are sent unchanged
 * with the bid.
 */
class ProxyBidDialog() : DialogFragment() {
    /**
     * mcontext is not written into the arguments bundle; only the other eight values are stored
     * there.
     */
    constructor(mcontext: Context, objectId: Int, currentPriceStr: String,
                curCode: String, memberHide: Int,
                payType: Int, sessionsId: Int, bidderNo: String, initialPrice: Int) : this() {
        arguments = bundleOf("objectId" to objectId, "currentPriceStr" to currentPriceStr, "curCode" to curCode,
            "memberHide" to memberHide, "payType" to payType, "sessionsId" to sessionsId,
            "bidderNo" to bidderNo, "initialPrice" to initialPrice)
    }
    /**
     * Each value is read on first access; requireArguments throws if no arguments were set, and
     * the string values throw through !! when their key is missing.
     */
    val objectId by lazy { requireArguments().getInt("objectId") }
    val currentPriceStr by lazy { requireArguments().getString("currentPriceStr")!! }
    val curCode by lazy { requireArguments().getString("curCode")!! }
    val memberHide by lazy { requireArguments().getInt("memberHide") }
    val payType by lazy { requireArguments().getInt("payType") }
    val sessionsId by lazy { requireArguments().getInt("sessionsId") }
    val bidderNo by lazy { requireArguments().getString("bidderNo")!! }
    val initialPrice by lazy { requireArguments().getInt("initialPrice") }
    /**
     * Assigned in onViewCreated, so it is null before the view exists and the confirm handler
     * relies on that order.
     */
    private var viewModel: LimitProductsDetailVM? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Requesting the window feature has to come before super.onActivityCreated, because
        // DialogFragment sets the dialog's content view there and window features must be
        // requested before content is added.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        val window: Window = dialog!!.window!!
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
        window.setWindowAnimations(R.style.dialogAnimation)
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible in the full-width, content-height window.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    private var rootView: View? = null
    /**
     * Sent as the visibility flag with the bid; it starts from memberHide and then follows
     * whichever checkbox is checked.
     */
    private var mMemberHide: Int = 0//1 代表非匿名
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_proxybid_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must be a BaseActivity or this cast throws; using it as the
        // ViewModelStoreOwner is what makes the view model shared with the activity.
        viewModel = ViewModelProvider(activity as BaseActivity).get(LimitProductsDetailVM::class.java)
        // The fragment itself is the lifecycle owner, so the observer only receives results while
        // the fragment is active.
        viewModel!!.result.observe(this, BidStateObserver(this, this))
        // A price equal to the marker literal is shown after the label without the currency code;
        // any other value is parsed as a Double and formatted, and if parsing fails, for example
        // on "abc", the raw text is shown after the code instead.
        requireView().findViewById<TextView>(R.id.tv_curprice).text = if ("无底价" == currentPriceStr) {
            "${getString(R.string.str_now_price)} $currentPriceStr"
        } else {
            try {
                "${getString(R.string.str_now_price)} $curCode ${PriceFormatter.format(currentPriceStr.toDouble())}"
            } catch (ex: Exception) {
                "${getString(R.string.str_now_price)} $curCode ${currentPriceStr}"
            }
        }
        requireView().findViewById<TextView>(R.id.tv_mumber).text = "${getString(R.string.My_plate)} $bidderNo"
        requireView().findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        // A memberHide of 0 starts with the anonymous box checked; any other value, not only 1,
        // checks the my-number box and sets the flag to 1.
        if (memberHide == 0) {
            mMemberHide = 0
            requireView().findViewById<CheckBox>(R.id.cb_anonymous).isChecked = true

        } else {
            mMemberHide = 1
            requireView().findViewById<CheckBox>(R.id.cb_mynumber).isChecked = true
        }
        // The two boxes work as a radio pair: checking one sets the flag, unchecks the other and
        // disables itself so it cannot be unchecked directly, and being unchecked by the other box
        // enables it again.
        requireView().findViewById<CheckBox>(R.id.cb_anonymous)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        mMemberHide = 0
                        requireView().findViewById<CheckBox>(R.id.cb_mynumber).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.cb_anonymous).isEnabled = false
                    } else {
                        requireView().findViewById<CheckBox>(R.id.cb_anonymous).isEnabled = true
                    }
                }
        requireView().findViewById<CheckBox>(R.id.cb_mynumber)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        mMemberHide = 1
                        requireView().findViewById<CheckBox>(R.id.cb_anonymous).isChecked = false
                        requireView().findViewById<CheckBox>(R.id.cb_mynumber).isEnabled = false
                    } else {
                        requireView().findViewById<CheckBox>(R.id.cb_mynumber).isEnabled = true
                    }
                }


        requireView().findViewById<EditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm is enabled only while the field has text, so a click never submits an
                // empty amount.
                if (s!!.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_confirm).background = resources.getDrawable(com.dueeeke.videocontroller.R.drawable.btn_red_bg)
                    requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                } else {
                    requireView().findViewById<TextView>(R.id.tv_confirm).background = resources.getDrawable(R.drawable.btn_gray_bg)
                    requireView().findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                }

                // Reformat the amount only when the cleaned input differs from the last formatted value
                if (InputAmountFormatter.lastInput != requireView().findViewById<EditText>(R.id.et_input).text.toString().trim().replace(",", "")) {
                    // setText calls this watcher again, so the lastInput comparison above must
                    // match the reformatted text, or the formatting keeps repeating.
                    requireView().findViewById<EditText>(R.id.et_input).setText(InputAmountFormatter.format(requireView().findViewById<EditText>(R.id.et_input).text.toString().trim().replace(",", ""), requireView().findViewById<EditText>(R.id.et_input)))
                    // Formatting runs a second time on the text just set, and the length of that
                    // result puts the cursor at the end.
                    requireView().findViewById<EditText>(R.id.et_input).setSelection(InputAmountFormatter.format(requireView().findViewById<EditText>(R.id.et_input).text.toString().trim().replace(",", ""), requireView().findViewById<EditText>(R.id.et_input)).length)
                }

            }

        })
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val noAnimalAmount: String
            // Removing the commas turns a value like "1,200" into "1200" before it is sent; the
            // other values are passed along unchanged with the current flag.
            if (requireView().findViewById<EditText>(R.id.et_input).text.toString().contains(",")) {
                noAnimalAmount = requireView().findViewById<EditText>(R.id.et_input).text.toString().replace(",", "")
            } else {
                noAnimalAmount = requireView().findViewById<EditText>(R.id.et_input).text.toString()
            }
            viewModel!!.limitEntrustBid(objectId, noAnimalAmount, mMemberHide, payType,
                    sessionsId, curCode, initialPrice)
        }


    }
}
