/*
 * Serves a fixed fragment list to a ViewPager by position, with the count taken from the list, and
 * can remove those fragments from the manager in one transaction.
 */
package com.jallerex.yunlibrary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a ViewPager made of the given fragments; only the page shown is resumed.
 */
class ViewpagerAdapter(private val fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * Removes the current page fragments from the FragmentManager before the list is refilled,
     * so a new adapter gets fresh fragments instead of the old ones.
     */
    fun setNewFragments() {
        // Once state is saved nothing is removed, so the old fragments stay in the manager.
        if (fm.isStateSaved) return
        val transaction = fm.beginTransaction()
        for (fragment in fragments) {
            if (fragment.isAdded) transaction.remove(fragment)
        }
        // Runs the removal before returning, so a new adapter can be set right after.
        transaction.commitNowAllowingStateLoss()
    }
}
