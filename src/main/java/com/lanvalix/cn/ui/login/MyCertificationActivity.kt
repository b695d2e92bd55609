/*
 * Runs an identity-verification form. The user picks a document type, uploads front and back
 * photos that MyCertificationPresenter reads through OCR, chooses a region, and submits everything
 * through the presenter. With intent extra type 1 the form is prefilled from a CertificationBean
 * passed in the intent; otherwise it starts blank. The type dialog, photo picker, region dialog
 * and submit button all share certType, picUrl, userTitle and the region codes held in
 * certification. setIdCard must run whenever certType changes, and a successful submit returns
 * result code 888 and finishes.
 */
package com.lanvalix.cn.ui.login

import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.util.Log
import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.CertificationBean
import com.lanvalix.cn.databinding.ActivityMyCertificationBinding
import com.lanvalix.cn.presenter.MyCertificationPresenter
import com.jallerex.addrlibrary.bean.CityBean
import com.jallerex.addrlibrary.bean.CountryBean
import com.jallerex.addrlibrary.tools.AddrDialogViews
import com.jallerex.addrlibrary.tools.CityUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.FileUtils
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.RegexUtils
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.utils.Type
import com.jallerex.yunlibrary.view.DialogViews

class MyCertificationActivity : BaseActivity<MyCertificationActivity,MyCertificationPresenter>(){

    private val READ_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE"
    private val WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
    /**
     * Request code sent with both permission requests in initializeCheckPermList.
     */
    private val PERMISSION_REQUEST_CODE = 1
    /**
     * Assigned only in initializeCheckPermList; doSomething checks isInitialized so the permission
     * check runs once per activity instance.
     */
    lateinit var CheckPermList: List<String>

    override fun getChirdView(): View = binding.root

    override fun initPresenter()= MyCertificationPresenter()

    val binding: ActivityMyCertificationBinding by lazy {
        ActivityMyCertificationBinding.inflate(layoutInflater)
    }
    /**
     * Read lazily from the intent on first use; 1 selects edit mode with a prefilled bean, while
     * any other value or a missing extra (default 0) gives an empty form.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type",0)
    }
    /**
     * Holds the region codes sent on submit; replaced by the intent bean in edit mode and by a
     * fresh bean on every region pick, so other fields of the old bean are dropped then.
     */
    private var certification = CertificationBean()
    private var listCity = ArrayList<CityBean>()
    private var listCountry = ArrayList<CountryBean>()
    /**
     * Codes paired with display labels for the type dialog; the dialog returns an index into this
     * list, so removing an entry shifts all later indexes.
     */
    val listType = arrayListOf(Type("sfz","身份证"), Type("hz","护照"),
                            Type("gatxz","港澳通行证"),Type("qt","其他"))
    /**
     * Captured once when the activity is built; used to test for an email account and as the
     * mobile value for type sfz.
     */
    private val account = Constants.userName
    var certType = "sfz"
    var picUrl = ""     //正面照片
    var userTitle = ""        //反面照片

    /**
     * 1 means a province/city/district pick, 2 means a country pick; passed to the region dialog
     * as its starting mode.
     */
    private var cityType = 1
    /**
     * Indexes into the region lists: [0] province, [1] city, [2] district, [3] country; -1 means
     * nothing chosen at that level.
     */
    private var citySelect = arrayListOf(-1,-1,-1,-1)
    override fun initData() {
        super.initData()
        listCity = CityUtils.getCityData()
        listCountry = CityUtils.getCountryData()

        // Turns stored codes into list indexes so the region dialog opens on the saved choice.
        // Example: a provinceCode matching the third province gives [2, -1, -1, -1] until the city
        // and district codes are also found; an unknown code gives -1 from indexOf.
        if (type == 1){
            if (!certification.province.isNullOrEmpty()){
                cityType = 1
                val indexOf1 = listCity.map { it.itemValue }.indexOf(certification.provinceCode)
                citySelect[0] = indexOf1
                // City and district lookups run only when the level above was found, since
                // indexing listCity with -1 would throw.
                if (!certification.city.isNullOrEmpty() && indexOf1 >= 0){
                    val indexOf2 = listCity[indexOf1].subset?.map { it.itemValue }?.indexOf(certification.cityCode)
                    citySelect[1] = indexOf2!!

                    if (!certification.dist.isNullOrEmpty() && indexOf2 >= 0){
                        val indexOf3 = listCity[indexOf1].subset?.get(indexOf2)?.subset?.map { it.itemValue }?.indexOf(certification.distCode)
                        citySelect[2] = indexOf3!!
                    }
                }
            }else if (!certification.addressCode.isNullOrEmpty()){
                cityType = 2
                val indexOf1 = listCountry.map { it.id }.indexOf(certification.addressCode)
                citySelect[3] = indexOf1
            }
        }
    }

