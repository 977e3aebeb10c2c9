package com.tortevo.mobile.core.analytics;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** An analytics event: category, action and named parameters in insertion order. */
public class AnalyticsEvent {

    private final String category;
    private final String action;
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public AnalyticsEvent(@Nullable String category, @Nullable String action) {
        this.category = category;
        this.action = action;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    @Nullable
    public String getAction() {
        return action;
    }

    /** Adds (or replaces) a parameter and returns this event. */
    public AnalyticsEvent addParam(String name, @Nullable String value) {
        params.put(name, value);
        return this;
    }

    public boolean hasParams() {
        return !params.isEmpty();
    }

    /** Parameter names in the order they were added. */
    public List<String> getParamsNames() {
        return new ArrayList<>(params.keySet());
    }

    @Nullable
    public String getParam(String name) {
        return params.get(name);
    }
}
