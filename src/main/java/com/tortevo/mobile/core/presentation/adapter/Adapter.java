package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.IView;

/**
 * Turns screen arguments into a view model and hands it to the view.
 *
 * @param <A>  the arguments (domain data plus screen state)
 * @param <VM> the view model the view displays
 */
public abstract class Adapter<A, VM> {

    private final IView<VM> view;
    private A data;

    public Adapter(IView<VM> view) {
        this.view = view;
    }

    public abstract VM getViewModel(A arguments);

    public A getData() {
        return data;
    }

    /** Stores the arguments and shows the view model built from them. */
    public void setData(A data) {
        this.data = data;
        view.displayData(getViewModel(data));
    }
}
