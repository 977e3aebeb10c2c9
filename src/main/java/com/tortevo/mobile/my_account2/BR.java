package com.tortevo.mobile.my_account2;

/**
 * Binding variable ids of the my_account2 layouts. The values must equal those of
 * com.tortevo.mobile.base.BR, because bindings here are also fed ids from that class.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 1;
    public static final int viewModel = 2;
}
