/*
 * Abstract base for remote models with a static FeatureType-to-name EnumMap that getPrefix reads.
 * equals, hashCode and toString use only null constants: any two RemoteModelBase instances compare
 * equal, hashCode returns one fixed value for every instance, which keeps the equals/hashCode
 * contract, and toString always reports modelName, baseModel and modelType as null.
 */
package modelinfo;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_common.zzt;
import com.google.android.gms.internal.mlkit_common.zzu;

import app.feature.FeatureType;

import java.util.EnumMap;

public abstract class RemoteModelBase {

    @RecentlyNonNull
    public static final EnumMap<FeatureType, String> modelTypeMap;

    static {
        // A second map is built and discarded before the kept one.
        new EnumMap<>(FeatureType.class);
        modelTypeMap = new EnumMap<>(FeatureType.class);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RemoteModelBase)) {
            return false;
        }
        RemoteModelBase base = (RemoteModelBase) object;
        // The call has no effect except to fail with NullPointerException if base were null, which
        // instanceof has already ruled out.
        base.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        return Objects.equal(null, null) && Objects.equal(str, str2) && Objects.equal(null, str3);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(null, null, null);
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        zzt zzb = zzu.zzb("RemoteModel");
        zzb.zza("modelName", null);
        zzb.zza("baseModel", null);
        zzb.zza("modelType", null);
        return zzb.toString();
    }

    @RecentlyNonNull
    @KeepForSdk
    public static String getPrefix() {
        // The map is read with a null key.
        String valueOf = String.valueOf((String) modelTypeMap.get(null));
        // A non-empty mapped name is appended to the fixed prefix; an empty one yields the bare
        // prefix.
        if (valueOf.length() != 0) {
            return "COM.GOOGLE.BASE_".concat(valueOf);
        }
        return new String("COM.GOOGLE.BASE_");
    }
}
