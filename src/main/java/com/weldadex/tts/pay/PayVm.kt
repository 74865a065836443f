/*
 * Backs a membership purchase screen: loadPaymentInfo fetches the plan catalogue and turns each
 * plan into an Alipay item and, for most plans, a matching WeChat item. refreshView then publishes
 * either the monthly or the single-purchase pair of lists, along with the price of the selected
 * item. chooseItem keeps the selection in the tapped item's channel and clears the other channel's
 * list. pay reads that selection back, creates an order through the repository and hands it to the
 * Alipay SDK or to WxPayManager. The four private lists are the shared state, so loadPaymentInfo
 * must have filled them before chooseItem or pay can act.
 */
package com.weldadex.tts.pay

import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.lansalix.tts.R
import com.weldadex.tts.base.CBaseViewModel
import com.weldadex.tts.pay.api.PayApi
import com.weldadex.tts.pay.api.PayDetailBean
import com.weldadex.tts.pay.api.PaymentBean
import app.network.ApiClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.item.ItemModel
import repository.PayRepository
import util.Logger2
import util.formatPercent
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore

/**
 * Selection lives in the ItemModel objects inside the four lists, not in separate fields, so
 * refreshView and pay find the chosen plan by scanning for isSelected().
 */
class PayVm(application: Application) : CBaseViewModel(application) {
    private val payRepository = PayRepository(ApiClient.createService(PayApi::class.java))
    /**
     * priceStr, priceDesc and buyBtnStr are rewritten by refreshView. In monthly mode priceDesc
     * comes from the isHot flag of the selected Alipay item, and it is set to false in single
     * mode; pay uses it to demand agreement first.
     */
    val priceStr = MutableLiveData("0")
    val buyBtnStr = MutableLiveData("购买")
    val priceDesc = MutableLiveData(true)
    val isAgree = MutableLiveData(false)
    val isMonth = MutableLiveData(true)

    /**
     * 月度会员的套餐（支付宝）
     */
    private val monthData = ArrayList<PayItem>()

    // 月度会员的套餐（微信）
    private val monthData2 = ArrayList<PayItem>()

    /**
     * 填充包月会员套餐数据
     */
    private fun fillMonthData(paymentBean: PaymentBean) {
        // Both lists are cleared first, so a repeated loadPaymentInfo rebuilds them instead of
        // appending duplicates.
        monthData.clear()
        monthData2.clear()
        // Each month and superMonth plan yields a non-hot Alipay item and a WeChat item with the
        // same product id, so both lists list these plans in the same order.
        paymentBean.month?.forEach { monthBean ->
            // 设置数据
            monthData.add(
                buildMonthData(
                    monthBean,
                    flag = false,
                    isAlipay = true
                )
            )
            monthData2.add(
                buildMonthData(
                    monthBean,
                    flag = false,
                    isAlipay = false
                )
            )
        }
        paymentBean.superMonth?.forEach { monthBean ->
            // 设置数据
            monthData.add(
                buildMonthData(
                    monthBean,
                    flag = false,
                    isAlipay = true
                )
            )
            monthData2.add(
                buildMonthData(
                    monthBean,
                    flag = false,
                    isAlipay = false
                )
            )
        }
        //连续包月
        paymentBean.ctMonth?.forEach { monthBean ->
            // 设置数据
            monthData.add(
                buildMonthData(
                    monthBean,
                    flag = true,
                    isAlipay = true
                )
            )
        }
        // 默认选中第一个
        if (!monthData.isNullOrEmpty()) {
            // Continuous monthly (ctMonth) plans are added only to the Alipay list, as hot items,
            // so monthData2 never offers them. The first Alipay item starts selected and
            // recommended; a null or empty catalogue leaves both lists empty with nothing
            // selected.
            val firstItem = monthData.first()
            if (firstItem is ItemModel) {
                firstItem.setSelected(true)
                firstItem.setRecommend(true)
            }
        }

    }

