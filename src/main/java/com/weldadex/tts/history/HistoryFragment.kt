/*
 * Full-screen list of saved history entries with a back button. The view model loads the entries
 * and pushes them through its items LiveData into the adapter; the listener turns play, delete and
 * share taps into view-model calls. Delete asks for confirmation first, and each action is skipped
 * when the row has no entity. The binding, view model and adapter are created lazily on first use,
 * which happens in onCreateView and onViewCreated.
 */
package com.weldadex.tts.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.binding.BaseLayoutBinding
import app.dialog.DialogUtils
import model.HistoryModel
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.base.LoadingFragment

class HistoryFragment : LoadingFragment() {

    companion object {


        /**
         * 构建实例
         */
        fun newInstance(): HistoryFragment {
            // The bundle holds no arguments; the fragment reads nothing from it.
            val args = Bundle()
            val fragment =
                HistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by lazy { BaseLayoutBinding.inflate(layoutInflater) }
    private val viewModel by lazy { getViewModel(HistoryVm::class.java) }
    /**
     * The lazy adapter reads listener only on first access, after construction, so listener is set
     * by then even though it is declared below.
     */
    private val adapter by lazy { HistoryAdapter(listener) }

    private val listener = object : HistoryAdapter.ItemListener {
        override fun onPlay(item: HistoryModel) {
            item.entity?.let {
                viewModel.playItem(it)
            }
        }

        override fun onDelete(item: HistoryModel) {
            // Deletion runs only from the confirm callback; the null second callback means
            // cancelling just closes the dialog.
            DialogUtils.showDialogWithContent(
                requireContext(),
                getString(ResourceIdsPrimary.deleteDialogTitle),
                getString(ResourceIdsPrimary.deleteDialogContent),
                {
                    item.entity?.let { viewModel.deleteItem(it) }
                },
                null
            )
        }

        override fun onShare(item: HistoryModel) {
            item.entity?.let {
                viewModel.shareItem(requireActivity(), it)
            }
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

        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each new
        // list replaces the adapter's items wholesale.
        viewModel.items.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })

        binding.backButton.setOnClickListener {
            goBack(it)
        }

        // The history is reloaded each time the view is created, after the observer is attached,
        // so the result always reaches the adapter.
        viewModel.loadHistory()

    }


    private fun goBack(view: View) {
        activity?.onBackPressed()
    }
}
