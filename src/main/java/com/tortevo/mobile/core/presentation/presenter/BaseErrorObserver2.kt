package com.tortevo.mobile.core.presentation.presenter

import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * Hides [errorView] when a use case starts and shows the error there when it fails; a tap on the
 * message runs [retry] when one is given.
 */
open class BaseErrorObserver2<T>(
    val errorView: NetworkingErrorView,
    val retry: (() -> Unit)?
) : UseCaseObserver<T>() {

    override fun onStarted() {
        errorView.hide()
    }

    override fun onData(data: T) {}

    override fun onError(error: Throwable?) {
        errorView.showError(error, retry)
    }
}