    /**
     * flag picks the hot or non-hot title and sets isHot, which refreshView later copies into
     * priceDesc. Price goes through formatPercent, desc is formatted from monthBean.times, and
     * every item gets PaymentPeriod.MONTHLY_SINGLE.
     */
    private fun buildMonthData(
        monthBean: PayDetailBean, flag: Boolean, isAlipay: Boolean,
    ): PayItem {
        return ItemModel().apply {
            if (flag) {
                setTitle(getResString(R.string.is_hot))
            } else {
                setTitle(getResString(R.string.not_hot))
            }
            setHot(flag)
            setAlipay(isAlipay)
            setProdId(monthBean.productId)
            setPrice(monthBean.price.formatPercent())
            setPayStyle(PaymentPeriod.MONTHLY_SINGLE)
            setDesc(getFormattedString(R.string.vip_people_chose, monthBean.times))
        }
    }

    /**
     * 填充单次购买会员的套餐数据
     */
    private fun fillSingleData(paymentBean: PaymentBean) {
        // Single-purchase plans come from fbs and gas, each giving one Alipay and one WeChat item
        // in matching order. Only the first Alipay item is preselected, without the recommend mark
        // that monthly plans get.
        singleData.clear()
        singleData2.clear()
        paymentBean.fbs?.forEach { monthBean ->
            // 设置数据
            val data = buildSingleData(monthBean, true, true)
            singleData.add(data)

            singleData2.add(buildSingleData(monthBean, false, true))
        }

        paymentBean.gas?.forEach { monthBean ->
            // 设置数据
            singleData.add(buildSingleData(monthBean, true))
            singleData2.add(buildSingleData(monthBean, false))
        }
        // 默认选中第一个
        if (!singleData.isNullOrEmpty()) {
            val firstData = singleData.first()
            if (firstData is ItemModel) {
                firstData.setSelected(true)
            }
        }

    }

    /**
     * isBook only chooses which string resource formats the title from detail.times; desc is
     * formatted from expireDay.
     */
    private fun buildSingleData(
        detail: PayDetailBean, isAlipay: Boolean, isBook: Boolean = false,
    ): PayItem {
        return ItemModel().apply {
            setAlipay(isAlipay)
            setProdId(detail.productId)
            if (isBook) {
                setTitle(getFormattedString(R.string.now_vip_book, detail.times))
            } else {
                setTitle(getFormattedString(R.string.vip_reason, detail.times))
            }
            setPrice(detail.price.formatPercent())
            setPayStyle(PaymentPeriod.MONTHLY_SINGLE)
            setDesc(getFormattedString(R.string.vip_period, detail.expireDay))
        }
    }

    /**
     * Reads priceStr's current value, so a price just posted by refreshView shows up here only
     * after that post is delivered.
     */
    fun getPriceString(): String = getFormattedString(R.string.need_pay, priceStr.value ?: "")

    // 单次购买会员套餐数据（支付宝）
    private val singleData = ArrayList<PayItem>()

    val displaySingleData = MutableLiveData<ArrayList<PayItem>>()

    // 单次购买会员套餐数据（微信）
    private val singleData2 = ArrayList<PayItem>()

    // 单个会员和包月套餐数据第二列板块
    val displaySingleData2 = MutableLiveData<ArrayList<PayItem>>()

    /**
     * Switching mode only flips isMonth and republishes. Selections in both modes' lists are kept,
     * so returning to a mode restores its earlier choice.
     */
    fun changeSingle() {
        isMonth.value = false
        refreshView()
    }

    fun changeMonth() {
        isMonth.value = true
        refreshView()
    }

