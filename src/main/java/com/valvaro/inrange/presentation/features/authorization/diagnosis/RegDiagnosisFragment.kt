/*
 * Builds the diagnosis step screen from a layout whose root must be a ConstraintLayout and renders
 * its diagnosis list through a delegate-based adapter. createBinding inflates the layout, confirms
 * the back button, the list and the five step views all exist, and wraps the root, button and list
 * in a ConstraintRecyclerBinding. onViewCreated then wires back presses, the button and the list
 * to the view model. It also observes diagnosisList to fill the adapter and observes events for
 * navigation. The last list row carries a checkbox whose toggle shows or hides the keyboard and
 * writes a checked copy of the list into editCache.conditions.
 */
package com.valvaro.inrange.presentation.features.authorization.diagnosis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.ConstraintRecyclerBinding
import app.dialogs.hideSoftInput
import app.dialogs.showKeyboard
import com.google.android.material.button.MaterialButton
import com.medlinks.lantedex.R
import app.compat.model.RegDiagnosisAction
import app.compat.model.RegDiagnosisBottomState
import app.compat.model.copy
import decoration.CheckItemBindingFactory
import decoration.CheckItemDelegate
import decoration.CheckItemInflater
import decoration.CheckItemPredicate
import decoration.DiagnosisDiffCallback
import decoration.EmptyBinder
import decoration.InputItemBinder
import decoration.InputItemBindingFactory
import decoration.InputItemInflater
import decoration.InputItemPredicate
import decoration.ListDividerDecoration
import decoration.TitleItemBindingFactory
import decoration.TitleItemInflater
import decoration.TitleItemPredicate
import presentation.observer.BaseHiltFragment
import presentation.observer.DispatchingClickListener
import presentation.observer.ListObserver
import presentation.observer.NavigationObserver
import ui.adapter.delegate.ItemListAdapter
import ui.adapter.item.ItemDelegate

class RegDiagnosisFragment : BaseHiltFragment<ViewBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val itemView = inflater.inflate(R.layout.fragment_reg_diagnosis, container, false)

        // Required child views are checked in order; the first missing one is reported
        var missingId = R.id.backBtn
        val button = ViewBindings.findChildViewById<MaterialButton>(itemView, R.id.backBtn)
        if (button != null) {
            missingId = R.id.diagnosisList
            val drugList = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.diagnosisList)
            if (drugList != null) {
                missingId = R.id.fifthStep
                // The five step views are only checked for presence and are not kept in the
                // binding.
                if (ViewBindings.findChildViewById<View>(itemView, R.id.fifthStep) != null) {
                    missingId = R.id.firstStep
                    if (ViewBindings.findChildViewById<View>(itemView, R.id.firstStep) != null) {
                        missingId = R.id.fourthStep
                        if (ViewBindings.findChildViewById<View>(itemView, R.id.fourthStep) != null) {
                            missingId = R.id.secondStep
                            if (ViewBindings.findChildViewById<View>(itemView, R.id.secondStep) != null) {
                                missingId = R.id.thirdStep
                                if (ViewBindings.findChildViewById<View>(itemView, R.id.thirdStep) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one.
                                    return ConstraintRecyclerBinding(itemView as ConstraintLayout, button, drugList)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form of the ID.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    val viewModel by viewModels<RegDiagnosisViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // Tied to this fragment's view lifecycle; back presses are sent to the view model as GO_BACK
        // instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.stateSource.setValue(RegDiagnosisAction.GO_BACK)
        }

        // Callback for the input row's checkbox.
        val onCheckChanges: (View, Boolean) -> Unit = { view, isChecked ->
            if (isChecked) {
                showKeyboard(view)
            } else {
                hideSoftInput(view.windowToken)
            }
            viewModel.diagnosisList.value?.let {
                val list = it.toMutableList()
                // The last row is assumed to be the bottom input state. For [title, check, check,
                // bottom], index 3 is replaced by a copy with checked set to isChecked.
                val item = list[list.lastIndex] as RegDiagnosisBottomState
                list[list.lastIndex] = item.copy(checked = isChecked)
                // The edited list goes to editCache.conditions, not back into diagnosisList.
                viewModel.editCache.conditions.value = list
            }
        }

        // Each ItemDelegate pairs a binding factory, a predicate that matches its row type, a
        // binder and an inflater, covering title, checkable and input rows.
        val adapter = ItemListAdapter(
            DiagnosisDiffCallback(),
            ItemDelegate(
                TitleItemBindingFactory.INSTANCE,
                TitleItemPredicate.INSTANCE,
                EmptyBinder.INSTANCE,
                TitleItemInflater.INSTANCE
            ),
            ItemDelegate(
                CheckItemBindingFactory.INSTANCE,
                CheckItemPredicate.INSTANCE,
                CheckItemDelegate(viewModel::onDiagnosisClick),
                CheckItemInflater.INSTANCE
            ),
            ItemDelegate(
                InputItemBindingFactory.INSTANCE,
                InputItemPredicate.INSTANCE,
                InputItemBinder(viewModel::onNextClick, viewModel::customChanged, onCheckChanges),
                InputItemInflater.INSTANCE
            )
        )

        (binding as ConstraintRecyclerBinding?)?.apply {
            button.setOnClickListener(DispatchingClickListener(this@RegDiagnosisFragment, 0))
            drugList.apply {
                addItemDecoration(ListDividerDecoration(context))
                // With the item animator removed, changes such as toggling a check redraw at once
                // without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not duplicated when it is recreated.
        viewModel.diagnosisList.observe(viewLifecycleOwner, ListObserver(adapter, 0))
        viewModel.events.observe(viewLifecycleOwner, NavigationObserver(this, 0))
    }

}
