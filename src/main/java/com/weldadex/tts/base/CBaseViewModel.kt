package com.weldadex.tts.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

open class CBaseViewModel(application: Application) : BaseViewModel(application) {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val messageState: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by LoadingFragment so observers are registered once per view model.
     */
    var isObserving: Boolean = false

    protected fun showMessageText(message: String?) {
        // A null message posts nothing.
        message ?: return
        messageState.postValue(message)
    }

    protected fun showMessage(res_int: Int) {
        messageState.postValue(getResString(res_int))
    }

    protected fun showLoading() {
        loadingState.postValue(true)
    }

    protected fun getResString(res_int: Int): String = getApplication<Application>().getString(res_int)
    /**
     * Formats with the default locale. Too few args throws MissingFormatArgumentException.
     */
    protected fun getFormattedString(res_int: Int, vararg args: Any): String = String.format(getApplication<Application>().getString(res_int), *args)
}