    /**
     *  选中对应的条目，并更新显示
     */
    fun chooseItem(item: ItemModel) {
        // Example: in monthly mode the user taps a WeChat item with product id 7. isAlipay is
        // false, so every monthData item is deselected and each monthData2 item is selected
        // exactly when its id is 7, while the single-mode lists stay untouched.
        val isAlipay = item.isAlipay()
        // The mode comes from isMonth, not from the item, so the item is expected to belong to the
        // lists currently shown.
        val isMonthMode = isMonth.value == true

        when {
            isMonthMode -> {
                monthData.forEach { pd ->
                    if (pd is ItemModel) {
                        // 支付宝和微信互斥
                        if (isAlipay) {
                            pd.setSelected(pd.getProdId() == item.getProdId())
                        } else {
                            pd.setSelected(false)
                        }
                    }
                }
                monthData2.forEach { pd ->
                    if (pd is ItemModel) {
                        // 支付宝和微信互斥
                        if (!isAlipay) {
                            pd.setSelected(pd.getProdId() == item.getProdId())
                        } else {
                            pd.setSelected(false)
                        }
                    }
                }
            }

            else -> {
                singleData.forEach { pd ->
                    if (pd is ItemModel) {
                        // 支付宝和微信互斥
                        if (isAlipay) {
                            pd.setSelected(pd.getProdId() == item.getProdId())
                        } else {
                            pd.setSelected(false)
                        }
                    }
                }
                singleData2.forEach { pd ->
                    if (pd is ItemModel) {
                        // 支付宝和微信互斥
                        if (!isAlipay) {
                            pd.setSelected(pd.getProdId() == item.getProdId())
                        } else {
                            pd.setSelected(false)
                        }

                    }
                }
            }
        }
        // Republishes the lists and recomputes the price from the new selection.
        refreshView()
    }

    /**
     * Refresh view according to isMonth value.
     */
    private fun refreshView() {
        // postValue delivers only the last value posted before dispatch, so if several items were
        // selected, the last one scanned would set the price.
        if (isMonth.value==true) {
            // The backing lists themselves are posted, not copies. Later clear()/add() in
            // fillMonthData or fillSingleData changes what the observers already hold.
            displaySingleData.postValue(monthData)
            displaySingleData2.postValue(monthData2)
            monthData.forEach {
                if (it is ItemModel && it.isSelected()) {
                    priceStr.postValue(it.getPrice())
                    // Only the Alipay list holds hot items, so priceDesc is taken from it; a
                    // selected WeChat item posts no priceDesc here.
                    priceDesc.postValue(it.isHot())
                }
            }
            monthData2.forEach {
                if (it is ItemModel && it.isSelected()) {
                    priceStr.postValue(it.getPrice())
                }
            }
            buyBtnStr.postValue(getResString(R.string.buy_now))
        } else {
            // Single plans are never hot, so the agreement check in pay does not apply in this
            // mode.
            priceDesc.postValue(false)
            displaySingleData.postValue(singleData)
            displaySingleData2.postValue(singleData2)
            singleData.forEach {
                if (it is ItemModel && it.isSelected()) {
                    priceStr.postValue(it.getPrice())
                }
            }
            singleData2.forEach {
                if (it is ItemModel && it.isSelected()) {
                    priceStr.postValue(it.getPrice())
                }
            }
            buyBtnStr.postValue(getResString(R.string.buy_now_next_month))
        }
    }

    fun changeAgree() {
        // Reads the current value, treating null as false, and posts its negation.
        isAgree.postValue(isAgree.value != true)
    }

    // 支付宝是否已安装
    private var isInstalled = false

