/*
 * Inflates the subclass's layout, then calls initView and initData for each created view, in that
 * order.
 */
package com.velrifen.elcustomization.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** Base of the other version's fragments: its layout, then initView and initData once it shows. */
abstract class BaseFragment : Fragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView(view: View)
    open fun initData() {}

    /**
     * attachToRoot is false because the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Runs after initView, so it can use the views already bound, and runs again whenever the
        // view is recreated.
        initData()
    }
}
