package com.tortevo.mobile.core.presentation.view;

import android.support.annotation.Nullable;

/**
 * A passive view that renders the view model an {@link com.tortevo.mobile.core.presentation.adapter.Adapter}
 * builds for it.
 */
public interface IView<VM> {

    void displayData(@Nullable VM data);
}
