/*
 * Tests the delivery-address list reached from the my tab: adding an address through the area
 * picker, editing one and making it default, refusing an incomplete one, and deleting the last.
 * addresses(n) logs user n in and opens the list, and rows() reads what each laid-out row shows.
 * Every step waits on the test server before its result is checked.
 */
package com.lanvalix.cn

import androidx.recyclerview.widget.RecyclerView
import com.jallerex.addrlibrary.ui.AddrActivity
import com.jallerex.addrlibrary.ui.AddrAddActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The delivery addresses of the my tab (com.jallerex.addrlibrary). */
@RunWith(RobolectricTestRunner::class)
class MyAddressTest {

    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @After
    fun leave() = myLeave()

    /**
     * Logs user n in through myTab, taps the address entry and returns the AddrActivity that tap
     * started, already set up and loaded.
     */
    private fun addresses(n: Int): AddrActivity {
        val my = myTab(n)
        my.binding.llAddress.tap()
        return my.requireActivity().myOpened()
    }

    /**
     * Reads only the rows the RecyclerView has laid out, in screen order; each row becomes the
     * list of texts it shows.
     */
    private fun AddrActivity.rows() = binding.recyclerAddr.let { r -> (0 until r.childCount).map { r.getChildAt(it).shownTexts() } }

    @Test
    fun anAddressIsAddedWithTheAreaPickerEditedAndMadeDefault() {
        val list = addresses(3)
        list.binding.tvAdd.tap()
        val add = list.myOpened<AddrAddActivity>()
        add.binding.etName.setText("刘女士")
        add.binding.etMobile.setText("13900001111")
        add.binding.llCity.tap()
        idle()
        val china = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerChina)
        listOf(1, 0, 2).forEach { china.myClickRow(it) } // 上海市, 上海市, 浦东新区 from city.json
        assertEquals("上海市上海市浦东新区", add.binding.tvCity.text.toString())
        add.binding.etAddr.setText("世纪大道1号")
        add.binding.svDefault.isChecked = true
        add.binding.tvAdd.tap()
        myToast("地址添加成功")
        assertTrue(add.isFinishing)
        // the new default address comes first
        assertEquals(listOf("刘女士", "13900001111", "上海市上海市浦东新区世纪大道1号"), list.rows()[0].take(3))
        // The new default took row 0, so the address that was first is now row 1; its edit button
        // opens the same add screen, filled in.
        list.binding.recyclerAddr.myClickRow(1, R.id.tvEdit)
        val edit = list.myOpened<AddrAddActivity>()
        assertEquals("浙江省杭州市西湖区", edit.binding.tvCity.text.toString())
        edit.binding.etAddr.setText("文三路200号")
        edit.binding.tvAdd.tap()
        myToast("地址修改成功")
        // Making row 1 the default moves it to the top, which the next check reads.
        list.binding.recyclerAddr.myClickRow(1, R.id.llDefault)
        assertEquals(listOf("张先生", "13814000003", "浙江省杭州市西湖区文三路200号"), list.rows()[0].take(3))
    }

    @Test
    fun anAddressWithAnEmptyFieldIsRefusedAndOneIsDeleted() {
        val list = addresses(10)
        list.binding.tvAdd.tap()
        val add = list.myOpened<AddrAddActivity>()
        add.binding.etName.setText("吴女士")
        add.binding.tvAdd.tap()
        // Only a name was filled in, so saving is refused and the add screen stays open.
        myToast("请输入手机号")
        assertFalse(add.isFinishing)
        assertTrue(list.rows()[0].contains("日本东京都港区1-1"))
        list.binding.recyclerAddr.myClickRow(0, R.id.tvDel)
        myConfirm("您确定要删除该收货地址？")
        myToast("删除成功")
        assertEquals(0, list.binding.recyclerAddr.adapter!!.itemCount)
        // gone on the server too
        assertTrue(addresses(10).binding.tvNull.isShown)
    }
}
