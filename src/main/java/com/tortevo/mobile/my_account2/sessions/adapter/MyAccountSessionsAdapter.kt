/*
 * Turns a MyAccountSessionsArguments into two expandable sections: store sessions and the user's
 * own sessions. transformData splits the data into a map from section title to rows,
 * sectionComparator orders the titles, and subadapters chooses one of three row kinds by each
 * item's runtime type. Session and title rows take their listener from actionsListenerProvider
 * inside the transform, not at construction. Expansion state is kept in expandedOrCollapsedItems,
 * and this class seeds it only once, on the first non-empty data.
 */
package com.tortevo.mobile.my_account2.sessions.adapter

import android.content.Context

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.google.common.primitives.Doubles
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.MVPExpandedAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.sessions.listeners.MyAccountSessionsActionsListener
import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionTitleViewModel
import com.tortevo.mobile.my_account2.sessions.viewmodel.MyAccountSessionViewModel

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class MyAccountSessionsAdapter
@Inject constructor(private val context: Context,
                    internal val actionsListenerProvider: Provider<MyAccountSessionsActionsListener>,
                    private val dateTimeUseCase: IDateTimeUseCase
) : MVPExpandedAdapter<MyAccountSessionsArguments, MyAccountSessionTitle>() {

    private var mIsExpandItemsByDefault: Boolean = false
    // This flag stays true until transformData first sees non-empty data. Because of that, the
    // default expanded section is added to expandedOrCollapsedItems only once.
    private var mIsFirstDataRendering: Boolean = true

    override fun isExpandItemsByDefault(): Boolean {
        return mIsExpandItemsByDefault
    }

    override fun setExpandItemsByDefault(isExpandItemsByDefault: Boolean) {
        mIsExpandItemsByDefault = isExpandItemsByDefault
    }

    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        // Rows are matched in order by the item's type. Title rows show totalSessions as their
        // count, pick the indicator drawable from isSectionExpand, and hide the indicator when the
        // count is 0. Header rows show the "data as of" text and get a null listener.
        return listOf(
                //Group with sessions
                Subadapter.create<Any, MyAccountSession, MyAccountSessionViewModel, MyAccountSessionHolder>(Function { item: Any -> item is MyAccountSession },
                        Transformator.Functional(
                                Supplier { MyAccountSessionHolder() },
                                BiFunction { session: MyAccountSession, _: Int? ->
                                    val date =
                                            dateTimeUseCase.parseDate(
                                                    session.lastCompletedDate ?: "",
                                                    "yyyy-MM-dd", TimeZone.getTimeZone("UTC"), Locale.US)
                                    // This count is shown as the quantity and also multiplies the
                                    // price, and a negative value means unlimited. For own
                                    // sessions, unlimited gives -1, and otherwise the count is the
                                    // sessions left: 10 total with 4 completed gives 6, and a null
                                    // completed count is treated as 0.
                                    val numberOfSessionToPurchase =
                                            if (session.isMySession)
                                                if (session.unlimited == true)
                                                    -1
                                                else
                                                    session.totalNumberOfSessions - (session.numberOfCompleted ?: 0)
                                            else {
                                                // Store sessions use the default quantity. A
                                                // quantity of 0 with unlimited false gives 1, and 0
                                                // with unlimited true or null gives -1. Any other
                                                // value is used as it is, so 5 gives 5.
                                                val defaultQuantity = session.defaultQuantity.orZero().toInt()
                                                when {
                                                    defaultQuantity == 0 && session.unlimited == false -> 1
                                                    defaultQuantity == 0 -> -1
                                                    else -> defaultQuantity
                                                }
                                            }

                                    // Non-negative counts, including 0, go through the plural
                                    // resource, while any negative count shows the unlimited text.
                                    val quantity =
                                            if (numberOfSessionToPurchase >= 0)
                                                context.resources.getQuantityString(R.plurals.groupx_sessions_D_count, numberOfSessionToPurchase, numberOfSessionToPurchase)
                                            else
                                                context.getString(R.string.unlimited)

                                    // The price covers the whole quantity unless the session is
                                    // unlimited or shows as unlimited (a negative count), so "12.5"
                                    // for 3 sessions shows "$37.50". An empty
                                    // price yields no price text. Own sessions show the last visit
                                    // date, store sessions their expiry text.
                                    return@BiFunction MyAccountSessionViewModel(
                                            sessionName = session.title,
                                            priceValue = if (TextUtils.isEmpty(session.price)) null else "$" +
                                                    java.lang.String.format("%.2f", Doubles.tryParse(session.price ?: "0.0")?.times(if (session.unlimited == true || numberOfSessionToPurchase < 0) 1 else numberOfSessionToPurchase)),
                                            sessionType = session.type,
                                            expirationDate =
                                            if (session.isMySession)
                                                if (date == null) null else context.getString(R.string.visited_on_S, dateTimeUseCase.formatDate(date, TimeZone.getTimeZone("UTC"), DateTimeUseCase.FormattingType.DATE_MEDIUM))
                                            else
                                                session.expiresIn,
                                            quantity = quantity,
                                            isShowPrice = !session.free,
                                            isAvailableInStore = !session.isMySession
                                    )
                                },
                                Function { _: Any? -> actionsListenerProvider.get() })
                ),
                //Group with session titles
                Subadapter.create<Any, MyAccountSessionTitle, MyAccountSessionTitleViewModel, MyAccountSessionTitleHolder>(Function { item: Any -> item is MyAccountSessionTitle },
                        Transformator.Functional(
                                Supplier { MyAccountSessionTitleHolder() },
                                BiFunction { title: MyAccountSessionTitle, _: Int? -> MyAccountSessionTitleViewModel(
                                        title = title.title,
                                        countText = title.totalSessions.toString(),
                                        indicator = if (isSectionExpand(title)) R.drawable.ic_list_collapsed else R.drawable.ic_list_expanded,
                                        isShowIndicator = title.totalSessions != 0)},
                                Function { _: Any? -> actionsListenerProvider.get() })
                ),
                //Group with headers
                Subadapter.create<Any, MyAccountSessionsRetrievedHeader, MyAccountSessionsRetrievedViewModelHeader, MyAccountSessionsHeaderHolder>(Function { item: Any -> item is MyAccountSessionsRetrievedHeader },
                        Transformator.Functional(
                                Supplier { MyAccountSessionsHeaderHolder() },
                                BiFunction { header: MyAccountSessionsRetrievedHeader, _: Int? -> MyAccountSessionsRetrievedViewModelHeader(context.getString(R.string.data_as_of_S, header.retrieveDate)) },
                                Function { _: Any? -> null })
                )
        )
    }

    // Builds one map entry per section, keyed by title. The titles carry the session counts, and
    // the lists hold the rows in display order.
    override fun transformData(domainData: MyAccountSessionsArguments): MutableMap<MyAccountSessionTitle, MutableList<Any>> {
        val map = HashMap<MyAccountSessionTitle, MutableList<Any>>()

        // Store sessions always get a section, even an empty one, so the "all sessions" title can
        // appear with a count of 0.
        val groupXSection: MutableList<Any> = domainData.data.filter { !it.isMySession }.toMutableList()
        val groupXHeader = MyAccountSessionTitle(context.getString(R.string.all_sessions), groupXSection.size)
        map[groupXHeader] = groupXSection

        val mySessionsList = ArrayList<Any>()
        mySessionsList.addAll(domainData.data.filter { it.isMySession })
        // The count is taken before the header row is inserted, so the header is not counted. For
        // example, 3 own sessions give a count of 3 over 4 rows.
        val mySessionsHeader = MyAccountSessionTitle(context.getString(R.string.my_sessions), mySessionsList.size)
        // The own-sessions section and its "data as of" header exist only when there is at least
        // one own session. Index 0 puts the header above the sessions.
        if (mySessionsList.isNotEmpty()) {
            mySessionsList.add(0, MyAccountSessionsRetrievedHeader(domainData.lastRetrivalTime))
            map[mySessionsHeader] = mySessionsList
        }

        // On the first non-empty data, the own-sessions section is expanded if it exists, and
        // otherwise the store section is. Empty loads leave the flag set, so the choice waits for
        // real data.
        if (mIsFirstDataRendering && !domainData.data.isEmpty()) {
            if (mySessionsList.isNotEmpty()) {
                expandedOrCollapsedItems.add(mySessionsHeader)
            } else {
                expandedOrCollapsedItems.add(groupXHeader)
            }

            mIsFirstDataRendering = false
        }
        return map
    }

    override fun sectionComparator(): Comparator<MyAccountSessionTitle> {
        // Only o1 is checked. The "all sessions" title compares as greater and any other title as
        // smaller, so with the two titles built above, store sessions sort after own sessions in
        // both argument orders.
        return Comparator { o1, _ ->
            if (o1.title == context.getString(R.string.all_sessions)) {
                return@Comparator 1
            } else {
                return@Comparator -1
            }
        }
    }
}
