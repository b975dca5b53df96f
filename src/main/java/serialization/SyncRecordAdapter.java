/*
 * Turns one pulled sync change into a SyncUpdateResponseBody. deserialize matches the "type"
 * string against each SyncType's apiName, and modelClass maps that SyncType to the ApiModel class
 * that Gson reads "data" into. A missing or JSON-null data gives a body with a null model.
 */
package serialization;

import java.lang.reflect.Type;

import app.api.dto.ApiModel;
import app.api.dto.DeviceData;
import app.api.dto.DiagnosisData;
import app.api.dto.InrData;
import app.api.dto.InrDeleteData;
import app.api.dto.InrScheduleData;
import app.api.dto.SymptomsData;
import app.api.dto.SyncType;
import app.api.dto.SyncUpdateResponseBody;
import app.api.dto.TargetRangeData;
import app.api.dto.UserInfoData;
import app.api.dto.WarfarinData;
import app.api.dto.WarfarinScheduleData;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * Reads one pulled change {"type": apiName, "data": {...}}: the type's wire name (SyncType.apiName)
 * picks the SyncType and the ApiModel subclass the data is read into.
 */
public final class SyncRecordAdapter implements JsonDeserializer<SyncUpdateResponseBody> {

    @Override
    public SyncUpdateResponseBody deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The element must be a JSON object whose "type" is a string; Gson's accessors throw
        // otherwise.
        JsonObject object = json.getAsJsonObject();
        String apiName = object.get("type").getAsString();
        SyncType type = null;
        // The scan never stops early, so if two SyncTypes shared an apiName the later one in
        // declaration order would be chosen.
        for (SyncType candidate : SyncType.values()) {
            if (candidate.apiName.equals(apiName)) {
                type = candidate;
            }
        }
        // An unknown type name fails the whole element rather than yielding a body without a type.
        if (type == null) {
            throw new JsonParseException("Unknown sync type " + apiName);
        }
        JsonElement data = object.get("data");
        ApiModel model = data == null || data.isJsonNull() ? null : (ApiModel) context.deserialize(data, modelClass(type));
        return new SyncUpdateResponseBody(type, model);
    }

    /**
     * Any SyncType without its own case, for example a device change, reads its data as
     * DeviceData.
     */
    static Class<? extends ApiModel> modelClass(SyncType type) {
        switch (type) {
            case INR_ADD: return InrData.class;
            case INR_DELETE: return InrDeleteData.class;
            case SYMPTOMS: return SymptomsData.class;
            case WARFARIN: return WarfarinData.class;
            case INR_SCHEDULE: return InrScheduleData.class;
            case WARFARIN_SCHEDULE: return WarfarinScheduleData.class;
            case USER_INFO: return UserInfoData.class;
            case TARGET_RANGE: return TargetRangeData.class;
            case DIAGNOSIS: return DiagnosisData.class;
            default: return DeviceData.class;
        }
    }
}
