package com.weldadex.tts.base

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lansalix.tts.ResourceIdsPrimary
import util.ToastHelper

open class LoadingFragment : BaseFragment() {
    /**
     * Only the first fragment to fetch a given view model gets its toast and loading callbacks,
     * until it is destroyed.
     */
    private fun <T : BaseViewModel> observeViewModel(owner: LifecycleOwner, viewModel: T) {
        if (viewModel is CBaseViewModel && !viewModel.isObserving) {
            viewModel.isObserving = true
            viewModel.messageState.observe(owner) { showToastText(it) }
            viewModel.loadingState.observe(owner) { if (it) showLoading() else dismissLoading() }
            // The observers go with this fragment, even when the activity owns them, and the next
            // fragment to fetch the model takes the callbacks over.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(fragment: LifecycleOwner) {
                    viewModel.messageState.removeObservers(owner)
                    viewModel.loadingState.removeObservers(owner)
                    viewModel.isObserving = false
                }
            })
        }
    }

    override fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        val viewModel = super.getViewModel(modelClass)
        observeViewModel(this, viewModel)
        return viewModel
    }

    override fun <T : BaseViewModel> getActivityViewModel(modelClass: Class<T>): T {
        val viewModel = super.getActivityViewModel(modelClass)
        // An activity-scoped model is observed with the activity as owner, so the callbacks still
        // come while this fragment waits on the back stack; they end when it is destroyed.
        observeViewModel(requireActivity(), viewModel)
        return viewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is intentionally not saved.
    }

    /**
     * Created on first use. requireActivity throws if the fragment is detached then.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    fun showLoading() {
        showLoadingMessage(ResourceIdsPrimary.loadingText)
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    fun showLoadingMessage(resId: Int) {
        // The message is set before show so onCreate binds it on the first show.
        loadingDialog.setMessage(requireContext().getString(resId)).show()
    }

    fun showToast(messageRes: Int) {
        ToastHelper.showToastRes(messageRes)
    }

    fun showToastText(message: String?) {
        // A null message shows "error".
        ToastHelper.showToastText(message ?: "error")
    }
}
