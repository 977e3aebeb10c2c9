package com.tortevo.mobile.core.util;

import android.support.annotation.Nullable;

/** String helpers usable outside Android (unlike android.text.TextUtils in local tests). */
public final class TextUtils {

    private TextUtils() {
    }

    /** True for null or a zero-length text. */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }
}
