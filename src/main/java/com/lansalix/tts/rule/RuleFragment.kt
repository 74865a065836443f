/*
 * Shows one voice rule's voices and routes the user's actions. RuleVm is taken from the activity,
 * so the rule and configId are held in one activity-wide instance rather than in this fragment.
 * onCreate loads the rule once, and onViewCreated then wires the list, the observers and the
 * clicks. Rows and buttons open RuleDetailFragment through RuleActivity. Both the back button and
 * system back go through closeRule, which drops a rule that is still empty and then finishes the
 * activity.
 */
package com.lansalix.tts.rule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.base.LoadingFragment
import databinding.FragmentRuleBinding
import dialog.InputDialog
import profile.ProfileItem
import app.voice.VoiceRuleManager

class RuleFragment : LoadingFragment() {

    companion object {

        fun newInstance(ruleId: String): RuleFragment {
            return RuleFragment().apply {
                arguments = Bundle().apply {
                    putString("rule_config_id", ruleId)
                }
            }
        }
    }

    private val binding by lazy { FragmentRuleBinding.inflate(layoutInflater) }
    /**
     * The adapter is lazy, so it is first built after the listener property below has been
     * initialized, and RuleAdapter never receives a null listener.
     */
    private val adapter by lazy { RuleAdapter(listener) }
    private val viewModel by lazy { getActivityViewModel(RuleVm::class.java) }


    /**
     * Both callbacks use the item's detail UUID. Deleting only calls the manager, so the list
     * changes on screen only when VoiceRuleManager signals configChanges, which observeData turns
     * into a reload.
     */
    private val listener = object : RuleAdapter.ItemListener {
        override fun onItemClick(item: ProfileItem) {
            (activity as? RuleActivity)?.openRuleDetail(viewModel.configId, item.getDetailUUID())
        }

        override fun onItemDelete(item: ProfileItem) {
            viewModel.removeDetail(viewModel.configId, item.getDetailUUID())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Loaded in onCreate, not onViewCreated, so recreating the view does not reload from
            // the argument. A recreated fragment shares the activity's ViewModel and reloads its
            // configId: a blank argument would create another rule.
            viewModel.loadRule(viewModel.configId.ifEmpty { it.getString("rule_config_id") ?: "" })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        observeData()
        bindClickListeners()
    }


    private fun bindClickListeners() {

        // An empty detail id is the new-voice case: RuleVm.loadVoice with a blank id starts from a
        // fresh VoiceInfo.
        binding.addVoice.setOnClickListener {
            (activity as? RuleActivity)?.openRuleDetail(viewModel.configId, "")
        }
        binding.back.setOnClickListener {
            closeRule()
        }
        binding.help.setOnClickListener {
            showOptionsDialog()
        }
        // getDefaultDetailId returns an empty string when no rule is loaded, which makes this the
        // same as adding a voice.
        binding.defaultVoice.setOnClickListener {
            (activity as? RuleActivity)?.openRuleDetail(
                viewModel.configId,
                viewModel.getDefaultDetailId(),
            )
        }

        // 处理返回按钮
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Registered with viewLifecycleOwner, so the callback is removed together with the
                // view, and a recreated view leaves only one active callback.
                override fun handleOnBackPressed() {
                    closeRule()
                }
            })
    }

    /**
     * A help message with only a confirm button; it is shown on the parent fragment manager.
     */
    private fun showOptionsDialog() {
        val dialog = InputDialog()
        dialog.setTitle(getString(ResourceIdsPrimary.ruleHelpTitle))
        dialog.setContent(getString(ResourceIdsPrimary.ruleHelpContent))
        dialog.setConfirmText(getString(ResourceIdsPrimary.confirm))
        dialog.show(parentFragmentManager)
    }

    /**
     * The delete check must run before finish. For example, opening the screen with no id creates
     * a rule, and backing out without adding a voice then removes that rule again.
     */
    private fun closeRule() {
        viewModel.deleteConfigIfEmpty()
        activity?.finish()
    }


    private fun observeData() {
        // Observed with the view's lifecycle, so updates after onDestroyView do not reach a
        // destroyed binding.
        viewModel.voiceListLiveData.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

        // By this point loadRule has replaced a blank configId with the new rule's UUID, so a
        // reload fetches the same rule instead of creating another.
        VoiceRuleManager.configChanges.observe(viewLifecycleOwner) {
            viewModel.loadRule(viewModel.configId)
        }
    }

    private fun setupList() {
        // The layout reads LiveData from the view model, and it refreshes only while a lifecycle
        // owner is set.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.voiceList.adapter = adapter
    }

}
