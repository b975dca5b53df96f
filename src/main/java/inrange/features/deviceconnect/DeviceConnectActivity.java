/*
 * Activity that hosts the device connect flow through the device_connect_navigation graph. In
 * onCreate it gets DeviceConnectViewModel from its own ViewModelStore, using the default factory
 * and creation extras, and creates it if absent. The reference itself is discarded: the effect is
 * that the view model already exists in the activity's store from creation on.
 */
package inrange.features.deviceconnect;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import injection.InjectableActivity;

import com.medlinks.lantedex.R;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;

public final class DeviceConnectActivity extends InjectableActivity {
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeviceConnectViewModel.class);
        final ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        final ViewModelStore viewModelStore = this.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        ((DeviceConnectViewModel) new ViewModelProvider(viewModelStore, factory, this.getDefaultViewModelCreationExtras())
                .get(JvmClassMappingKt.getJavaClass(viewModelClass))).getClass();
    }

    @Override
    public final int getNavigationGraphId() {
        return R.navigation.device_connect_navigation;
    }
}
