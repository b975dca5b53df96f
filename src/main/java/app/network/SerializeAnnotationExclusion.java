package app.network;

import annotations.SerializeAnnotation;

import fields.UpdateHelper;

import java.lang.reflect.Field;

import com.google.gson.ExclusionStrategy;

public final class SerializeAnnotationExclusion implements ExclusionStrategy {
    @Override // ExclusionStrategy
    public final boolean shouldSkipField(UpdateHelper updateHelper) {
        SerializeAnnotation serializeAnnotation = ((Field) updateHelper.field).getAnnotation(SerializeAnnotation.class);
        // A field is skipped only when it has SerializeAnnotation with serialize() false.
        // Unannotated fields are always kept.
        return (serializeAnnotation == null || serializeAnnotation.serialize()) ? false : true;
    }

    @Override // ExclusionStrategy
    public final void shouldSkipClass() {
    }
}
