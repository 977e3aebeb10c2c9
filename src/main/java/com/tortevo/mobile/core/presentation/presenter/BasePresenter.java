package com.tortevo.mobile.core.presentation.presenter;

/**
 * Base of the screen presenters. The screen calls {@link #setView} when its view exists,
 * {@link #onViewIsAvailableForInteraction()} on resume, {@link #onViewIsUnavailableForInteraction()}
 * on pause and {@link #unbindView()} on destroy.
 *
 * @param <V> the view interface
 */
public class BasePresenter<V> {

    private V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    /** Drops the view. Clears the field directly, so overrides of setView don't run. */
    public void unbindView() {
        this.view = null;
    }

    public void onViewIsAvailableForInteraction() {
    }

    public void onViewIsUnavailableForInteraction() {
    }
}
