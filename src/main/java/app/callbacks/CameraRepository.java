/*
 * Builds the list of usable camera ids once, at construction, optionally narrowed by a filter, and
 * serves camera objects only for ids on that list. Per-id info objects are created lazily by
 * getCameraInfo and cached in a HashMap, so the constructor's filter step and later c calls share
 * the same instances.
 */
package app.callbacks;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraRepository implements x.l_2 {
    /**
     * This is initialized as a field so that it exists before the constructor body calls
     * getCameraInfo.
     */
    public final HashMap cameraInfoCache = new HashMap();
    public final x.q_2 cameraInfoProvider;
    public final x.p_2 cameraRegistry;
    public final r.n_2 cameraManager;
    public final ArrayList availableCameraIds;

    public CameraRepository(Context context, x.a_2 cameraInfoProvider, w.m_2 cameraFilter) throws w.o0 {
        this.cameraInfoProvider = cameraInfoProvider;
        this.cameraRegistry = new x.p_2();
        this.cameraManager = r.n_2.a(context, cameraInfoProvider.b);
        ArrayList ids;
        try {
            ids = new ArrayList();
            r.s_2 manager = (r.s_2) this.cameraManager.a;
            manager.getClass();
            String[] cameraIdList;
            try {
                cameraIdList = manager.a.getCameraIdList();
            } catch (CameraAccessException e) {
                // CameraAccessException is wrapped in r.a_2 so that the outer catch converts it to
                // w.o0, like the other failures.
                throw new r.a_2(e);
            }
            int i = 0;
            if (cameraFilter == null) {
                int length = cameraIdList.length;
                for (; i < length; i++) {
                    ids.add(cameraIdList[i]);
                }
            } else {
                // Ids equal to this value are skipped before filtering. Example: with ids "0", "1"
                // and "2" and excludedId "2", info for "0" and "1" goes to the filter; if it
                // returns only the info for "1", the available list is just "1".
                String excludedId = f0_2.a(this.cameraManager, cameraFilter.c());
                ArrayList cameraObjects = new ArrayList<>();
                int length = cameraIdList.length;
                for (; i < length; i++) {
                    String cameraId = cameraIdList[i];
                    if (!cameraId.equals(excludedId)) {
                        cameraObjects.add(getCameraInfo(cameraId));
                    }
                }
                // The filter's result decides both which ids survive and their order. Each
                // returned item is cast to x.m_2 to read its id.
                for (w.l_2 item : (List<w.l_2>) cameraFilter.b(cameraObjects)) {
                    ids.add(((x.m_2) item).a());
                }
            }
        } catch (r.a_2 ex) {
            throw new w.o0(o4.e1_2.o(ex));
        } catch (w.n_2 nested) {
            throw new w.o0(nested);
        }
        this.availableCameraIds = ids;
    }

    @Override
    public final LinkedHashSet a() {
        // Returns a new set on each call, keeping list order, so callers cannot change
        // availableCameraIds through it.
        return new LinkedHashSet(this.availableCameraIds);
    }

    @Override
    public final r.n_2 b() {
        return this.cameraManager;
    }

    @Override
    public final o_2 c(String cameraId) throws w.n_2 {
        // Only ids accepted at construction can be opened; any other id throws
        // IllegalArgumentException.
        if (!this.availableCameraIds.contains(cameraId)) {
            throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
        }
        x.q_2 provider = this.cameraInfoProvider;
        return new o_2(this.cameraManager, cameraId, getCameraInfo(cameraId), this.cameraRegistry, provider.a(), provider.b());
    }

    public final r_2 getCameraInfo(String cameraId) throws w.n_2 {
        HashMap cache = this.cameraInfoCache;
        try {
            r_2 info = (r_2) cache.get(cameraId);
            // A cache miss builds the info from the manager's per-id data. If that fails, the
            // error is rethrown in converted form and nothing is cached for that id.
            if (info == null) {
                info = new r_2(cameraId, this.cameraManager.b(cameraId));
                cache.put(cameraId, info);
            }
            return info;
        } catch (r.a_2 ex) {
            throw o4.e1_2.o(ex);
        }
    }
}
