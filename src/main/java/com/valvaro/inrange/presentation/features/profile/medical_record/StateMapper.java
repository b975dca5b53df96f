/*
 * Turns a diagnosis and a target range into the medical record screen's text state; combine calls
 * it with the latest value of each stream. The diagnosis text lists the non-custom conditions in
 * RecordComparator order, each formatted by DiagnosisFormatter, followed by the diagnosis label.
 * The tier text comes from TierLabels.
 */
package com.valvaro.inrange.presentation.features.profile.medical_record;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import medicalrecord.DiagnosisFormatter;
import medicalrecord.MedicalRecordState;
import medicalrecord.RecordComparator;
import medicalrecord.TextUtilsHolder;

import app.notifications.symptom.ConditionCode;
import app.notifications.symptom.SymptomGroup;
import app.notifications.symptom.InrTier;
import app.domain.TargetRange;

import app.labels.TierLabels;

import java.util.ArrayList;
import java.util.List;

public final class StateMapper extends AdaptedFunctionReference implements Function3 {

    public StateMapper(Object textUtilsHolder) {
        // Describes this object as a reference to mapToState with arity 3. The given
        // TextUtilsHolder is kept as the receiver and read again in invoke.
        super(3, textUtilsHolder, TextUtilsHolder.class, "mapToState", "mapToState(Linrange/libraries/domain/model/Diagnosis;Linrange/libraries/domain/model/TargetRange;)Lcom/valvaro/inrange/presentation/features/profile/medical_record/model/MedicalRecordState;", 4);

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 and p2 arrive in the order the flows were passed to combine; p3 is the continuation
        // of combine's suspend transform.
        SymptomGroup diagnosis = (SymptomGroup) p1;
        TargetRange targetRange = (TargetRange) p2;

        TextUtilsHolder textUtilsHolder = (TextUtilsHolder) receiver;

        StringBuilder builder = new StringBuilder();

        // Stays empty when the range, its tier or the tier's label is null.
        String tierString = "";

        if (diagnosis != null) {
            List<ConditionCode> conditions = diagnosis.getSymptoms();
            if (conditions != null) {
                ConditionCode custom = ConditionCode.CUSTOM;
                // Custom conditions are left out of the sorted list.
                ArrayList filtered = new ArrayList<>();
                for (Object condition : (Iterable) conditions) {
                    if (!custom.equals(condition)) {
                        filtered.add(condition);
                    }
                }
                List sorted = CollectionsKt.sortedWith(filtered, new RecordComparator<>());
                // If no non-custom conditions are left, nothing is appended here, so a diagnosis
                // with only CUSTOM and the label Other gives just Other.
                if (sorted.isEmpty()) {
                    sorted = null;
                }
                if (sorted != null) {
                    // Limit -1 turns truncation off. Example: conditions A, CUSTOM, B with label
                    // Other give the formatted A and B, then Other, each on its own line. The
                    // trailing newline is added only when a label exists.
                    builder.append(CollectionsKt.joinToString((Iterable) sorted, "\n", "", diagnosis.getLabel() == null ? "" : "\n", -1, "...", new DiagnosisFormatter(textUtilsHolder)));
                }
            }
        }

        if (diagnosis != null) {
            String label = diagnosis.getLabel();
            if (label != null) {
                builder.append(label);
            }
        }

        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");

        if (targetRange != null) {
            InrTier tier = targetRange.getTier();
            if (tier != null) {

                String tierT1 = TierLabels.INSTANCE.labelOf(tier);

                if (tierT1 != null) {
                    tierString = tierT1;
                }
            }
        }

        return new MedicalRecordState(text, tierString);

    }
}
