/*
 * Shows the login screen and runs QQ and WeChat sign-in, both gated by a stored privacy consent
 * and by the page's agreement checkbox held in LoginVm. Each login button first passes
 * blockIfNotAgreed. QQ then reports through the shared qqListener, which puts the token on the
 * client, fetches the profile and hands openid and token to LoginVm.loginWithQq. WeChat passes its
 * auth code straight to LoginVm.loginWithWeChat. The QQ and WeChat clients are set up only once
 * privacy consent exists, either when the view is created or when the agreement dialog is
 * confirmed, and a successful server login finishes the host activity.
 */
package com.weldadex.tts.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LoginFragmentBinding
import app.callback.WeChatLoginCallback
import app.dialog.DialogUtils
import app.navigation.Navigator
import app.preferences.PreferenceKey
import app.preferences.PreferenceStore
import app.qq.BaseUiListener
import app.qq.QqClient
import app.qq.QqError
import app.qq.QqUiListener
import app.qqinfo.QqUserInfo
import app.wechat.WeChatManager
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.base.LoadingFragment
import com.weldadex.tts.machine.MachineManager
import com.weldadex.tts.splash.AgreementDialog
import com.weldadex.tts.web.WebActivity
import config.WeChatConfig
import org.json.JSONObject
import util.Logger2

class LoginFragment : LoadingFragment() {

    companion object {
        fun newInstance(): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Inflated on first access from the fragment's own layoutInflater, so onCreateView,
     * onViewCreated and the click listeners all share this one binding instance.
     */
    private val binding by lazy { LoginFragmentBinding.inflate(layoutInflater) }
    private val loginVm by lazy { getViewModel(LoginVm::class.java) }

    /**
     * Stays null until privacy consent is recorded; the login buttons reach it only after
     * blockIfNotAgreed has confirmed that consent, by which time onViewCreated or the dialog's
     * onConfirm has created it.
     */
    private var tencent: QqClient? = null

    /**
     * Used both by the direct login call and by onActivityResult, so either result path ends in
     * the same handling; every callback here clears the loading indicator shown by the QQ button.
     */
    private val qqListener = object : QqUiListener {

        override fun onError(error: QqError) {
            dismissLoading()
            Logger2.error("LoginFragment: error: ${error}")
        }

        override fun onComplete(result: Any?) {
            dismissLoading()
            Logger2.info("LoginFragment: onComplete:")
            if (result !is JSONObject) {
                showToastText("登录失败")
            } else {
                // Everything from reading the token to starting the profile request sits in this
                // try, so a throw such as requireActivity on a detached fragment ends in the
                // failure toast instead of a crash.
                try {
                    val expiredTime = result.optString("expires_in")
                    val localOpenid = result.optString("openid")
                    val accessToken = result.optString("access_token")
                    // optString yields an empty string for a missing key, so a response such as
                    // access_token "" with expires_in "3600" stops here with a toast and no server
                    // login.
                    if (accessToken.isNullOrEmpty() || expiredTime.isEmpty()) {
                        showToastText("登录失败")
                        return
                    }
                    // Set on the client before getQqToken is read two lines below, so the profile
                    // request is built from a client that already holds them.
                    tencent?.setAccessToken(accessToken, expiredTime)
                    tencent?.setOpenId(localOpenid)

                    // This local shadows Fragment.activity, so every success lambda below finishes
                    // this captured activity.
                    val activity = requireActivity()
                    val qqToken = tencent!!.getQqToken()
                    QqUserInfo(activity, qqToken).requestUserInfo(object : BaseUiListener() {

                        // A failed profile fetch still logs in, only without nickname and avatar.
                        override fun onError(e: QqError) {
                            Logger2.error("LoginFragment: get onError: ${e}")
                            loginVm.loginWithQq(openId = localOpenid, accessToken = accessToken, success = {
                                activity?.finish()
                            })
                        }

                        override fun onComplete(response: Any) {
                            Logger2.error("LoginFragment: get qq user info onComplete: ${response}")
                            if (response !is JSONObject) {
                                Logger2.error("LoginFragment: get qq user info failed: ${response}")
                                loginVm.loginWithQq(openId = localOpenid, accessToken = accessToken, success = {
                                    activity?.finish()
                                })
                            } else {
                                // Missing profile keys arrive as empty strings and are forwarded
                                // as they are.
                                val nickname = response.optString("nickname")
                                val avatar = response.optString("figureurl_qq_2")
                                loginVm.loginWithQq(openId = localOpenid, accessToken = accessToken, nickname = nickname, avatar = avatar, success = {
                                    activity?.finish()
                                })
                            }
                        }

                        // A cancelled profile fetch starts no server login.
                        override fun onCancel() {
                        }
                    })

                } catch (e: Exception) {
                    showToastText("登录失败")
                }
            }
        }

        // User cancellation only clears loading, with no toast.
        override fun onCancel() {
            dismissLoading()
            Logger2.info("LoginFragment: onCancel")
        }
    }

    private fun setupClickListeners() {
        // Tencent QQ login.
        binding.buttonSeven.setOnClickListener {
            if (blockIfNotAgreed()) return@setOnClickListener
            showLoading()
            // Consent was already checked by the guard, so the permission flag is set before each
            // login attempt.
            QqClient.setPermissionGranted(true)
            // The result comes back either through qqListener directly or via onActivityResult,
            // which forwards to the same listener.
            tencent?.login(requireActivity(), "all", qqListener, true)
        }

        binding.buttonEight.setOnClickListener {
            if (blockIfNotAgreed()) return@setOnClickListener
            showLoading()
            WeChatManager.login(object : WeChatLoginCallback {
                override fun onFailed(errCode: Int) {
                    dismissLoading()
                    Logger2.error("LoginFragment: 微信登录失败：${errCode}")
                    showToastText("登录失败")
                }

                // Only the code goes to the server; the nickname is only logged here.
                override fun onSucceed(code: String, nickname: String) {
                    dismissLoading()
                    Logger2.error("onSucceed: ${code}, ${nickname}")
                    loginVm.loginWithWeChat(code) {
                        activity?.finish()
                    }
                }

            })
        }
        binding.labelTwoFive.setOnClickListener {
            activity?.finish()
        }
        // The logo and buttonSix both flip the same agreed state, so either one ticks or unticks
        // the checkbox.
        binding.logoView.setOnClickListener {
            loginVm.toggleAgreed()
        }
        binding.buttonSix.setOnClickListener {
            loginVm.toggleAgreed()
        }
        binding.labelWelcome1.setOnClickListener {
            Navigator.openWebPage(requireContext(), "https://docs.example/vc/ys.html")
        }
        binding.labelWelcome.setOnClickListener {
            Navigator.openWebPage(requireContext(), "https://docs.example/vc/yh.html")
        }

    }

    /**
     * Returns true when login must stop. Stored privacy consent is checked first and, if absent, a
     * dialog offers the agreement; otherwise the page checkbox decides. Example: consent stored
     * but box unticked gives a toast and true.
     */
    private fun blockIfNotAgreed(): Boolean {
        // 检查隐私协议
        if (!PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false)) {
            // Confirming opens the agreement dialog; declining does nothing.
            DialogUtils.showDialog(requireActivity(), getString(ResourceIdsPrimary.request_privacy_agree),
                    { _ -> this.showAgreementDialog() }, { _ -> })
            return true
        }

        // 检查本页协议勾选
        if (loginVm.isAgreed()){
            return false
        }else{
            showToastText("请阅读并勾选同意《服务协议》与《隐私协议》")
            return true
        }
    }

