package app.base

import com.valvaro.inrange.App
import app.navigation.fragmentfix.FragmentContextFixFlag
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder

/**
 * Base of the singleton component: answers Hilt's entry points (App injection, the fragment
 * context fix flag, the activity-retained builder) with the component's own methods.
 */
abstract class BaseAppComponent : ViewModelComponentBase(), FragmentContextFixFlag.FragmentContextFixEntryPoint {
    abstract fun injectApp(app: App)

    abstract fun booleanFlags(): Set<Boolean>

    abstract fun childComponentBuilder(): ChildComponentBuilder

    override fun inject(app: App) = injectApp(app)

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = booleanFlags()

    /** The same flag for the app's own copy of the fragment context fix (app.navigation.fragmentfix). */
    override fun getFlags(): Set<Boolean> = booleanFlags()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = childComponentBuilder()
}
