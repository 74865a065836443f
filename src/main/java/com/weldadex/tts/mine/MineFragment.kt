/*
 * Builds an account page that shows the signed-in user's avatar and name (or a guest placeholder),
 * a summed remaining count, and a battery-optimization indicator, and routes taps to login,
 * settings, web pages, email, QQ, WeChat, feedback and account actions. User data arrives through
 * AppUserInfoManager LiveData observed with the view lifecycle, and onResume asks the manager to
 * refetch the count so the observer redraws. A guide request made when the view is created fills
 * serviceUrl, which the customer-service tap depends on. Logout and account deletion call the
 * server through LoginRepository in view-scoped coroutines, then clear local state through
 * AppUserInfoManager.
 */
package com.weldadex.tts.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lansalix.tts.R
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.base.LoadingFragment
import com.weldadex.tts.login.AppUserInfoManager
import com.weldadex.tts.login.api.LoginApi
import com.weldadex.tts.login.api.LoginRepository
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import contactdialog.ContactDialog
import contactdialog.ContactItem
import app.binding.SettingsBinding
import app.dialog.DialogUtils
import dialog.InputDialog
import image.ImageLoader
import kotlinx.coroutines.launch
import app.navigation.Navigator
import config.WeChatConfig
import app.network.ApiClient
import util.AppUtils
import util.Logger2
import util.ToastHelper

class MineFragment : LoadingFragment() {

    /**
     * Inflated on first access, which is onCreateView returning its root; every later access in
     * this fragment instance reuses the same view tree.
     */
    private val binding by lazy { SettingsBinding.inflate(layoutInflater) }

    /**
     * One repository per fragment instance, shared by the guide fetch, logout and unregister
     * calls.
     */
    private val loginRepository =
        LoginRepository(
            ApiClient.createService(
                LoginApi::class.java
            )
        )
    /**
     * Stays empty until the guide fetch returns a URL; onCustomerServiceClick treats empty as "not
     * available yet".
     */
    private var serviceUrl = ""

    /**
     * Observers and listeners are set up here because they use viewLifecycleOwner and binding
     * views, which exist only after onCreateView.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUserData()
        bindClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View = binding.root

    /**
     * Runs on each return to this page, for example after the battery settings screen, so the
     * count and the battery indicator reflect changes made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        AppUserInfoManager.fetchRemainCount()
        refreshBatteryState()
    }

    private fun observeUserData() {
        // A null or guest user resets the avatar and name and forces the count text to 0. Any
        // other user gets their own avatar and name; the count text is left to the remainCount
        // observer.
        AppUserInfoManager.userInfoLiveData.observe(viewLifecycleOwner) {
            Logger2.error("Mine userinfo")
            if (it != null && !it.isGuest) {
                val iconUrl = it.iconUrl.replace("http://", "https://")
                ImageLoader.load(binding.logoImage, iconUrl)
                binding.subtitleText.text = it.name
                Logger2.error("Mine userinfo :" + AppUtils.toJson(it))
            } else {
                Logger2.error("Mine userinfo isGuest")
                binding.logoImage.setImageResource(R.drawable.defaultimg)
                binding.subtitleText.setText(R.string.guest_name)
                var remainText = String.format(getString(R.string.remain_count_format), 0)
                binding.titleText.text = remainText
            }
        }
        // Both observers write titleText, so the last delivered value is what shows; a guest
        // update after a count update will show 0.
        AppUserInfoManager.remainCountLiveData.observe(viewLifecycleOwner) {
            Logger2.error("Mine remainCountLiveData")
            if (it == null) {
                var remainText = String.format(getString(R.string.remain_count_format), 0)
                binding.titleText.text = remainText
            } else {
                // Sums letters over all entries, e.g. entries with 3 and 5 show 8; an empty list
                // shows 0, the same as null.
                var remainCount = 0
                for (item in it) {
                    remainCount += item.letters
                }
                var remainText = String.format(getString(R.string.remain_count_format), remainCount)
                binding.titleText.text = remainText
            }

        }

        // Bound to the view lifecycle, so leaving the page cancels the request. Any failure is
        // only logged and serviceUrl stays empty.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = loginRepository.fetchGuides(
                    TtsApp.loadChannel(),
                    1
                )
                // Takes the first guide's url; null data, an empty list or a null url all yield
                // "".
                serviceUrl = response.data?.getOrNull(0)?.url.orEmpty()

            } catch (ignored: Exception) {
                Logger2.error("Router url error:" + ignored)

            }
        }
    }

    /**
     * The handler a view triggers is decided only here, so check this table, not the view names,
     * to see what each row does.
     */
    private fun bindClickListeners() {
        binding.headerLayout.setOnClickListener { onLoginClick(it) }
        binding.footerLayout.setOnClickListener { onSettingsClick(it) }
        binding.rowLogout.setOnClickListener { onEmailClick(it) }
        binding.rowAbout.setOnClickListener { onQqClick(it) }
        binding.rowCache.setOnClickListener { showContactOptions(it) }
        binding.rowPrivacy.setOnClickListener { onDeleteAccountClick(it) }
        binding.rowHelp.setOnClickListener { onLogoutClick(it) }
        binding.rowFeedback.setOnClickListener { onUserAgreementClick(it) }
        binding.rowLanguage.setOnClickListener { onPrivacyClick(it) }
        binding.valueText.setOnClickListener { onIcpClick(it) }
        binding.rowNotify.setOnClickListener { onCustomerServiceClick(it) }
        binding.arrowImage.setOnClickListener { onFeedbackClick(it) }
        binding.rowAccount.setOnClickListener { onBatteryOptimizeClick(it) }
    }

