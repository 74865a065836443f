/*
 * Shows and edits one voice entry of a rule, named by the two ids given to newInstance. onCreate
 * passes those ids to RuleVm.loadVoice, then onViewCreated binds the layout to the view model and
 * wires the controls. Each control writes its change straight into the view model. A voice chosen
 * elsewhere comes back as a fragment result under "request_entity_key" and goes to
 * loadMachineVoice. The layout is inflated once, lazily, and its root is the fragment's view.
 */
package com.lansalix.tts.rule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.base.LoadingFragment
import com.almefen.tts.room.voice.VoicePickerDialog
import app.binding.RuleBindingBase
import dialog.InputDialog
import engine.TtsEngine
import util.Logger2

class RuleDetailFragment : LoadingFragment() {
    companion object {
        /**
         * These two argument keys must match the ones read in onCreate, or loadVoice receives
         * empty strings instead of the ids.
         */
        fun newInstance(ruleId: String, detailId: String): RuleDetailFragment {
            val fragment = RuleDetailFragment()
            val args = Bundle()
            args.putString("rule_config_id", ruleId)
            args.putString("rule_config_DETAIL_id", detailId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflated on first access, normally in onCreateView; the listeners later read the same view
     * instances.
     */
    private val binding by lazy { RuleBindingBase.inflate(layoutInflater) }
    private val viewModel by lazy { getActivityViewModel(RuleVm::class.java) }
    /**
     * 绑定监听
     */
    private fun bindListeners() {
        binding.firstImage.setOnClickListener { onBackClicked(it) }
        binding.labelOne.setOnClickListener { onConfirmBackClicked(it) }
        binding.secondImage.setOnClickListener { showNameDialog(it) }
        binding.sectionSix.setOnClickListener { showVoiceSheet(it) }
        binding.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the speed. Programmatic setProgress calls, such as the
                // initial sync below and resetSpeed, report fromUser as false and so never reach
                // setSpeed from here.
                if (fromUser) viewModel.setSpeed(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        // This runs after the listener is attached, but fromUser is false here, so it only mirrors
        // the stored speed without writing it back.
        binding.speedSeekBar.setProgress(viewModel.getCurrentSpeed())
        binding.divider.setOnClickListener { resetSpeed(it) }
        binding.filterMatchSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onFilterToggled(buttonView, isChecked) }
        // Name, speed and switch changes reach the view model at once; the confirm button saves
        // them, the back button only closes the screen.
        binding.matchLastVoiceSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onDefaultSpeakToggled(buttonView, isChecked) }
        // 监听选择结果的回传
        parentFragmentManager.setFragmentResultListener("request_entity_key", this) { key, bundle ->
            onEntityResult(key, bundle)
        }
    }

    /**
     * 响应返回按钮点击
     */
    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    /**
     * 响应确定按钮点击
     */
    private fun onConfirmBackClicked(view: View) {
        // An invalid form keeps the screen open; a valid one is saved first.
        if (viewModel.saveVoice()) {
            activity?.onBackPressed()
        }
    }

    /**
     * 显示输入弹窗
     */
    private fun showNameDialog(view: View) {
        val dialog = InputDialog()
        dialog.setTitle(getString(ResourceIdsPrimary.inputDialogTitle))
        dialog.setHint(getString(ResourceIdsPrimary.inputDialogHint))
        dialog.setConfirmText(getString(ResourceIdsPrimary.confirm))
        dialog.setOnConfirm { viewModel.displayNameLiveData.value = it }
        dialog.show(parentFragmentManager)
    }

    /**
     * 显示选择弹窗
     */
    private fun showVoiceSheet(view: View) {
        // Opens the picker without a callback; this screen learns of a choice only through the
        // fragment result handled in onEntityResult.
        val dialog = VoicePickerDialog()
        dialog.show(parentFragmentManager)
    }

    /**
     * 重置速度
     */
    private fun resetSpeed(view: View) {
        // setProgress alone would not reach the view model, because the listener ignores non-user
        // changes, so setSpeed is called explicitly.
        binding.speedSeekBar.setProgress(TtsEngine.SpeedLevel.NORMAL.value)
        viewModel.setSpeed(TtsEngine.SpeedLevel.NORMAL.value)
    }

    /**
     * 过滤匹配开关变化
     */
    private fun onFilterToggled(view: CompoundButton, checked: Boolean) {
        viewModel.setFilterMatch(checked)
    }

    /**
     * 匹配上次发音人开关变化
     */
    private fun onDefaultSpeakToggled(view: CompoundButton, checked: Boolean) {
        viewModel.setMatchLastVoice(checked)
    }

    /**
     * 选择结果回传处理
     */
    private fun onEntityResult(key: String, bundle: Bundle) {
        Logger2.error("rec key:$key")
        // The listener is registered for this key alone, so no other key reaches here.
        when (key) {
            "request_entity_key" -> {
                // A result without this string returns early and leaves the current voice as it
                // is.
                val channelName = bundle.getString("select_entity_info") ?: return
                Logger2.error("rec string:$channelName")
                viewModel.loadMachineVoice(channelName)
            }
        }
    }

    private fun setupViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData read by the layout refresh the views while the view lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVm(viewModel)
        setupViews()
        bindListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, no voice is loaded; a missing id is passed as an empty
        // string rather than null.
        arguments?.let {
            viewModel.loadVoice(
                it.getString("rule_config_id")
                    ?: "",it.getString("rule_config_DETAIL_id") ?: ""

            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }
}
