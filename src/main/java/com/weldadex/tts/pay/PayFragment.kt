/*
 * Runs a payment screen backed by PayVm. The binding is built lazily and returned from
 * onCreateView. onViewCreated then attaches the view model, gives each of the two product lists
 * its own adapter and observes PayVm data to fill them. It also wires every button to a PayVm call
 * and, last of all, asks PayVm to load payment info. Both adapters report taps through one shared
 * listener, so either list selects an item the same way.
 */
package com.weldadex.tts.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.binding.PaymentBinding
import app.item.ItemModel
import app.navigation.Navigator
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.base.LoadingFragment
import dialog.InputDialog
import product.ProductListAdapter

class PayFragment : LoadingFragment() {
    /**
     * Created on first access in onCreateView and kept for the fragment's whole life, so a
     * recreated view gets this same root back.
     */
    private val binding: PaymentBinding by lazy { PaymentBinding.inflate(layoutInflater) }

    private val payVm by lazy { getViewModel(PayVm::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(payVm)
        // Lets the layout's LiveData bindings refresh only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        bindAdapters()
        observeData()
        setupClickListeners()
        // Payment info is loaded each time the view is created.
        payVm.loadPaymentInfo()
    }

    private fun setupClickListeners() = binding.run {
        backButton.setOnClickListener { onBackClick(it) }
        monthTab.setOnClickListener { onMonthTabClick(it) }
        singleTab.setOnClickListener { onSingleTabClick(it) }
        payButton.setOnClickListener { onPayClick(it) }
        priceDetail.setOnClickListener { onPriceDetailClick(it) }
        agreementLink.setOnClickListener { onAgreementClick(it) }
        agreeToggle.setOnClickListener { onAgreeToggleClick(it) }
    }

    private fun onBackClick(view: View?) {
        activity?.onBackPressed()
    }

    private fun onMonthTabClick(view: View?) {
        payVm.changeMonth()
    }

    private fun onSingleTabClick(view: View?) {
        payVm.changeSingle()
    }

    /**
     * The activity is passed because PayVm.pay takes one.
     */
    private fun onPayClick(view: View?) {
        payVm.pay(requireActivity())
    }

    private fun onPriceDetailClick(v: View?) {
        InputDialog().run {
            // Strings and the fragment manager come from this fragment, not from the dialog
            setTitle(this@PayFragment.getString(ResourceIdsPrimary.topText))
            setContent(payVm.getPriceString())
            setConfirmText(this@PayFragment.getString(ResourceIdsPrimary.btn_ok))
            // The dialog is shown through the parent fragment manager, so it is not a child of
            // this fragment.
            show(this@PayFragment.parentFragmentManager)
        }
    }

    private fun onAgreementClick(view: View?) {
        // Hands a fixed agreement page address and the current context to Navigator.
        Navigator.openWebPage(requireContext(), "https://app.example/vc/agreement.html")
    }

    private fun onAgreeToggleClick(view: View?) {
        payVm.changeAgree()
    }

    companion object {
        /**
         * Returns the fragment with an empty arguments Bundle, so arguments is non-null.
         */
        fun newInstance(): PayFragment {
            val args = Bundle()
            val fragment = PayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //item选中
    private val itemListener = object : ProductListAdapter.ItemClickListener {
        // Only the item is passed on; chooseItem is not told which list was tapped.
        override fun onItemClick(item: ItemModel) {
            payVm.chooseItem(item)
        }
    }

    /**
     * Both adapters share itemListener, so a click in either list calls chooseItem.
     */
    private val alipayAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            itemListener
        )
    }

    private val wechatAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            itemListener
        )
    }

    private fun observeData() {
        // Observers follow viewLifecycleOwner and are removed when the view is destroyed. The
        // first list reads displaySingleData, the second displaySingleData2, and each emitted list
        // must be non-null.
        payVm.displaySingleData.observe(viewLifecycleOwner, Observer {
            alipayAdapter.setItems(it!!)
        })
        payVm.displaySingleData2.observe(viewLifecycleOwner, Observer {
            wechatAdapter.setItems(it!!)
        })
    }

    private fun bindAdapters() {
        binding.alipayList.adapter = alipayAdapter
        binding.wechatList.adapter = wechatAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
}
