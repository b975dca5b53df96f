package app.base;

import app.viewmodel.DelegatingViewModelFactory;
import base.provider.BaseProvider;

/**
 * Pairs the view model map entry point with BaseProvider.
 */
public abstract class ViewComponentBase implements DelegatingViewModelFactory.HiltViewModelMapEntryPoint, BaseProvider {
}
