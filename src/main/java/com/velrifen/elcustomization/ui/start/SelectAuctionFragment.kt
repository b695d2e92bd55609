/*
 * Shows a bottom-anchored dialog listing auctions that a view model loads, and lets the user pick
 * one. Tapping an item saves its token to preferences, calls ApiClient.cancel(), passes the item's
 * abbre to the listener and closes the dialog. If the item's langue differs from the stored
 * language, that language is then saved and applied. The caller must call setListener before a tap
 * to be told of the choice.
 */
package com.velrifen.elcustomization.ui.start

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.SelectAuctionBeen
import com.velrifen.elcustomization.model.SelectAuctionVM
import com.velrifen.elcustomization.ui.start.adapter.SelectAuctionAdapter
import com.velrifen.elcustomization.widget.MaxLineLinearLayoutManager
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import core.framework.base.utils.PreferenceDelegate
import com.velrifen.elcustomization.http.ApiClient
import core.framework.app.language.LanguageUtils

class SelectAuctionFragment : DialogFragment() {

    private var rootView: View?=null
    /**
     * Optional callback; if it is null, a tap still saves the token and closes the dialog without
     * telling anyone.
     */
    private var listener:((String)->Unit)?=null

    fun setListener(lis:(String)->Unit){
        listener = lis
    }

    /**
     * Saved under "FIRST_SELECT_AUCTION"; it reads "" until an item has been tapped.
     */
    var selectAuction: String by PreferenceDelegate("FIRST_SELECT_AUCTION", "")

    /**
     * The stored language that each tapped item's langue is compared against.
     */
    var language: String by PreferenceDelegate("language", "")


    private val mAdapter: SelectAuctionAdapter by lazy { SelectAuctionAdapter(R.layout.select_auction_dialog_item) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs before super.onActivityCreated, since a window feature must be requested
        // before the dialog's content is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        window!!.let {
            val lp = window.attributes
            // Anchored to the bottom at full width, with the height taken from the content.
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setWindowAnimations(R.style.dialogAnimation)
            // The transparent window background lets the inflated layout's own background show.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_select_auction_layout, container ,false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycleView =  view.findViewById<RecyclerView>(R.id.recycleView)
        recycleView.apply {
            layoutManager = MaxLineLinearLayoutManager(this@SelectAuctionFragment.context,5)
        }
        val vm = SelectAuctionVM()
        recycleView.layoutManager = LinearLayoutManager(recycleView.context)
        recycleView.adapter = mAdapter

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        vm.loadAuctionList()
        // The fragment is the lifecycle owner here; Loading does nothing, and Failure is passed to
        // handleError.
        vm.auctionList.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // Success replaces the adapter's whole list rather than appending to it.
                    mAdapter.setNewData(it.data as List<SelectAuctionBeen>)
                }
                is Resource.Failure -> {
                    it.handleError()
                }
            }
        })

        mAdapter.setOnItemClickListener{ item , view,position ->
           selectAuction =  item.token
            // The new token is saved before this call and before the listener runs.
            ApiClient.cancel()
            listener?.invoke(item.abbre)
            dismiss()
          // Switch the app language only when the selected auction uses a different one
          if (language != item.langue){
              language = item.langue
              // If the fragment has no activity, the new language is saved but not applied.
              activity?.let { LanguageUtils.applyLanguage(it, item.langue) }
          }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
