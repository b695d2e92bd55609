/*
 * Keeps the bid-record page indicator in step with the pager, marking only the dot at the selected
 * position.
 */
package com.lanvalix.cn.ui

import androidx.viewpager.widget.ViewPager

import com.lanvalix.cn.databinding.ActivityAuctionLotDetailBinding

import kotlin.jvm.internal.Ref

/**
 * 竞价记录pageListener
 */
class OfferRecordPageListener(
    private val pageNum: Ref.IntRef,
    private val binding: ActivityAuctionLotDetailBinding
) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // The count comes from a shared reference set by its owner; the childCount check skips
        // dots not yet added.
        for (index in 0 until pageNum.element) {
            if (binding.llIndicator.childCount > index) {
                binding.llIndicator.getChildAt(index).isSelected = index == position
                binding.llIndicator.getChildAt(index).requestLayout()
            }
        }
    }
}