    /**
     * Tapping the header does nothing for a user who is already logged in.
     */
    private fun onLoginClick(view: android.view.View) {
        if (!AppUserInfoManager.isLoggedIn()) {
            Navigator.openLogin(requireContext())
        }
    }

    private fun onSettingsClick(view: android.view.View) {
        Navigator.openSettings(requireContext())
    }

    /**
     * Guests get no dialog; the confirm callback runs logout with the dialog's view argument.
     */
    private fun onLogoutClick(view: android.view.View) {
        if (!AppUserInfoManager.isLoggedIn()) return
        DialogUtils.showDialogWithContent(
            requireContext(),
            getString(R.string.logout_title),
            getString(R.string.logout_content),
            {
                logout(it)
            },
            null
        )
    }

    private fun onEmailClick(view: android.view.View) {
        sendFeedbackEmail()
    }

    private fun onQqClick(view: android.view.View) {
        openQqService()
    }

    /**
     * Option types are the contract with the listener below: 0 opens WeChat customer service and
     * any other type opens the QQ chat.
     */
    private fun showContactOptions(view: android.view.View) {
        val options = mutableListOf<ContactDialog.Option>().apply {
            add(
                ContactDialog.Option().apply {
                    label = getString(R.string.contact_wechat)
                    type = 0
                }
            )
            add(
                ContactDialog.Option().apply {
                    label = getString(R.string.contact_qq)
                    type = 1
                }
            )
        }

        ContactDialog.show(requireContext(), options, object : ContactItem.ContactItemListener {
            override fun onItemClick(item: ContactItem) {
                if (item.option.type == 0) {
                    openWeChatService()
                } else {
                    openQqChat()
                }
            }
        })


    }

    /**
     * Shown only to logged-in users; confirming runs deleteAccount, which closes the activity on
     * success.
     */
    private fun onDeleteAccountClick(view: android.view.View) {
        if (!AppUserInfoManager.isLoggedIn()) return
        DialogUtils.showDialogWithContent(
            requireContext(),
            getString(R.string.delete_account_title),
            getString(R.string.delete_account_content),
            {
                deleteAccount(it)
            },
            null
        )

    }

    private fun onUserAgreementClick(view: android.view.View) {
        Navigator.openWeb(requireContext(), "https://app.example/vc/vcyh.html")
    }

    private fun onPrivacyClick(view: android.view.View) {
        Navigator.openWeb(requireContext(), "https://app.example/vc/vcys.html")
    }

    private fun onIcpClick(view: android.view.View) {
        Navigator.openWeb(requireContext(), "https://beian.miit.gov.cn/")
    }

    /**
     * Relies on the guide fetch having finished; a tap before it completes, or after it failed,
     * only shows a toast.
     */
    private fun onCustomerServiceClick(view: android.view.View) {
        if (serviceUrl.isEmpty()) {
            showToast(R.string.service_url_empty)
            return
        }
        Navigator.openUrl(requireContext(), serviceUrl, false)
    }

