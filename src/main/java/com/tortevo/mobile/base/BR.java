package com.tortevo.mobile.base;

/**
 * Binding variable ids of the base layouts. The values must equal those of
 * com.tortevo.mobile.my_account2.BR, because both are passed to the same bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 1;
    public static final int viewModel = 2;
}
