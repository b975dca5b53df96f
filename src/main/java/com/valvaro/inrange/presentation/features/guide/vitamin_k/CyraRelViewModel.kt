package com.valvaro.inrange.presentation.features.guide.vitamin_k

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialogs.AppUiUtils
import livedata.EventLiveData
import app.notifications.symptom.NamedCode
import guide.GuideRepository
import kotlinx.coroutines.internal.j_2
import kotlinx.coroutines.launch
import cyrarel.state.CyraRelAction
import cyrarel.state.CyraRelEmptyState
import cyrarel.state.CyraRelIdleState
import cyrarel.state.CyraRelSearchState
import cyrarel.state.CyraRelState

class CyraRelViewModel(private val repository: GuideRepository, private val listBuilder: j_2): ViewModel() {

    val itemList = ArrayList<CyraRelState>()
    private lateinit var fullList: List<NamedCode>
    private val mutableItems = MutableLiveData<List<CyraRelState>>()
    val items: LiveData<List<CyraRelState>> = mutableItems
    val events = EventLiveData<CyraRelAction>()
    val eventStream: EventLiveData<CyraRelAction> = events


    init {
        // This loads once per view model; items has no value until the repository returns, so
        // observers get nothing before then.
        viewModelScope.launch {
            fullList = AppUiUtils.awaitCurrent(repository)
            val list = ArrayList<CyraRelState>()
            // Position 0 is the empty state that the layout manager checks as DEFAULT_INDEX. The
            // search bar and idle row follow, and listBuilder appends the fullList rows after
            // them.
            list.run {
                add(CyraRelEmptyState)
                add(CyraRelSearchState(showBar = false, isBigIcon = true))
                add(CyraRelIdleState)
                listBuilder.b(null, this, fullList)
            }

            // viewModelScope runs on the main thread, so value can be set directly.
            mutableItems.value = list
        }
    }



}
