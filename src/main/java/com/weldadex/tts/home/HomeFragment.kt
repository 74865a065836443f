/*
 * Shows the home screen, listing voice rule configurations from HomeVm and wiring buttons to
 * engine selection, the system TTS settings, rule editing and sharing. When the view is created,
 * it binds the view model and installs the adapter. observeData then subscribes to the list,
 * remaining-count and marquee LiveData before calling refresh and possibly showing the privacy
 * agreement dialog. Any VoiceRuleManager config change triggers another refresh. Sharing writes
 * the chosen rule as JSON into a data file and hands it to a send chooser through a FileProvider
 * URI.
 */
package com.weldadex.tts.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import app.binding.HomeFragmentBinding
import com.lansalix.tts.R
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.base.LoadingFragment
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.machine.MachineManager
import com.weldadex.tts.splash.AgreementDialog
import app.dialog.DialogUtils
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import model.ConfigItem
import model.MarqueeType
import app.navigation.Navigator
import config.WeChatConfig
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import tracking.Tracker
import util.AppUtils
import util.FileUtils
import util.Logger2
import util.ToastHelper
import app.voice.VoiceRuleManager

/**
 * 首页，管理语音方案配置
 */
class HomeFragment : LoadingFragment() {

    /**
     * Lazy, so every onCreateView call on this fragment instance returns the same inflated
     * hierarchy.
     */
    private val binding: HomeFragmentBinding by lazy { HomeFragmentBinding.inflate(layoutInflater) }
    private val viewModel: HomeVm by lazy { getViewModel(HomeVm::class.java) }
    /**
     * Lazy creation defers reading listener, which is declared below, until onViewCreated first
     * touches the adapter; an eager initializer would see listener still null.
     */
    private val adapter: ConfigListAdapter by lazy { ConfigListAdapter(listener) }
    /**
     * Routes row actions: a click opens the editor for that id, share exports it, delete asks
     * first, and a check toggle changes the rule's active state.
     */
    private val listener = object : ConfigListAdapter.ConfigItemListener {
        override fun onItemClick(data: ConfigItem) {
            Navigator.openRuleEdit(requireContext(), data.configId)
        }

        override fun onItemShare(data: ConfigItem) {
            shareConfig(data.configId)
        }

        override fun onItemDelete(data: ConfigItem) {
            // The rule is deleted only from the confirm button's handler; the null argument gives
            // the other button no action.
            DialogUtils.showDialogWithContent(
                requireContext(),
                getString(R.string.delete_scheme_confirm_title),
                getString(R.string.delete_scheme_confirm_content),
                View.OnClickListener { VoiceRuleManager.deleteRule(data.configId) },
                null
            )
        }

        // data arrives as Any; as? yields null for anything that is not a ConfigItem, so such
        // payloads are only logged.
        override fun onItemChecked(isCheck: Boolean, data: Any) {
            Logger2.error("onCheckChange isCheck:" + isCheck + "  data:" + AppUtils.toJson(data))
            val item = data as? ConfigItem
            if (item != null) {
                viewModel.setConfigActive(isCheck, item.configId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle lets the layout's LiveData bindings stop once the view is
        // destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setHomeVm(viewModel)
        binding.homeListView.setAdapter(adapter)

        observeData()

        binding.buttonThree.setOnClickListener({ _ ->
            Navigator.openEngineSelect(requireContext())
        })

        binding.voiceNameText.setOnClickListener({ _ ->
            Navigator.openEngineSelect(requireContext())
        })

        binding.buttonSix.setOnClickListener({ _ ->
            // 系统设置
            try {
                val intent = Intent()
                // The settings activity for this action may be absent on some devices, hence the
                // ActivityNotFoundException catch with a toast.
                intent.setAction("com.android.settings.TTS_SETTINGS")
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, "无法打开TTS设置", Toast.LENGTH_SHORT).show()
            }
        })

        // An empty id asks the editor to create a new rule instead of loading an existing one.
        binding.headerLayout.setOnClickListener({ _ ->
            // 新建方案
            Navigator.openRuleEdit(requireContext(), "")
        })


        // Every toggle is passed to onActiveChanged, which may set isActive back to true when
        // turning off would leave no active rule.
        binding.activeButton.setOnCheckedChangeListener { compoundButton, isCheck ->
            Logger2.error("dfSc isCheck:" + isCheck)
            viewModel.onActiveChanged(isCheck)
        }
        // Opens the editor on the default rule, identified by its UUID.
        binding.buttonEight.setOnClickListener({ _ ->
            // 编辑默认方案
            Navigator.openRuleEdit(requireContext(), VoiceRuleManager.defaultRule.configUUID)
        })
        // getCurrentRule returns the default rule, so this shares the same rule that buttonEight
        // edits.
        binding.detailsTab.setOnClickListener({ _ ->
            // 分享配置
            shareConfig(viewModel.getCurrentRule().configUUID)
        })

        // Any change to stored rules rebuilds the list and header text through refresh, for as
        // long as the view exists.
        VoiceRuleManager.configChanges.observe(viewLifecycleOwner) {
            Logger2.error("VoiceRuleManager.voiceInfoChangeLiveData change")
            viewModel.refresh()
        }
    }

    private fun observeData() {
        // HomeVm only ever posts its non-null items list here, so the !! does not fire for values
        // set by the shown code.
        viewModel.voiceListData.observe(viewLifecycleOwner) { data ->
            adapter.setItems(data!!)
        }

        AppUserInfoManager.remainCountLiveData.observe(viewLifecycleOwner) { data ->
            Logger2.error("Mine remainCountLiveData")
            // Logged-out users never see buttonFour; a null count shows it.
            if (!AppUserInfoManager.isLoggedIn()) {
                binding.buttonFour.setVisibility(View.GONE)
                return@observe
            }
            if (data == null) {
                binding.buttonFour.setVisibility(View.VISIBLE)
                return@observe
            } else {
                var total = 0
                // Example: letters 0 and 0 sum to 0 and show buttonFour; letters 5 and 0 sum to 5
                // and hide it.
                for (remain in data) {
                    total += remain.letters
                }
                if (total == 0) {
                    binding.buttonFour.setVisibility(View.VISIBLE)
                } else {
                    binding.buttonFour.setVisibility(View.GONE)
                }
            }
        }

        // Observers are attached before refresh, which sets the list synchronously and starts the
        // marquee fetch.
        observeMarquee()

        viewModel.refresh()

        // 未同意隐私协议时弹窗
        showPrivacyDialog()
    }

    private fun observeMarquee() {
        // Focus is requested before and after setting text, because Android scrolls a marquee
        // TextView only while it is focused or selected.
        binding.labelTwoFive.requestFocus()
        viewModel.marqueeData.observe(viewLifecycleOwner) { marqueeData ->
            if (marqueeData.content.length > 0) {
                binding.buttonSeven.setVisibility(View.VISIBLE)
                binding.labelTwoFive.setText(marqueeData.content)
                binding.labelTwoFive.requestFocus()
            }
        }
        // Reads the latest marquee on click; before the first successful fetch the value is null
        // and the click does nothing.
        binding.buttonSeven.setOnClickListener({ view ->
            val marqueeData = viewModel.marqueeData.getValue()
            if (marqueeData == null) {
                return@setOnClickListener
            }
            // INNER_H5 opens the target in the in-app web page, APP_STORE searches a market app
            // for the target, and any other type only shows the no-market toast.
            when (marqueeData.type) {
                MarqueeType.INNER_H5 -> Navigator.openWeb(
                    requireContext(),
                    marqueeData.target,
                    false
                )

                MarqueeType.APP_STORE -> try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://search?q=" + marqueeData.target)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    ToastHelper.showToastRes(R.string.no_market_found)
                }

                else -> ToastHelper.showToastRes(R.string.no_market_found)
            }
        })
    }

    private fun shareConfig(configId: String) {
        // A null lookup means no rule has this id, so sharing stops with a toast.
        val voiceRuleInfo = viewModel.findRule(configId)
        if (voiceRuleInfo == null) {
            showToastText("分享异常，无法获取配置文件")
            return
        }
        // The file is named after the rule's default voice display name, and any earlier export
        // under that name is removed first.
        val jsonFile: File = FileUtils.getDataFile(voiceRuleInfo.defaultVoice.displayName)
        if (jsonFile.exists()) {
            jsonFile.delete()
        }

        // Kept so the rule's real UUID can be put back after the export temporarily replaces it.
        val tempConfigId: String = voiceRuleInfo.configUUID

        val written = try {
            // The exported JSON carries a fresh id prefixed with share_. The original id is
            // restored afterwards even if writing fails, since the catch does not rethrow; a
            // failed write is then not shared.
            voiceRuleInfo.configUUID = "share_" + UUID.randomUUID().toString()
            FileOutputStream(jsonFile).use { out ->
                out.write(AppUtils.toJson(voiceRuleInfo).toByteArray(Charsets.UTF_8))
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        voiceRuleInfo.configUUID = tempConfigId
        if (!written) {
            showToastText("分享异常，无法写入配置文件")
            return
        }

        val fileUri = FileProvider.getUriForFile(
            requireContext(),  // 上下文
            "com.weldadex.tts.fileprovider",  // 必须和Manifest一致
            jsonFile // FileProvider需要的是File
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        // The chooser offers apps whose filters accept this MIME type; the read-URI flag lets the
        // chosen app open the FileProvider content URI.
        shareIntent.setType("application/frogtts")
        // 设置文件URI和读权限
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // If the chooser cannot start, the exception is dropped and no message is shown.
        try {
            startActivity(Intent.createChooser(shareIntent, "Share .frogtts File"))
        } catch (e: Exception) {
        }
    }

    /**
     * The dialog appears on every observeData call until the flag is stored as true; cancelling
     * only dismisses it, so it returns on the next view creation.
     */
    private fun showPrivacyDialog() {
        val hasAgree = PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false)
        if (hasAgree) {
            return
        }
        val dialog = AgreementDialog.newInstance()
        dialog.setListener(object : AgreementDialog.Listener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
                // On confirm, reporting and MachineManager.stopAll run before the agreement flag
                // is saved, and the dialog closes last.
                Tracker.report(TtsApp.loadChannel(), WeChatConfig.getAppId())
                MachineManager.stopAll()
                PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, true)
                dialog.dismiss()
            }

            override fun onAgreementClick() {
                // Opens the user agreement page in the in-app web view.
                Navigator.openWeb(requireContext(), "https://tts.example/vc/agreement.html", false)
            }

            override fun onPrivacyClick() {
                // Opens the privacy policy page in the in-app web view.
                Navigator.openWeb(requireContext(), "https://tts.example/vc/privacy.html", false)
            }
        })
        dialog.show(childFragmentManager, "tip")
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle; no options are passed in.
         */
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            fragment.setArguments(Bundle())
            return fragment
        }
    }
}
