/*
 * Shows a bottom-anchored sheet with which the user shares an object as text or as a poster built
 * by the server, and reports each completed share back through ShareDialogVM.shareCallback. The
 * caller builds the dialog, passes ShareParams with setShareParams before showing it, and the
 * click listeners then read those params. The link button shares at once. The poster button asks
 * the view model for a poster, and the shareUrl LiveData then drives a loading dialog, the share
 * sheet, the report and dismissal in turn.
 */
package com.velrifen.elcustomization.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import com.velrifen.baselibrary.loading.LoadingDialog
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.model.ShareDialogVM
import kotlinx.android.synthetic.main.dialog_share.*

/**
 * Shares [ShareParams.url] (or, when [showPoster], a poster the server makes for the object)
 * through the system share sheet, and reports the share to the server. showPoster is kept in the
 * arguments, so a restored dialog has it too.
 */
class ShareDialog() : DialogFragment() {
    constructor(host: Activity, showPoster: Boolean = true) : this() {
        arguments = bundleOf("showPoster" to showPoster)
    }
    // requireArguments throws if no Bundle was set at all, so a dialog made with the bare
    // constructor needs arguments before its view is created; true applies only when the Bundle
    // lacks the key.
    private val showPoster by lazy { requireArguments().getBoolean("showPoster", true) }

    /**
     * objectId, liveStatus, shareType and dimType go to the server; -1 leaves liveStatus out.
     * image is a picture address or a drawable id.
     */
    class ShareParams(
        val objectId: Int,
        val liveStatus: Int,
        val shareType: Int,
        val dimType: Int,
        val title: String?,
        val content: String?,
        val url: String?,
        val image: Any
    )

    // Set by setShareParams before showing; while it is null the link button only dismisses and
    // the poster button does nothing.
    private var params: ShareParams? = null
    // Built directly with the fragment instead of through a ViewModel provider, so it lives and
    // dies with this instance.
    private val viewModel = ShareDialogVM()
    // Kept so the first state after Loading can close the spinner that Loading opened.
    private var loading: LoadingDialog? = null

    // Returns this so the call chains between construction and show.
    fun setShareParams(params: ShareParams): ShareDialog {
        this.params = params
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_share, container, false)

    // Done in onStart because the dialog's window exists by then; BOTTOM gravity with MATCH_PARENT
    // width stretches the dialog across the screen's bottom edge.
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val windowParams: WindowManager.LayoutParams = it.attributes
            windowParams.gravity = Gravity.BOTTOM
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = windowParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvSharePoster.visibility = if (showPoster) View.VISIBLE else View.GONE
        tvShareLink.setOnClickListener {
            params?.let { p ->
                share(listOfNotNull(p.title, p.content, p.url).filter { it.isNotEmpty() }.joinToString("\n"))
                // The report goes out as soon as the chooser starts, without knowing whether the
                // user picked a target.
                viewModel.shareCallback(p.objectId, p.shareType, p.dimType, -1)
            }
            // Runs even when params is null, so the button always closes the dialog.
            dismiss()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission is one stage of the request the poster button starts.
        viewModel.shareUrl.observe(viewLifecycleOwner, Observer {
            if (it is Resource.Loading) {
                loading = LoadingDialog().also { d -> d.show(childFragmentManager, "loading") }
                return@Observer
            }
            // Every non-Loading state, whether Success or Failure, closes the spinner first.
            loading?.dismiss()
            if (it is Resource.Success) {
                share(it.data.url)
                params?.let { p -> viewModel.shareCallback(p.objectId, p.shareType, p.dimType, -1) }
                dismiss()
            } else if (it is Resource.Failure) {
                it.handleError()
            }
        })
        tvSharePoster.setOnClickListener {
            // Unlike the link path this also sends liveStatus and does not dismiss; dismissal
            // waits for Success from shareUrl.
            params?.let { p -> viewModel.sharePoster(p.objectId, p.shareType, p.dimType, p.liveStatus, -1) }
        }
        tvShareCancel.setOnClickListener { dismiss() }
    }

    // Wraps a text/plain ACTION_SEND in a chooser titled by str_share and starts it from the host
    // activity; requireActivity throws once the dialog is detached.
    private fun share(text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        requireActivity().startActivity(Intent.createChooser(send, getString(R.string.str_share)))
    }
}
