/*
 * Each view model getter registers the model as an observer on a lifecycle, so
 * BaseViewModel.onDestroy disposes its work when that owner is destroyed.
 */
package com.weldadex.tts.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

open class BaseFragment : Fragment() {
    open fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        val viewModel = ViewModelProvider(this).get(modelClass)
        // The model's disposal is tied to this fragment's destruction.
        lifecycle.addObserver(viewModel)
        return viewModel
    }

    open fun <T : BaseViewModel> getActivityViewModel(modelClass: Class<T>): T {
        val viewModel = ViewModelProvider(requireActivity()).get(modelClass)
        // The activity's lifecycle, not this fragment's, ends the shared model's work.
        requireActivity().lifecycle.addObserver(viewModel)
        return viewModel
    }
}
