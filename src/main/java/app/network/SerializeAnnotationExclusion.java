package app.network;

import annotations.SerializeAnnotation;

import fields.UpdateHelper;

import java.lang.reflect.Field;

import serialization.ExclusionStrategy;

public final class SerializeAnnotationExclusion implements ExclusionStrategy {
    @Override // serialization.ExclusionStrategy
    public final boolean shouldSkipField(UpdateHelper updateHelper) {
        SerializeAnnotation serializeAnnotation = ((Field) updateHelper.field).getAnnotation(SerializeAnnotation.class);
        // A field is skipped only when it has SerializeAnnotation with serialize() false.
        // Unannotated fields are always kept.
        return (serializeAnnotation == null || serializeAnnotation.serialize()) ? false : true;
    }

    @Override // serialization.ExclusionStrategy
    public final void shouldSkipClass() {
    }
}