    override fun initView() {
        super.initView()
        Log.v("ABC", "=============实名认证============")
        getheadLayout().apply {
            setTitle("")
            setBackgroundResource(R.color.backg)
        }

        // Email accounts lose type sfz: the default becomes hz and the first list entry is
        // removed, so the dialog offers three types.
        if (RegexUtils.isEmail(account)){
            certType = "hz"
            binding.tvType.setText("护照")
            listType.removeAt(0)
        }
        if (type != 1) setIdCard()
        if (type == 1){
            // The cast throws if type is 1 but the extra is missing or of another class.
            certification = intent.getSerializableExtra("certification") as CertificationBean
            binding.tvType.setText(certification.type)
            certType = certification.certType.toString()
            // Reapplies field rules for the saved type; for sfz this also writes account into the
            // mobile field, which the bean's phoneNumber then overwrites below.
            setIdCard()

            // Only type sfz loads a back image; other types show just the front and leave
            // userTitle empty.
            if (certType == "sfz"){
                picUrl = certification.picUrl.toString()
                userTitle = certification.userTitle.toString()
                GlideUtils.setValue(getActivity(),picUrl,binding.ivCardJust)
                GlideUtils.setValue(getActivity(),userTitle,binding.ivCardBack)

            } else {
                picUrl = certification.picUrl.toString()
                GlideUtils.setValue(getActivity(),picUrl,binding.ivCardJust)
            }

            binding.etName.text = Editable.Factory.getInstance().newEditable(certification.nickName)
            binding.etNumber.text = Editable.Factory.getInstance().newEditable(certification.idCard)
            binding.etMobile.text = Editable.Factory.getInstance().newEditable(certification.phoneNumber)

            // Joins the name parts, with orEmpty skipping missing ones, so a country entry shows
            // only address.
            binding.tvCity.text = certification.province.orEmpty() + certification.city.orEmpty() +
                    certification.dist.orEmpty() + certification.address.orEmpty()
            binding.etAddress.text = Editable.Factory.getInstance().newEditable(certification.position ?: "")
        }
        binding.apply {

            tvType.setOnClickListener {
                // The current text is passed as the preselected item, and the callback gets an
                // index into listType.
                val select = tvType.absValue()
                DialogViews.setOne(activity,"选择证件类型","确定",select,
                    listType.map { it.name }){
                    tvType.text = listType[it].name
                    certType = listType[it].type
                    setIdCard()
                    // Changing type clears both images, their URLs and the OCR-filled name and
                    // number, so no photo from the previous type is submitted.
                    ivCardJust.setImageResource(R.color.trans)
                    picUrl = ""
                    ivCardBack.setImageResource(R.color.trans)
                    userTitle = ""
                    etName.text = null
                    etNumber.text = null
                }
            }
            // The front image uses OCR mode 1 only for sfz, which also fills name and number;
            // other types use mode 0, and the back image uses mode 2.
            ivCardJust.setOnClickListener { getCard(if (certType=="sfz") 1 else 0) }
            ivCardBack.setOnClickListener { getCard(2) }
            tvCity.setOnClickListener { setCity() }
            tvSure.setOnClickListener {
                // Taps are ignored while the base class's isRequest is true or no presenter
                // exists; missing region codes are sent as empty strings.
                if (!isRequest &&  mPresenter != null){
                    mPresenter!!.myCertification(picUrl,userTitle,certType, etName.absValue(),
                                        etNumber.absValue(), etMobile.absValue(),
                                        certification.provinceCode?:"",
                                        certification.cityCode?:"",
                                        certification.distCode?:"",
                                        certification.addressCode?:"",
                                        etAddress.absValue()){
                        setResult(888)
                        finish()
                    }
                }
            }
        }
        show()
    }

