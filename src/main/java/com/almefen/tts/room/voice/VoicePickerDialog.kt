/*
 * Shows a bottom-anchored dialog where the user picks a voice from one of four platform tabs and
 * sends the choice to the parent as JSON. onCreateView inflates the binding, and onViewCreated
 * attaches the adapter, builds the tabs, starts the first platform's fetch and wires the confirm
 * button. Tapping a tab recolours the tabs, slides the indicator, cancels any pending fetch,
 * empties the shared items list and starts a fetch for that platform. Row taps change
 * selectedEntity and the enabled flags inside that same list, and confirm serialises
 * selectedEntity as a fragment result.
 */
package com.almefen.tts.room.voice

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lansalix.tts.ColorRes
import com.lansalix.tts.ResourceIdsPrimary
import com.lansalix.tts.ResourceIdsSecondary
import com.weldadex.tts.base.BaseDialogFragment
import com.weldadex.tts.machine.MachineManager
import com.weldadex.tts.machine.MachineManager.SpeakRequest
import com.weldadex.tts.synthesis.VoiceListAdapter
import databinding.VoicePickerBinding
import platform.Platform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.AppUtils
import voice.ListItem
import voice.VoiceState

class VoicePickerDialog : BaseDialogFragment() {

    /**
     * Index of the highlighted tab. It starts at 0 to match renderTabs colouring index 0 as
     * selected and loadVoices fetching the first platform. selectTab reads it to find the old tab
     * before overwriting it.
     */
    private var selectedTab = 0
    private var selectedName: String = ""
    /**
     * Filled in by onSelect and serialised on confirm. If the user confirms without tapping a row,
     * a default SpeakRequest() is sent.
     */
    private var selectedEntity: SpeakRequest = SpeakRequest()
    /**
     * This one list is filled by the fetch coroutines, changed in place by onSelect and handed to
     * the adapter as the same instance.
     */
    private val items = arrayListOf<ListItem>()
    /** The pending platform fetch; a new tab cancels it, so only its own voices fill items. */
    private var loadJob: Job? = null
    private val itemListener = object : VoiceListAdapter.VoiceItemListener {
        // A tap on a row selects it.
        override fun onSelect(item: VoiceState?) {
            // Falls back to -1 when the item, its voice or the inner voice is null.
            selectedEntity.voiceId = item?.voice?.voice?.id ?: -1L
            selectedEntity.text = item?.voice?.skillFilter ?: ""
            // Clears enabled on every VoiceState so only the tapped item stays enabled. Entries
            // that are not VoiceState are skipped by the safe cast.
            items.forEach { (it as? VoiceState)?.enabled = false }
            item?.enabled = true
            submitVoices(items)
        }

        // A tap on the row's listen button plays the voice's sample.
        override fun onPreview(item: VoiceState?) {
            // Passes emotionFilter, or an empty string if any link in the chain is null.
            MachineManager.playTrialListening(item?.voice?.emotionFilter ?: "")
        }
    }

    private fun bindConfirmButton() {
        binding.confirmButton.setOnClickListener {
            val bundle = Bundle().apply {
                // A listener in the parent must read the key "select_entity_info" under the
                // request key "request_entity_key".
                putString("select_entity_info", AppUtils.toJson(selectedEntity))
            }
            // The result goes to the fragment manager that this dialog was added to.
            parentFragmentManager.setFragmentResult("request_entity_key", bundle)
            dismiss()
        }
    }

    private fun loadVoices() {
        renderTabs(
            listOf(
                getString(ResourceIdsPrimary.tabVolcEngine),
                getString(ResourceIdsPrimary.tabMicrosoft),
                getString(ResourceIdsPrimary.tabBaidu),
                getString(ResourceIdsPrimary.tabTencent)
            )
        )
        // Deferred with post until the tabs are laid out, because moveIndicatorTo reads tab.left
        // and tab.width, which are zero before layout.
        binding.tabContainer.post { moveIndicatorTo(binding.tabContainer.getChildAt(0)) }

        // Same work as branch 0 of selectTab. On lifecycleScope the fetch is cancelled when the
        // fragment's lifecycle is destroyed.
        loadJob = lifecycleScope.launch {
            items.clear()
            val result = MachineManager.fetchByPlatform(Platform.VolcEngine)
            result.forEach { entity ->
                val voiceState = VoiceState()
                voiceState.name = entity.searchKeyword
                voiceState.voice = entity
                items.add(voiceState)
            }
            // The adapter receives the items instance itself, not a copy made here.
            voiceAdapter.setItems(items)
        }
    }

    private fun submitVoices(list: List<ListItem>) {
        voiceAdapter.setItems(list)
    }

