package disposable

import io.reactivex.disposables.CompositeDisposable

/** The Rx subscriptions a view model holds, disposed together when its owner is destroyed. */
typealias DisposableContainer = CompositeDisposable
