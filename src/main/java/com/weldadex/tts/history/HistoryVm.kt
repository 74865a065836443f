/*
 * Loads saved audio history from AudioCacheRepository, wraps each record in a HistoryModel for
 * display and publishes the list through items. Delete removes the file and the stored record,
 * then reloads so the list stays in step. Play passes the file path to MachineManager, and share
 * hands the file to other apps through a content URI. Loading and deleting run in viewModelScope,
 * so their work ends when the view model is cleared.
 */
package com.weldadex.tts.history

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.history.db.AudioCacheRepository
import app.history.db.HistoryEntity
import model.HistoryModel
import platform.Platform
import com.lansalix.tts.ResourceIdsPrimary
import com.weldadex.tts.app.TtsApp
import com.weldadex.tts.base.CBaseViewModel
import com.weldadex.tts.machine.MachineManager
import kotlinx.coroutines.launch
import util.Logger2
import java.io.File

class HistoryVm(application: Application) : CBaseViewModel(application) {

    private val itemsLiveData = MutableLiveData<List<HistoryModel>>()
    val items: MutableLiveData<List<HistoryModel>>
        get() = itemsLiveData

    /**
     * 分享
     */
    fun shareItem(context: Context, item: HistoryEntity) {
        // item.uri is used as a plain file path here, not as a URI string.
        val outputFile = File(item.uri)
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority; that call sits before the try.
        val uri = FileProvider.getUriForFile(
            TtsApp.getApp(),
            "com.weldadex.tts.fileprovider", outputFile
        )
        val intent = Intent(Intent.ACTION_SEND)
        // The MIME type is chosen only by suffix: "a.wav" gives audio/wav, any other name, such as
        // "a.mp3", gives audio/mp3.
        if (item.uri.endsWith(".wav")) {
            intent.type = "audio/wav"
        } else {
            intent.type = "audio/mp3"
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the content URI without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no app can take the chooser, the exception is dropped and the user sees nothing.
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    getResString(ResourceIdsPrimary.shareTitle)
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 删除
     */
    fun deleteItem(item: HistoryEntity) {
        viewModelScope.launch {
            // The file goes first, then the database row. A missing file is skipped, so the row is
            // still removed.
            val file = File(item.uri)
            if (file.exists()) {
                file.delete()
            }
            AudioCacheRepository.deleteHistory(arrayListOf(item))
            // Reloading replaces the whole published list instead of removing one entry.
            loadHistory()
        }
    }

    /**
     * 播放
     */
    fun playItem(item: HistoryEntity) {
        val file = File(item.uri)
        Logger2.error("filesDir: ${file.absolutePath}   play file: ${file.exists()} size:${file.length()}")
        MachineManager.playTrialListening(filePath = item.uri)
    }

    /**
     * 加载历史
     */
    fun loadHistory() {
        viewModelScope.launch {
            val histories = AudioCacheRepository.loadHistory()
            val items = ArrayList<HistoryModel>()
            //转换
            histories.forEach {
                // Each record becomes one HistoryModel and keeps the record as entity, which the
                // fragment's play, delete and share callbacks need.
                val item = HistoryModel().apply {
                    // A null content gives an empty title.
                    title = it.content ?: ""
                    // A null desc still keeps the dash, giving the platform name followed by a
                    // bare "-".
                    subtitle = "${Platform.typeName(it.platform)}-${it.desc ?: ""}"
                    entity = it
                }
                items.add(item)
            }
            // viewModelScope runs on the main thread, so value can be set directly instead of
            // through postValue.
            this@HistoryVm.items.value = items
        }
    }
}
