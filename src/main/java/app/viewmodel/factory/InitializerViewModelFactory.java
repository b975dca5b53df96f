/*
 * A view-model factory that builds only through its CreationExtras overload, b. It matches the
 * requested class against its ViewModelInitializer entries and runs the matching initializer with
 * the extras.
 */
package app.viewmodel.factory;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.f1_2;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements f1_2.b_2 {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override
    public final c1_2 a(Class cls) {
        // The overload without extras always throws, so callers must go through b.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final c1_2 b(Class cls, MutableCreationExtras mutableCreationExtras) {
        c1_2 viewModel = null;
        // The last initializer registered for the class wins
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            if (Intrinsics.areEqual(viewModelInitializer.clazz, cls)) {
                // A match whose result is not a c1_2 resets viewModel to null, even after an
                // earlier match succeeded, and the lookup then fails below.
                Object created = viewModelInitializer.initializer.invoke(mutableCreationExtras);
                if (created instanceof c1_2) {
                    viewModel = (c1_2) created;
                } else {
                    viewModel = null;
                }
            }
        }
        if (viewModel == null) {
            // Thrown when no entry matches, for example with an empty initializer array.
            throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
        }
        return viewModel;
    }
}
