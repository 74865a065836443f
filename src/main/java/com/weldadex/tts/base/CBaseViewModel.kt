/*
 * A view model base that reports messages and loading through LiveData, which LoadingFragment
 * observes and turns into toasts and a loading dialog.
 */
package com.weldadex.tts.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

open class CBaseViewModel(application: Application) : BaseViewModel(application) {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val messageState: MutableLiveData<String> = MutableLiveData()
    /**
     * LoadingFragment sets this while one fragment observes the model, so a second fragment does
     * not add duplicate observers.
     */
    var isObserving: Boolean = false

    /**
     * A null message is dropped. postValue lets any thread call this, and values posted before the
     * main thread runs collapse into the last one.
     */
    protected fun showMessageText(message: String?) {
        message ?: return
        messageState.postValue(message)
    }

    protected fun showMessage(resId: Int) {
        messageState.postValue(getResString(resId))
    }

    protected fun showLoading() {
        loadingState.postValue(true)
    }

    protected fun getResString(resId: Int): String = getApplication<Application>().getString(resId)
    /**
     * The string is formatted with the default locale.
     */
    protected fun getFormattedString(resId: Int, vararg args: Any): String = String.format(getApplication<Application>().getString(resId), *args)
}
