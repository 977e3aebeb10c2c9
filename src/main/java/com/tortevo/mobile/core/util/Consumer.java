package com.tortevo.mobile.core.util;

/** Accepts one value. */
public interface Consumer<T> {

    void accept(T t);
}
