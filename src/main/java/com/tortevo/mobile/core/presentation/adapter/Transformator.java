package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

/**
 * Describes one row kind of an {@link MVPExpandedAdapter}: how its holder is created, how a domain
 * item becomes the row's view model, and which presenter the row talks to.
 *
 * @param <D>  domain item type
 * @param <VM> view model type
 * @param <V>  row holder type (an {@link ItemHolder})
 */
public interface Transformator<D, VM, V> {

    /** Creates a new row holder. */
    V createHolder();

    /** Builds the view model of {@code item} shown at adapter {@code position}. */
    VM transform(D item, Integer position);

    /** Returns the presenter (or listener) the row of {@code item} reports to; may be null. */
    Object createPresenter(Object item);

    /** A Transformator made of three functions. */
    final class Functional<D, VM, V> implements Transformator<D, VM, V> {

        private final Supplier<V> viewFactory;
        private final BiFunction<D, Integer, VM> transform;
        private final Function<Object, ?> presenterFactory;

        public Functional(Supplier<V> viewFactory,
                          BiFunction<D, Integer, VM> transform,
                          Function<Object, ?> presenterFactory) {
            this.viewFactory = viewFactory;
            this.transform = transform;
            this.presenterFactory = presenterFactory;
        }

        @Override
        public V createHolder() {
            return viewFactory.get();
        }

        @Override
        public VM transform(D item, Integer position) {
            return transform.apply(item, position);
        }

        @Override
        public Object createPresenter(Object item) {
            return presenterFactory == null ? null : presenterFactory.apply(item);
        }
    }
}
