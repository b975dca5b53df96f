/*
 * Holds the row list and navigation events for the fragment. At creation it takes one value from
 * the repository, then builds the rows: empty state, search and idle rows, followed by the
 * sections. Items are published once through the read-only LiveData, and eventStream is the same
 * object as events.
 */
package com.valvaro.inrange.presentation.features.guide.vitamin_k

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialogs.AppUiUtils
import livedata.EventLiveData
import app.notifications.symptom.NamedCode
import guide.GuideRepository
import app.guide.cyrarel.CyraRelListBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import cyrarel.state.CyraRelAction
import cyrarel.state.CyraRelEmptyState
import cyrarel.state.CyraRelIdleState
import cyrarel.state.CyraRelSearchState
import cyrarel.state.CyraRelState

class CyraRelViewModel(private val repository: GuideRepository, @JvmField val listBuilder: CyraRelListBuilder): ViewModel() {

    @JvmField
    val itemList = ArrayList<CyraRelState>()
    /**
     * Set inside the launched coroutine; reading it before that finishes throws.
     */
    lateinit var fullList: List<NamedCode>
    @JvmField
    val mutableItems = MutableLiveData<List<CyraRelState>>()
    @JvmField
    val items: LiveData<List<CyraRelState>> = mutableItems
    @JvmField
    val events = EventLiveData<CyraRelAction>()
    val eventStream: EventLiveData<CyraRelAction> = events


    init {
        viewModelScope.launch {
            // first() suspends for a single emission, and later repository emissions are ignored.
            fullList = repository.first()
            val list = ArrayList<CyraRelState>()
            list.run {
                add(CyraRelEmptyState.INSTANCE)
                add(CyraRelSearchState(false, true))
                add(CyraRelIdleState.INSTANCE)
                // The sections are appended into this same list, after the three fixed rows.
                CyraRelListBuilder.appendSections(null, this, fullList)
            }

            // viewModelScope runs on the main thread, so value can be set directly.
            mutableItems.value = list
        }
    }



}
