/*
 * Abstract base combining the view model map and view model factory entry points with Hilt's
 * ViewModelComponent interface.
 */
package app.base;

import app.viewmodel.DelegatingViewModelFactory;
import base.provider.BaseProvider;

public abstract class ViewComponentBase implements DelegatingViewModelFactory.HiltViewModelMapEntryPoint, BaseProvider,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