    fun pay(activity: FragmentActivity) {
        Logger2.debug("pay Start")
        // isAgree starts false and flips through changeAgree, so a hot monthly plan cannot be
        // bought until the user has toggled agreement on.
        if (priceDesc.value == true && isAgree.value == false) {
            showMessage(R.string.need_agree_first)
            return
        }
        // -1 marks that no selected item was found. The WeChat lists are scanned after the Alipay
        // ones, so a selection there wins. isAlipay keeps its default only when nothing is
        // selected, and the prodId check then returns early.
        var prodId = -1L
        var isAlipay = true

        if (isMonth.value==true) {
            monthData.forEach {
                if (it is ItemModel && it.isSelected()) {
                    prodId = it.getProdId()
                    isAlipay = it.isAlipay()
                }
            }
            monthData2.forEach {
                if (it is ItemModel && it.isSelected()) {
                    prodId = it.getProdId()
                    isAlipay = it.isAlipay()
                }
            }
        } else {
            singleData.forEach {
                if (it is ItemModel && it.isSelected()) {
                    prodId = it.getProdId()
                    isAlipay = it.isAlipay()
                }
            }
            singleData2.forEach {
                if (it is ItemModel && it.isSelected()) {
                    prodId = it.getProdId()
                    isAlipay = it.isAlipay()
                }
            }
        }

        if (prodId < 0) {
            showMessageText("当前产品信息为空")
            return
        }
        // A failed order request is logged and ends the coroutine without a message, as does a
        // response whose data is null.
        viewModelScope.launch {
            val productInfo = try {
                // The channel comes from the selected item, so the order is created for the same
                // channel that pays for it below.
                val payType = if (isAlipay) {
                    PayType.Ali.type
                } else {
                    PayType.WeChat.type
                }
                val payResponse = payRepository.createOrder(prodId, payType)
                payResponse.data ?: return@launch
            } catch (e: Exception) {
                Logger2.debug("pay error:$e")
                return@launch
            }
            if (isAlipay) {
                // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on the IO
                // dispatcher rather than on the main thread.
                withContext(Dispatchers.IO) {
                    val aliPayRunnable = PayTask(activity)
                    // 调用支付接口，获取支付结果
                    val result: Map<String, String> =
                        aliPayRunnable.payV2(productInfo.alipayAppParam, true)

                    Logger2.debug("PayVm: pay result: $result")
                    Logger2.debug(result["resultStatus"] ?: "")
                    Logger2.debug(result["result"] ?: "")
                    Logger2.debug(result["memo"] ?: "")

                    // 判断resultStatus 为 9000 则代表 支付成功
                    if (result["resultStatus"] == "9000") {
                        Logger2.debug("Pay ali success")
                        showMessage(R.string.pay_success)
                    } else {
                        // Any other status shows the SDK's memo, or a fixed failure text when memo
                        // is absent.
                        showMessageText(result["memo"] ?: "支付失败")
                    }
                }
            } else {
                Logger2.debug("PayVm: pay product info: $productInfo")
                // If wxAppParam is null, every field passed into WxPayParam is null.
                val wxInfo = productInfo.wxAppParam
                val wxPayParam = WxPayParam(
                    wxInfo?.appid,
                    wxInfo?.partnerid,
                    wxInfo?.prepayid,
                    wxInfo?.noncestr,
                    wxInfo?.timestamp,
                    wxInfo?.sign
                )
                // Suspends until the WeChat callback runs. Code -2 resumes with a
                // CancellationException, so the coroutine ends as cancelled. Any other failure
                // code shows its message, as the Alipay branch shows its memo, and resumes.
                suspendCoroutine<Unit> { cont ->
                    WxPayManager.pay(wxPayParam, null, object : WxPayCallback {
                        override fun onFailed(code: Int, msg: String) {
                            Logger2.debug("onFailed: $code, $msg")
                            if (code == -2) {
                                cont.resumeWithException(kotlinx.coroutines.CancellationException("微信支付已取消"))
                                return
                            }
                            showMessageText(msg.ifEmpty { "微信支付失败" })
                            cont.resume(Unit)
                        }

                        override fun onSucceed(orderId: String) {
                            Logger2.debug("onSucceed: $orderId")
                            // Resumes before showing the message; nothing follows the suspension,
                            // so the coroutine then finishes.
                            cont.resume(Unit)
                            showMessage(R.string.pay_success)
                        }
                    })
                }
            }
        }
    }

    fun loadPaymentInfo() {
        // The package lookup runs only after the user has agreed to the privacy policy and while
        // no installation has been found. A missing package sets isInstalled to false, and the
        // catalogue load goes ahead either way.
        if (PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false)
            && !isInstalled
        ) {
            val packageManager: PackageManager = getApplication<Application>().packageManager
            try {
                packageManager.getPackageInfo("com.eg.android.AlipayGphone", 1)
                isInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
                Logger2.debug("alipay NameNotFoundException")
                isInstalled = false
            }
        }


        // Both catalogues are filled before a single refreshView, so observers get the lists
        // together with a computed price. Any exception, including one from the fill steps, is
        // only logged, and null data leaves the lists as they were.
        viewModelScope.launch {
            try {
                val paymentInfoResponse = payRepository.getPaymentInfo()
                val paymentDetailInfo = paymentInfoResponse.data ?: return@launch
                fillMonthData(paymentDetailInfo)
                fillSingleData(paymentDetailInfo)
                refreshView()
            } catch (e: Exception) {
                Logger2.errorWithThrowable(e, "PayVm2.paymentInfo")
            }
        }
    }

}
