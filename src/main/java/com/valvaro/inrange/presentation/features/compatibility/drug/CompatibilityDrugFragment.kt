/*
 * Shows a drug compatibility screen. The fragment inflates the binding and gives it the view
 * model. It then pushes each UI state from the view model's flow, built from the navigation
 * arguments, into the binding. It observes the item list separately.
 */
package com.valvaro.inrange.presentation.features.compatibility.drug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.databinding.CompatibilityDrugBindingBase as FragmentCompatibilityDrugBinding
import app.navigation.compatibility.CompatibilityDrugFragmentArgs
import app.navigation.compatibility.CompatibilityDrugHiltFragmentBase
import presentation.observers.ObserverDispatcher

class CompatibilityDrugFragment : CompatibilityDrugHiltFragmentBase<ViewBinding>() {

    private val viewModel: CompatibilityDrugViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentCompatibilityDrugBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (binding as FragmentCompatibilityDrugBinding?)?.setViewModel(viewModel)
        // navArgs is lazy, so the arguments bundle is read only when loadDrug is called below.
        val args: CompatibilityDrugFragmentArgs by navArgs()

        // Collection is suspended while the view is below STARTED and is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loadDrug(args).collect { uiState ->
                (binding as FragmentCompatibilityDrugBinding?)?.setState(uiState)
            }
        }
        // The view lifecycle owner stops delivery once the view is destroyed, even though the
        // fragment itself lives on.
        viewModel.items.observe(viewLifecycleOwner, ObserverDispatcher(this, 6))
    }

}