    /**
     * For sfz, name and number are locked for OCR filling and mobile is forced to the account;
     * other types make all three editable and clear mobile.
     */
    fun setIdCard(){
        binding.tvCardHint.setText(if (certType == "sfz") "上传证件正反面照片" else "上传证件正面照片")
        binding.etName.apply {
            isFocusable = (certType != "sfz")
            isFocusableInTouchMode = (certType != "sfz")
        }

        binding.etNumber.apply {
            isFocusable = (certType != "sfz")
            isFocusableInTouchMode = (certType != "sfz")
        }
        binding.etMobile.apply {
            text = if (certType == "sfz") Editable.Factory.getInstance().newEditable(account) else null
            isFocusable = (certType != "sfz")
            isFocusableInTouchMode = (certType != "sfz")
        }
    }

    /**
     * cardType selects the OCR mode: 1 is the sfz front and also fills name and number, 0 is the
     * front of other types, and 2 is the back.
     */
    fun getCard(cardType: Int){
        Log.v("ABC", "=========getCard()=======")
        GlideUtils.getPhoto(this,1,1,true,false,666){
            // Takes the path of the first picked media item.
            val path = GlideUtils.getPath(0,it as List<com.luck.picture.lib.entity.LocalMedia>)
            if (mPresenter!=null){
                // The OCR callback supplies the image url, which is shown in the matching view and
                // stored in picUrl for the front or userTitle for the back.
                mPresenter!!.myCertificationOCR(FileUtils.getFileByPath(path),cardType) {
                    GlideUtils.setValue(getActivity(),it.url,
                        if (cardType == 2) binding.ivCardBack else binding.ivCardJust)
                    if (cardType == 1){
                        binding.etName.text = Editable.Factory.getInstance().newEditable(it.name)
                        binding.etNumber.text = Editable.Factory.getInstance().newEditable(it.number)
                    }
                    if (cardType == 2){
                        userTitle = it.url.toString()
                    } else {
                        picUrl = it.url.toString()
                    }
                }
            }
        }
    }

    /**
     * The callback gives mode i and index array j; certification is rebuilt from scratch so codes
     * from the other mode do not remain.
     */
    private fun setCity(){
        AddrDialogViews.areaSelect(this,cityType,citySelect,listCity, listCountry){ i, j ->
            cityType = i
            citySelect = j

            certification = CertificationBean()
            if (i == 1){
                val city = listCity[citySelect[0]]
                certification.provinceCode = city.itemValue

                var str = ""
                var str2 = ""
                // Example: j = [4, 0, -1, -1] sets provinceCode and cityCode and shows the
                // province and city text, while distCode stays null and is sent as an empty
                // string.
                if (j[1] > -1){
                    certification.cityCode = city.subset!![citySelect[1]].itemValue
                    str = city.subset!![citySelect[1]].itemText.toString()
                    if (j[2] > -1) {
                        certification.distCode = city.subset!![citySelect[1]].subset!![citySelect[2]].itemValue.toString()
                        str2 = city.subset!![citySelect[1]].subset!![citySelect[2]].itemText.toString()
                    }
                }
                binding.tvCity.setText(city.itemText + str + str2)
            } else {
                certification.addressCode = listCountry[citySelect[3]].id
                binding.tvCity.setText(listCountry[citySelect[3]].text)
            }
        }
    }

    /**
     * Checks each permission separately and requests any that is not granted, using the same
     * request code for both.
     */
    fun initializeCheckPermList(context: Context) {
        // initial the CheckPermList as READ & WRITE

        CheckPermList = listOf(READ_PERMISSION,WRITE_PERMISSION)
        val w = context.checkSelfPermission(READ_PERMISSION)
        if (w == PackageManager.PERMISSION_GRANTED) {
            Log.v("ABC", "=======已经授予READ权限=========")
        } else {
            requestPermissions(arrayOf(READ_PERMISSION), PERMISSION_REQUEST_CODE)
        }
        val wr = context.checkSelfPermission(WRITE_PERMISSION)
        if (wr == PackageManager.PERMISSION_GRANTED) {
            Log.v("ABC", "=======已经授予WRITE权限=========")
        } else {
            requestPermissions(arrayOf(WRITE_PERMISSION), PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Runs initializeCheckPermList on the first call only; later calls just log.
     */
    fun doSomething(context: Context) {
        if (!this::CheckPermList.isInitialized) {
            initializeCheckPermList(context)
            Log.v("ABC", "=======go to === initializeCheckPermList()==========")
        }else{
            Log.v("ABC", "==========CheckPermList have been Initialized==========")
        }
    }
}
