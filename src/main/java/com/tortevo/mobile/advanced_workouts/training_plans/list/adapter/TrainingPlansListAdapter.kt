/*
 * Turns training plans into collapsible sections grouped by the plan's group type, with plan rows
 * and a trailing "create new" item in the own-plans section. transformData groups the data being
 * shown, and setFullPlan stores the same grouping for the unfiltered list, so section headers can
 * compare found and total counts. The mapping lambdas read searchQuery and fullSectionMap when
 * items are bound, so both should hold current values before the data is rebound.
 * sectionComparator orders the sections, and three type-matched subadapters supply each row's
 * view, view model and presenter.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.annimon.stream.function.BiFunction
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.training_plans.list.listeners.ITrainingPlansListActionsListener
import com.tortevo.mobile.advanced_workouts.training_plans.list.viewmodel.TrainingPlanListItemViewModel
import com.tortevo.mobile.core.presentation.adapter.MVPExpandedAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Arrays
import javax.inject.Provider

@ScreenScope
class TrainingPlansListAdapter(
    val actionsListenerProvider: Provider<ITrainingPlansListActionsListener>,
    private val context: Context,
    private val brandConfig: IBrandConfig,
) : MVPExpandedAdapter<List<TrainingPlanWithExercisesDatabase>, TemplateListSection>(), ITrainingPlansListAdapter {

    /**
     * Grouping of the unfiltered list, written only by setFullPlan; header counts read it with ?.
     * so a section missing here yields null.
     */
    private var fullSectionMap: Map<TemplateListSection, List<Any>> = mutableMapOf()

    /**
     * Each subadapter is chosen by an instance check on the item and pairs a view factory, a
     * mapper from the domain item and its position to a view model, and a presenter factory that
     * pulls a listener from the provider.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return Arrays.asList<Subadapter<*, *, *, Any>>(
            Subadapter.create({ it is TrainingPlanWithExercisesDatabase },
                Transformator.Functional({ TrainingPlanListItemView() },
                    BiFunction { domainModel: TrainingPlanWithExercisesDatabase, _: Int ->
                        val itemName = SpannableString(domainModel.trainingPlan.label)
                        // Only the first case-insensitive match is bolded, e.g. label "Leg Day"
                        // with query "day" gives index 4 and a bold span from 4 to 7.
                        if (searchQuery.isNotEmpty()) {
                            val indexToHighlight = itemName.indexOf(searchQuery, ignoreCase = true)
                            if (indexToHighlight > -1) {
                                itemName.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    indexToHighlight,
                                    indexToHighlight + searchQuery.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // The exercise count is passed both as the plural quantity and as the
                        // format argument, so 1 and 3 can select different plural forms.
                        TrainingPlanListItemViewModel(
                            itemName,
                            context.resources.getQuantityString(
                                R.plurals.exercises_D, domainModel.planedExercises.size,
                                domainModel.planedExercises.size
                            )
                        )
                    }, { TrainingPlanListItemPresenter(actionsListenerProvider.get()) })),
            Subadapter.create({ it is TemplateListSection },
                Transformator.Functional({ AdvancedWorkoutsListSectionView() },
                    BiFunction { domainModel: TemplateListSection, _: Int ->
                        AdvancedWorkoutsListSectionViewModel(
                            getTrainingPlanName(domainModel.code),
                            // Plain total without a search, "found/total" while searching
                            if (searchQuery.isEmpty()) {
                                // Only plan items are counted, so the create-new item is left out:
                                // an own section holding two plans plus that item shows "2".
                                String.format(
                                    "%d",
                                    fullSectionMap[domainModel]?.count { it is TrainingPlanWithExercisesDatabase })
                            } else {
                                // The first count comes from the inherited sectionMap and the
                                // second from the full grouping, e.g. one match among four trainer
                                // plans shows "1/4".
                                String.format(
                                    "%d/%d",
                                    sectionMap[domainModel]?.count { it is TrainingPlanWithExercisesDatabase },
                                    fullSectionMap[domainModel]?.count { it is TrainingPlanWithExercisesDatabase }
                                )
                            },
                            if (isSectionExpand(domainModel)) R.drawable.ic_list_collapsed else
                                R.drawable.ic_list_expanded)
                    }, { AdvancedWorkoutsListSectionPresenter(actionsListenerProvider.get()) })),
            Subadapter.create({ it is CreateNewTemplateItem },
                Transformator.Functional({ CreateNewTemplateView() },
                    BiFunction { _: CreateNewTemplateItem, _: Int ->
                        Any()
                    }, { CreateNewTemplatePresenter { actionsListenerProvider.get().createNewPlan() } }))
        )
    }

    override fun isExpandItemsByDefault() = true

    /**
     * An empty query means no search; a non-empty one switches header counts to the found/total
     * form and enables highlighting.
     */
    override var searchQuery: String = ""

    override fun transformData(domainData: List<TrainingPlanWithExercisesDatabase>):
            Map<TemplateListSection, List<Any>> {
        // HashMap iteration order is unspecified, so section order here carries no meaning.
        val groupedMap: MutableMap<TemplateListSection, MutableList<Any>> = HashMap()
        for (plan in domainData) {
            // containsKey only finds an existing bucket if sections built from the same group type
            // compare equal.
            val section = TemplateListSection(plan.trainingPlan.groupType)
            if (groupedMap.containsKey(section)) {
                groupedMap[section]?.add(plan)
            } else {
                groupedMap[section] = mutableListOf(plan)
            }
        }
        // The own section always ends with a "create new" item, even when it has no plans yet
        val ownPlanSection =
            groupedMap.keys.find { it.code == TrainingPlanWithExercisesDatabase.TYPE_OWN }
        // With no own plans, including empty input, an own section is still added holding only
        // CreateNewTemplateItem(true); otherwise the item is appended after the plans with false.
        if (ownPlanSection == null) {
            groupedMap[TemplateListSection(TrainingPlanWithExercisesDatabase.TYPE_OWN)] =
                mutableListOf(CreateNewTemplateItem(true))
        } else {
            groupedMap[ownPlanSection]?.add(CreateNewTemplateItem(false))
        }
        return groupedMap
    }

    /**
     * Integer.compare on ordinals sorts ascending by ComparePriority: own maps to Lowest, tenant
     * to Low, trainer to Medium, and any other code, null included, to Highest.
     */
    override fun sectionComparator(): Comparator<TemplateListSection> {
        return Comparator { o1, o2 ->
            val priority1 = when (o1.code) {
                TrainingPlanWithExercisesDatabase.TYPE_OWN -> ComparePriority.Lowest.ordinal
                TrainingPlanWithExercisesDatabase.TYPE_TENANT -> ComparePriority.Low.ordinal
                TrainingPlanWithExercisesDatabase.TYPE_TRAINER -> ComparePriority.Medium.ordinal
                else -> ComparePriority.Highest.ordinal
            }
            val priority2 = when (o2.code) {
                TrainingPlanWithExercisesDatabase.TYPE_OWN -> ComparePriority.Lowest.ordinal
                TrainingPlanWithExercisesDatabase.TYPE_TENANT -> ComparePriority.Low.ordinal
                TrainingPlanWithExercisesDatabase.TYPE_TRAINER -> ComparePriority.Medium.ordinal
                else -> ComparePriority.Highest.ordinal
            }
            Integer.compare(priority1, priority2)
        }
    }

    /**
     * Goes through transformData as well, so the full map also gets the own section and its
     * create-new item.
     */
    override fun setFullPlan(fullPlan: MutableList<TrainingPlanWithExercisesDatabase>) {
        fullSectionMap = transformData(fullPlan)
    }

    /**
     * Null or unrecognised codes get an empty title.
     */
    private fun getTrainingPlanName(trainingPlanCode: String?): String {
        return when (trainingPlanCode) {
            TrainingPlanWithExercisesDatabase.TYPE_OWN -> context.getString(R.string.my_custom_templates)
            // The brand name from the config is formatted into the tenant section title.
            TrainingPlanWithExercisesDatabase.TYPE_TENANT -> context.getString(
                R.string.templates_S,
                brandConfig.brandName()
            )
            TrainingPlanWithExercisesDatabase.TYPE_TRAINER -> context.getString(R.string.trainer_templates)
            else -> ""
        }
    }

}
