package com.tortevo.mobile.core.presentation.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

/**
 * A RecyclerView adapter of collapsible sections.
 *
 * [transformData] groups the domain data by section key; the rows are the keys sorted with
 * [sectionComparator], each followed by its items while it is expanded. Every row is rendered by
 * the first of [subadapters] whose predicate accepts it.
 *
 * The keys are sorted as a list (never put in a TreeMap or TreeSet), so a comparator that returns 0
 * for two different keys, or ignores one argument, cannot merge or drop sections.
 *
 * @param D domain input
 * @param S section key
 */
abstract class MVPExpandedAdapter<D, S : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Sections toggled away from the default state ([isExpandItemsByDefault]). */
    val expandedOrCollapsedItems: MutableSet<S> = HashSet()

    /** The current grouping, as the last [transformData] returned it. */
    var sectionMap: Map<S, List<Any>> = emptyMap()
        private set

    private var rows: List<Row> = emptyList()

    private val subadapterList: List<Subadapter<*, *, *, Any>> by lazy { subadapters() }

    abstract fun subadapters(): List<Subadapter<*, *, *, Any>>

    abstract fun transformData(domainData: D): Map<S, List<Any>>

    abstract fun sectionComparator(): Comparator<S>

    open fun isExpandItemsByDefault(): Boolean = false

    open fun setExpandItemsByDefault(isExpandItemsByDefault: Boolean) {}

    fun isSectionExpand(section: S): Boolean =
        expandedOrCollapsedItems.contains(section) != isExpandItemsByDefault()

    fun setDataToDisplay(domainData: D) {
        sectionMap = transformData(domainData)
        rebuildRows()
    }

    /** Expands a collapsed section or collapses an expanded one. */
    fun toggleSection(section: S) {
        if (!expandedOrCollapsedItems.remove(section)) {
            expandedOrCollapsedItems.add(section)
        }
        rebuildRows()
    }

    fun getItem(position: Int): Any = rows[position].item

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        val item = rows[position].item
        val index = subadapterList.indexOfFirst { it.matches(item) }
        check(index >= 0) { "No subadapter accepts ${item.javaClass.name}" }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = subadapterList[viewType].transformator.createHolder() as ItemHolder<Any?>
        return RowViewHolder(holder.createView(parent), holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val transformator =
            subadapterList[getItemViewType(position)].transformator as Transformator<Any?, Any?, Any?>
        val viewModel = transformator.transform(row.item, position)
        val presenter = transformator.createPresenter(row.item)
        val section = row.section
        val toggle: (() -> Unit)? = if (section != null) { { toggleSection(section) } } else null
        (viewHolder as RowViewHolder).itemHolder.bind(row.item, viewModel, presenter, toggle)
    }

    private fun rebuildRows() {
        val newRows = ArrayList<Row>()
        for (section in sectionMap.keys.sortedWith(sectionComparator())) {
            newRows.add(Row(section, section))
            if (isSectionExpand(section)) {
                sectionMap[section]?.forEach { newRows.add(Row(it, null)) }
            }
        }
        rows = newRows
        notifyDataSetChanged()
    }

    /** One row: a section key (then [section] is that key) or an item of a section. */
    private inner class Row(val item: Any, val section: S?)

    private class RowViewHolder(view: View, val itemHolder: ItemHolder<Any?>) :
        RecyclerView.ViewHolder(view)
}
