package com.tortevo.mobile.core.stats

/**
 * Keeps the stats renderers built for the signed-in user, by stats type, until reset().
 */
class StatsRendererFactory {

    private val renderers = HashMap<String, Any>()

    fun renderer(type: String, create: () -> Any): Any = renderers.getOrPut(type, create)

    fun reset() {
        renderers.clear()
    }
}