    /**
     * Only sets the dialog texts and shows it on the parent fragment manager; what happens to the
     * entered text is handled inside InputDialog.
     */
    private fun onFeedbackClick(view: android.view.View) {
        val dialog = InputDialog()
        dialog.title = getString(R.string.feedback_title)
        dialog.hint = getString(R.string.feedback_hint)
        dialog.defaultText = getString(R.string.feedback_default_text)
        dialog.show(parentFragmentManager)
    }

    /**
     * Shown whether or not optimization is already ignored; confirming opens the system settings.
     */
    private fun onBatteryOptimizeClick(view: android.view.View) {
        DialogUtils.showDialogWithContent(
            requireContext(),
            getString(R.string.battery_dialog_title),
            getString(R.string.battery_dialog_content),
            {
                openBatterySettings(requireActivity())
            },
            null)
    }

    /**
     * A missing PowerManager gives null, which is treated like "not ignored" and keeps the
     * indicator visible; the image is hidden only when the system reports the app as exempt.
     */
    private fun refreshBatteryState() {
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as? PowerManager
        val ignored = powerManager?.isIgnoringBatteryOptimizations(requireContext().packageName)
        Logger2.error("recheckBattery :" + ignored)
        if (ignored == true) {
            binding.avatarImage.visibility = View.GONE
        } else {
            binding.avatarImage.visibility = View.VISIBLE
        }
    }

    /**
     * The body reports the OS as the SDK level number and the app version as the fixed "1.0.00".
     */
    private fun sendFeedbackEmail() {
        val appName = getString(R.string.app_name)
        val version = Build.VERSION.SDK_INT.toString()
        val model = Build.MODEL
        val appVersion = "1.0.00"
        val uriText = ("mailto:" + Uri.encode("support@mail.example"))
        // The ACTION_SENDTO mailto selector limits the chooser to email apps, while the
        // ACTION_SEND intent carries the recipient, subject and body extras.
        val emailSelector = Intent(Intent.ACTION_SENDTO)
        emailSelector.data = Uri.parse(uriText)
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Feedback_" + getString(R.string.app_name)
        )
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "AppName=" + appName
                    + "\nAppVer="
                    + appVersion
                    + "\nOs="
                    + version
                    + "\nModel="
                    + model
                    + "\n"
        )
        emailIntent.selector = emailSelector
        // With no email app installed, ActivityNotFoundException is caught and nothing is shown to
        // the user.
        try {
            startActivity(Intent.createChooser(emailIntent, "Choose Email Client"))
        } catch (ignored: android.content.ActivityNotFoundException) {
        }
    }

    private fun openQqService() {
        // An intent with no action, resolved only by its custom URI scheme; any exception, such as
        // no app handling it, shows the fixed toast.
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY")
        try {
            startActivity(intent)

        } catch (e: Exception) {
            ToastHelper.showToastText("您还没有安装QQ，请先安装软件")
        }

    }

    private fun openQqChat() {
        val url = "mqqwpa://im/chat?chat_type=wpa&version=1&uin=123456789"
        // NEW_TASK launches the chat app in its own task; a failure to resolve the scheme falls
        // through to the same toast as openQqService.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)

        } catch (e: Exception) {
            ToastHelper.showToastText("您还没有安装QQ，请先安装软件")
        }

    }

    /**
     * A new WeChat API object is created on each tap with the configured app id, and the request
     * carries the corp id and customer-service URL set below.
     */
    private fun openWeChatService() {
        val appId = WeChatConfig.getAppId()
        val api = WXAPIFactory.createWXAPI(context, appId)
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_CORP_ID"
        req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID"
        api.sendReq(req)
    }

    /**
     * Opens the system list of battery-optimization exemptions first. If that throws, it falls
     * back to this app's details page, built from a "package:" URI.
     */
    private fun openBatterySettings(activity: Activity) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(intent)
        }
    }

    private fun deleteAccount(view: android.view.View?) {
        // The local logout and activity finish run only once the server has deleted the account;
        // a failed unregister keeps the user signed in and says so.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                loginRepository.unregister()
                AppUserInfoManager.logout()
                this@MineFragment.activity?.finish()
            } catch (e: Exception) {
                e.printStackTrace()
                showToastText("注销失败")
            }

        }
    }

    private fun logout(view: android.view.View?) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The server ends the token; a failure there is only printed to the log, and the
                // app signs out either way.
                loginRepository.logout()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                AppUserInfoManager.logout()
            }
        }
    }

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads the
     * arguments.
     */
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment().apply { arguments = Bundle() }
        }
    }
}