    private fun showAgreementDialog() {
        val tip = AgreementDialog.newInstance()
        tip.setListener(object : AgreementDialog.Listener {
            override fun onCancel() {
                tip.dismiss()
            }

            // Repeats the client setup from onViewCreated's consent branch so the login buttons
            // find tencent created right away; setPermissionGranted is left to the QQ button.
            override fun onConfirm() {
                tencent = QqClient.createInstance("YOUR_QQ_APP_ID", TtsApp.getApp(), TtsApp.getFileProviderAuthority())
                MachineManager.stopAll()
                WeChatManager.register(TtsApp.getApp(), WeChatConfig.getAppId())
                showToast(ResourceIdsPrimary.user_agree_tip)
                // Persisted so the next onViewCreated sets up the clients without showing the
                // dialog again.
                PreferenceStore.putBoolean(PreferenceKey.USER_AGREE_PRIVACY, true)
                // Agreeing here also ticks this page's agreement box.
                loginVm.agreed.value = true
                tip.dismiss()
            }

            override fun onAgreementClick() {
                openWebUrl("https://docs.example/vc/yh.html")
            }

            override fun onPrivacyClick() {
                openWebUrl("https://docs.example/vc/ys.html")
            }
        })
        tip.show(childFragmentManager, "tip")
    }

    private fun openWebUrl(url: String) {
        val intent = Intent(requireContext(), WebActivity::class.java).apply {
            // WebActivity reads the page address from this extra key.
            putExtra("web_url_link", url)
        }
        startActivity(intent)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the view model with the view lifecycle owner lets the layout follow the agreed
        // LiveData as it changes.
        binding.setLoginVm(loginVm)
        binding.setLifecycleOwner(viewLifecycleOwner)
        //是否已经同意过框架协议
        if (PreferenceStore.getBoolean(PreferenceKey.USER_AGREE_PRIVACY, false)) {
            // Same client creation as the dialog's onConfirm, for users who consented earlier.
            tencent = QqClient.createInstance("YOUR_QQ_APP_ID", TtsApp.getApp(), TtsApp.getFileProviderAuthority())
            QqClient.setPermissionGranted(true)
            WeChatManager.register(TtsApp.getApp(), WeChatConfig.getAppId())
        }




        setupClickListeners()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the QQ login request code is passed on, so qqListener sees no other activity
        // results.
        if (requestCode == QqClient.REQUEST_LOGIN) {
            QqClient.handleResultData(requestCode, resultCode, data, qqListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