    private fun renderTabs(tabs: List<String>) {
        binding.tabContainer.removeAllViews()

        // Tab positions must line up with the when branches in selectTab: label 0 is VolcEngine, 1
        // Microsoft, 2 Baidu and 3 Tencent.
        tabs.forEachIndexed { index, label ->
            val tabView = TextView(requireContext()).apply {
                text = label
                if(index == 0){
                    setTextColor(AppUtils.getColorRes(ColorRes.tabTextSelected))
                }else{
                    setTextColor(AppUtils.getColorRes(ColorRes.tabTextNormal))
                }
                // The size is converted from dp to px and then applied as px, so the text is 15dp
                // on any density.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.dpToPx(15f).toFloat())
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                width = AppUtils.dpToPx(94f)
                height = AppUtils.dpToPx(40f)
                setOnClickListener { selectTab(index) }
            }
            binding.tabContainer.addView(tabView)
        }
    }

    private fun selectTab(index: Int) {
        // Tapping the tab that is already selected does nothing and starts no new fetch.
        if (index == selectedTab) return

        // These casts assume every child is a TextView, which holds as long as renderTabs alone
        // fills the container.
        val oldTab = binding.tabContainer.getChildAt(selectedTab) as TextView
        val newTab = binding.tabContainer.getChildAt(index) as TextView

        oldTab.setTextColor(AppUtils.getColorRes(ColorRes.tabTextNormal))
        newTab.setTextColor(AppUtils.getColorRes(ColorRes.tabTextSelected))

        moveIndicatorTo(newTab)
        selectedTab = index
        // A fetch still pending is cancelled and the shared list emptied before the new fetch
        // refills it with the new platform's voices.
        loadJob?.cancel()
        items.clear()
        // Only indexes 0 to 3 map to a platform. Any other index shows an empty list.
        when(index){
            0 -> {
                loadJob = lifecycleScope.launch {
                    val result = MachineManager.fetchByPlatform(Platform.VolcEngine)
                    result.forEach { entity ->
                        val voiceState = VoiceState()
                        voiceState.name = entity.searchKeyword
                        voiceState.voice = entity
                        items.add(voiceState)
                    }
                    voiceAdapter.setItems(items)
                }
            }
            1 -> {
                loadJob = lifecycleScope.launch {
                    val result = MachineManager.fetchByPlatform(Platform.Microsoft)
                    result.forEach { entity ->
                        val voiceState = VoiceState()
                        voiceState.name = entity.searchKeyword
                        voiceState.voice = entity
                        items.add(voiceState)
                    }
                    voiceAdapter.setItems(items)
                }
            }
            2 -> {
                loadJob = lifecycleScope.launch {
                    val result = MachineManager.fetchByPlatform(Platform.BaiDu)
                    result.forEach { entity ->
                        val voiceState = VoiceState()
                        voiceState.name = entity.searchKeyword
                        voiceState.voice = entity
                        items.add(voiceState)
                    }
                    voiceAdapter.setItems(items)
                }
            }
            3 ->{
                loadJob = lifecycleScope.launch {
                    val result = MachineManager.fetchByPlatform(Platform.Tencent)
                    result.forEach { entity ->
                        val voiceState = VoiceState()
                        voiceState.name = entity.searchKeyword
                        voiceState.voice = entity
                        items.add(voiceState)
                    }
                    voiceAdapter.setItems(items)
                }
            }
            else ->{
                voiceAdapter.setItems(emptyList())
            }
        }
    }

    /**
     * Slides the indicator's translationX from where it is now to the tab's centre over 250 ms.
     * For a tab with left 94 px and width 94 px and an indicator of 20 px, the target is 141 - 10
     * = 131.
     */
    private fun moveIndicatorTo(tab: View) {
        val indicator = binding.indicator

        val indicatorWidth = AppUtils.dpToPx(20f)

        // Centre the indicator under the tab
        val tabCenterX = tab.left + tab.width / 2
        val targetX = tabCenterX - indicatorWidth / 2

        // Starting from the current translationX lets a move that was interrupted carry on from
        // its present position instead of jumping.
        val currentX = indicator.translationX

        val animator = ValueAnimator.ofFloat(currentX, targetX.toFloat()).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                indicator.translationX = it.animatedValue as Float
            }
        }
        animator.start()
    }

    /**
     * The window exists only after the dialog is created, so it is sized here: full width, 600dp
     * tall, pinned to the bottom, with the style's enter and exit animation.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = AppUtils.dpToPx(600f)
                attributes = params
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(ResourceIdsSecondary.windowAnimation)
            }
        }
    }

    /**
     * The adapter is attached before loadVoices, so the fetched items go to an adapter already
     * bound to the RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = voiceAdapter
        loadVoices()
        bindConfirmButton()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog so the style is applied to the dialog
        // being created.
        setStyle(STYLE_NORMAL, ResourceIdsSecondary.dialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Adds the fragment with no container and a null tag. commit is asynchronous, so the dialog
     * appears only once the transaction runs.
     */
    fun show(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, null)
        ft.commit()
    }

    /**
     * Assigned in onCreateView. Any access before that throws, so view work belongs in
     * onViewCreated or later.
     */
    private lateinit var binding: VoicePickerBinding

    /**
     * Created on first access, which is in onViewCreated, and bound to itemListener for row and
     * preview taps.
     */
    private val voiceAdapter by lazy {
        VoiceListAdapter(itemListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VoicePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object

}
