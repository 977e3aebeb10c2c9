package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.Function;

/**
 * Pairs a predicate that picks the items of one row kind with the {@link Transformator} that
 * renders them.
 *
 * @param <D>  domain item type
 * @param <VM> view model type
 * @param <V>  row holder type
 * @param <T>  base type of all items of the adapter (the predicate's input)
 */
public final class Subadapter<D, VM, V, T> {

    private final Function<T, Boolean> predicate;
    private final Transformator<D, VM, V> transformator;

    private Subadapter(Function<T, Boolean> predicate, Transformator<D, VM, V> transformator) {
        this.predicate = predicate;
        this.transformator = transformator;
    }

    public static <T, D, VM, V> Subadapter<D, VM, V, T> create(Function<T, Boolean> predicate,
                                                               Transformator<D, VM, V> transformator) {
        return new Subadapter<>(predicate, transformator);
    }

    /** True when this subadapter renders {@code item}. */
    @SuppressWarnings("unchecked")
    public boolean matches(Object item) {
        Boolean result = predicate.apply((T) item);
        return result != null && result;
    }

    public Transformator<D, VM, V> getTransformator() {
        return transformator;
    }
}
