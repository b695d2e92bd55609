/*
 * Shows a bottom dialog where the user picks either a domestic area, by drilling down province,
 * city and district, or a country, and reports the pick through CallBack. Two LiveData values
 * drive the UI: data switches between the two tabs (1 domestic, 2 country), and data1 sets which
 * level the CityAdapter lists. The three mutable indexes, seeded from select, hold the chosen
 * path. Clicks update them and either move data1 one level deeper or end the dialog. The callback
 * gets 1 with four area indexes, or 2 with the country index in the last slot, with -1 in unused
 * slots.
 */
package com.jallerex.addrlibrary.tools

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jallerex.addrlibrary.R
import com.jallerex.addrlibrary.adapter.CityAdapter
import com.jallerex.addrlibrary.adapter.CountryAdapter
import com.jallerex.addrlibrary.bean.CityBean
import com.jallerex.addrlibrary.bean.CountryBean
import com.jallerex.addrlibrary.databinding.DialogAreaSelectBinding
import com.jallerex.yunlibrary.view.DialogViews

object AddrDialogViews {

    /**
     * select is read as [province, city, district, country] indexes, with -1 meaning nothing
     * chosen, so it needs at least four entries.
     */
    fun areaSelect(
        activity: Activity,
        type: Int,
        select: ArrayList<Int>,
        list: List<CityBean>,
        listCountry: List<CountryBean>,
        CallBack: (Int, ArrayList<Int>) -> Unit
    ) {
        val dialog = DialogViews.showDialog(
            activity,
            Gravity.BOTTOM,
            R.style.styleBottom,
            R.layout.dialog_area_select
        )
        val window = dialog.window!!
        val binding = DialogAreaSelectBinding.bind(window.findViewById(R.id.clLayout))
        binding.apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
        }

        val data = MutableLiveData<Int>()
        // Value 1 shows the domestic panel and 2 shows the country list. Any other value hides
        // both.
        data.observeForever {
            binding.apply {
                tvType01.isSelected = it == 1
                view01.visibility = if (it == 1) View.VISIBLE else View.INVISIBLE
                clChina.visibility = if (it == 1) View.VISIBLE else View.INVISIBLE
                tvType02.isSelected = it == 2
                view02.visibility = if (it == 2) View.VISIBLE else View.INVISIBLE
                recyclerCountry.visibility = if (it == 2) View.VISIBLE else View.INVISIBLE
            }
        }
        // postValue delivers on the main thread later, so the observer runs after the rest of this
        // setup.
        data.postValue(type)

        // Holds the list the adapter currently shows, so item positions index into it.
        var cityList = listOf<CityBean>()

        // Level shown in the city list: 0 province, 1 city, 2 district
        val data1 = MutableLiveData<Int>()
        var index1 = select[0]
        var index2 = select[1]
        var index3 = select[2]

        val adapter = CityAdapter(activity, list)
        binding.recyclerChina.setAdapter(adapter)
        // Each change at a level resets the picks below it. For example, with indexes [3,5,2],
        // clicking province 4 gives [4,-1,-1] and opens level 1.
        adapter.setOnItemClickListener { _, position ->
            when (data1.value) {
                0 -> {
                    // An entry without children is a final pick, so the dialog reports and closes
                    // here.
                    if (cityList[position].subset.isNullOrEmpty()) {
                        index1 = position
                        CallBack(1, arrayListOf(index1, -1, -1, -1))
                        dialog.dismiss()
                    } else {
                        if (index1 != position) {
                            index2 = -1
                            index3 = -1
                        }
                        index1 = position
                        data1.postValue(1)
                    }
                }
                1 -> {
                    if (cityList[position].subset.isNullOrEmpty()) {
                        index2 = position
                        CallBack(1, arrayListOf(index1, index2, -1, -1))
                        dialog.dismiss()
                    } else {
                        if (index2 != position) index3 = -1
                        index2 = position
                        data1.postValue(2)
                    }
                }
                // Level 2 has no deeper level, so any click ends the selection.
                2 -> {
                    index3 = position
                    CallBack(1, arrayListOf(index1, index2, index3, -1))
                    dialog.dismiss()
                }
            }
        }
        // Header tabs read from the full list through the indexes, not from cityList. A tab shows
        // when it has a pick, is the current level, or its parent pick has children.
        data1.observeForever {
            binding.apply {
                tvProvince.isSelected = it == 0
                tvProvince.text = if (index1 > -1) list[index1].itemText else "请选择"
                tvCity.isSelected = it == 1
                tvCity.visibility = if (index2 > -1 || it == 1) View.VISIBLE else {
                    if (index1 > -1 && !list[index1].subset.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                }
                tvCity.text = if (index2 > -1) list[index1].subset!![index2].itemText else "请选择"
                tvDistrict.isSelected = it == 2
                tvDistrict.visibility = if (index3 > -1 || it == 2) View.VISIBLE else {
                    if (index2 > -1 && !list[index1].subset!![index2].subset.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                }
                tvDistrict.text = if (index3 > -1) list[index1].subset!![index2].subset!![index3].itemText else "请选择"
            }

            // Swaps in the child list of the current level. The parent indexes must already point
            // at valid entries.
            cityList = when (it) {
                0 -> list
                1 -> list[index1].subset!!
                else -> list[index1].subset!![index2].subset!!
            }
            // Highlights the earlier pick for this level, or nothing when it is -1.
            adapter.setIndex(
                when (it) {
                    0 -> index1
                    1 -> index2
                    else -> index3
                }
            )
            adapter.setData(cityList, 0)
        }
        // Opens at the deepest level that has a pick. For example, select [1,0,3,x] resumes at the
        // district list.
        data1.postValue(if (index3 > -1) 2 else if (index2 > -1) 1 else 0)

        binding.apply {
            tvType01.setOnClickListener { data.postValue(1) }
            tvProvince.setOnClickListener { data1.postValue(0) }
            tvCity.setOnClickListener { data1.postValue(1) }
            tvDistrict.setOnClickListener { data1.postValue(2) }
        }

        val intValue = select[3]
        val adapter2 = CountryAdapter(activity, listCountry)
        adapter2.setIndex(intValue)
        binding.recyclerCountry.setAdapter(adapter2)
        // A country click reports only slot 3 and closes the dialog.
        adapter2.setOnItemClickListener { _, position ->
            adapter2.setIndex(position)
            adapter2.notifyDataSetChanged()
            CallBack(2, arrayListOf(-1, -1, -1, position))
            dialog.dismiss()
        }
        binding.tvType02.setOnClickListener { data.postValue(2) }

        dialog.setOnDismissListener {
            data.removeObserver { }
            data1.removeObserver { }
        }
    }

}
