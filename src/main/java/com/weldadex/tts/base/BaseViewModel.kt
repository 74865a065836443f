/*
 * A view model that is also a lifecycle observer, disposing its DisposableContainer when the
 * observed owner is destroyed instead of in onCleared.
 */
package com.weldadex.tts.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import disposable.DisposableContainer

open class BaseViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {
    private val disposables = DisposableContainer()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * This runs for whichever owner registered the model, so an activity-scoped model is disposed
     * with its activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}
