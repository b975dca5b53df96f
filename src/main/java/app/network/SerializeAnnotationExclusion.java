package app.network;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

public final class SerializeAnnotationExclusion implements ExclusionStrategy {
    @Override // ExclusionStrategy
    public final boolean shouldSkipField(FieldAttributes updateHelper) {
        Expose serializeAnnotation = updateHelper.getAnnotation(Expose.class);
        // A field is skipped only when it has @Expose with serialize() false.
        // Unannotated fields are always kept.
        return (serializeAnnotation == null || serializeAnnotation.serialize()) ? false : true;
    }

    @Override // ExclusionStrategy
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
