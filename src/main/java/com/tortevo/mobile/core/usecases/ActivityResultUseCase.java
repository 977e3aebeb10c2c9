package com.tortevo.mobile.core.usecases;

import android.content.Context;

import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

/**
 * Starts another screen (or a browser tab) for a result and hands that result back when the
 * caller asks for it, through the host activity's {@link ShadowActivityResult}.
 *
 * @param <I> input passed to the started screen
 * @param <R> result it returns
 */
public abstract class ActivityResultUseCase<I, R> {

    private final String key;

    /**
     * @param key names this use case in the shadow; results are matched by it
     */
    public ActivityResultUseCase(Context context, ShadowActivityResult shadowActivityResult, String key) {
        this.key = key;
    }

    protected abstract ShadowActivityResult getShadowActivityResult();

    public void startForResult(I input) {
        getShadowActivityResult().startForResult(key, input);
    }

    /** Passes the pending result, if there is one, to {@code consumer} and forgets it. */
    @SuppressWarnings("unchecked")
    public void retrieveResult(Consumer<R> consumer) {
        Object result = getShadowActivityResult().takeResult(key);
        if (result != null) {
            consumer.accept((R) result);
        }
    }
}
