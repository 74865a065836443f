/*
 * Shows voices from several speech platforms as tabs over four lists, each list backed by its own
 * VoiceListAdapter that is fed by a matching LiveData on SynthesisVm. populateTabs builds one
 * TextView per platform name. selectTab recolors the old and new tabs, slides the divider under
 * the new one and asks the view model to load that tab's voices, while selectedIndex records the
 * current tab so repeat taps are ignored. The speed seek bar and the two synthesize labels forward
 * to the view model, and synthesis is gated on a login check. Row taps select or preview a voice
 * through the shared itemListener.
 */
package com.weldadex.tts.synthesis

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView
import com.lansalix.tts.ColorRes
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.base.LoadingFragment
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.machine.MachineManager
import app.binding.SynthesisBinding
import app.dialog.DialogUtils
import app.navigation.Navigator
import engine.TtsEngine.SpeedLevel
import util.AppUtils
import util.Logger2
import voice.VoiceState

class SynthesisFragment : LoadingFragment() {

    private val viewModel by lazy { getViewModel(SynthesisVm::class.java) }
    private val binding by lazy { SynthesisBinding.inflate(layoutInflater) }
    /**
     * Starts at 0 to match the first tab, which populateTabs colors as selected, and the
     * loadVoices(0) call in observeData.
     */
    private var selectedIndex = 0

    /**
     * The adapters are lazy, so they read itemListener only on first use, after that property
     * below has been initialized.
     */
    private val msAdapter by lazy { VoiceListAdapter(itemListener) }

    private val volcAdapter by lazy { VoiceListAdapter(itemListener) }

    private val baiduAdapter by lazy { VoiceListAdapter(itemListener) }
    private val tencentAdapter by lazy { VoiceListAdapter(itemListener) }

    private val itemListener = object : VoiceListAdapter.VoiceItemListener {
        // A tap on a row selects it.
        override fun onSelect(item: VoiceState?) {
            // A null item returns without syncing.
            viewModel.syncSelection(item ?: return)
        }

        // A tap on the row's listen button plays the voice's sample.
        override fun onPreview(item: VoiceState?) {
            val voice = item?.voice
            Logger2.error("onTrialListeningClick uri: ${voice?.emotionFilter}")
            // When the item or its voice is null, the fallback string is still passed to playback
            // instead of playback being skipped.
            val emotion = voice?.emotionFilter ?: ""
            MachineManager.playTrialListening(emotion)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVm(viewModel)
        bindAdapters()
        observeData()
        setupListeners()
    }

    private fun setupListeners() {
        binding.sectionTwo.setOnClickListener {
            Navigator.openHistory(requireContext())
        }
        binding.labelFive.setOnClickListener {
            // Synthesis runs only when the user is logged in; otherwise checkLoggedIn shows a
            // prompt and nothing is sent.
            if (checkLoggedIn()) {
                viewModel.synthesize(false)
            }
        }
        binding.labelSix.setOnClickListener {
            if (checkLoggedIn()) {
                viewModel.synthesize(true)
            }
        }

        binding.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                Logger2.error("onProgressChanged :${progress}")
                viewModel.setSpeed(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // The listener is attached first, so this programmatic change reaches setSpeed whenever it
        // differs from the bar's current progress; labelThree resets the bar to the same level.
        binding.speedSeekBar.progress = SpeedLevel.NORMAL.value
        binding.labelThree.setOnClickListener {
            binding.speedSeekBar.progress = SpeedLevel.NORMAL.value
        }
    }

    private fun checkLoggedIn(): Boolean {
        if (!AppUserInfoManager.isLoggedIn()) {
            val message = getString(ResourceIdsPrimary.loginRequiredTip)
            // The first callback opens the login screen and the second does nothing, so dismissing
            // the prompt leaves the user on this screen.
            DialogUtils.showDialog(requireActivity(), message, {
                Navigator.openLogin(requireContext())
            }, {

            })
            return false
        }
        return true
    }

    private fun bindAdapters() {
        binding.microsoftList.adapter = msAdapter
        binding.volcList.adapter = volcAdapter
        binding.baiduList.adapter = baiduAdapter
        binding.tencentList.adapter = tencentAdapter
    }

    private fun observeData() {
        populateTabs(viewModel.platformNames)
        // Posted so that the first tab's left and width are read after the newly added tabs have
        // had a chance to be laid out; before layout both are 0.
        binding.sectionFour.post {
            val firstTab = binding.sectionFour.getChildAt(0)
            animateIndicator(firstTab)
        }

        viewModel.microsoftResult.observe(viewLifecycleOwner) { list ->
            Logger2.error("msVoiceListLiveData size:${list.size}")
            msAdapter.setItems(list)
        }
        viewModel.volcResult.observe(viewLifecycleOwner) { list ->
            Logger2.error("volcVoiceListLiveData ${list.size}")
            volcAdapter.setItems(list)
        }
        viewModel.baiduResult.observe(viewLifecycleOwner) { list ->
            baiduAdapter.setItems(list)
        }
        viewModel.tencentResult.observe(viewLifecycleOwner) { list ->
            tencentAdapter.setItems(list)
        }

        viewModel.loadVoices(0)
    }

    private fun populateTabs(platforms: List<String?>) {
        binding.sectionFour.removeAllViews()
        // Each tab's click handler captures its own index, which selectTab uses both as the child
        // position and as the platform index for loadVoices.
        for ((index, platform) in platforms.withIndex()){

            val tabView = TextView(requireContext()).apply {
                text = platform
                setTextColor(
                    if (index == 0) AppUtils.getColorRes(ColorRes.tabTextSelected) else AppUtils.getColorRes(
                        ColorRes.tabTextNormal
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX,AppUtils.dpToPx(15f).toFloat())
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                setWidth(AppUtils.dpToPx(94f))
                setHeight(AppUtils.dpToPx(40f))
                setOnClickListener {
                    selectTab(index)
                }
            }

            binding.sectionFour.addView(tabView)
        }
    }

    private fun selectTab(index: Int) {
        // Repeat taps on the current tab neither recolor nor reload.
        if (index == selectedIndex) return

        // The casts hold because every child of sectionFour is a TextView added by populateTabs.
        val previousTab = binding.sectionFour.getChildAt(selectedIndex) as TextView
        previousTab.setTextColor(AppUtils.getColorRes(ColorRes.tabTextNormal))

        val currentTab = binding.sectionFour.getChildAt(index) as TextView
        currentTab.setTextColor(AppUtils.getColorRes(ColorRes.tabTextSelected))

        animateIndicator(binding.sectionFour.getChildAt(index))
        selectedIndex = index
        viewModel.loadVoices(index)
    }
    private fun animateIndicator(view: View) {
        // Centers a 20 dp indicator under the tab. Example at 3 px per dp: a tab at left 282 px
        // with width 282 px gives 282 + 141 - 30 = 393.
        val targetX: Int = view.left + (view.width / 2) - (AppUtils.dpToPx(20f) / 2)
        // Starts from the divider's current translation, so a tap during a running slide continues
        // from where the divider is.
        val animator = ValueAnimator.ofFloat(binding.divider.translationX, targetX.toFloat())
        animator.duration = 250
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.divider.translationX = value
        }
        animator.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.recheckEntity()
    }

    companion object {
        fun newInstance(): SynthesisFragment {
            val fragment = SynthesisFragment()
            fragment.setArguments(Bundle())
            return fragment
        }
    }
}
