package com.tortevo.mobile.core.presentation.presenter

import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView

/**
 * A [BaseErrorObserver2] that also shows [progressView] while the use case runs. Progress is
 * hidden on data, on error and when the use case finishes, so a run that never delivers data
 * still ends the progress.
 */
open class BaseProgressObserver2<T>(
    val progressView: Progressing,
    errorView: NetworkingErrorView,
    retry: (() -> Unit)?
) : BaseErrorObserver2<T>(errorView, retry) {

    override fun onStarted() {
        super.onStarted()
        progressView.showProgress()
    }

    override fun onData(data: T) {
        progressView.hideProgress()
    }

    override fun onError(error: Throwable?) {
        progressView.hideProgress()
        super.onError(error)
    }

    override fun onFinished() {
        progressView.hideProgress()
    }
}
