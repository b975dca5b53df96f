/*
 * Fixed set of conditions, each constant carrying one long identifier in the public final field
 * code, which the constructor sets once.
 */
package app.notifications.symptom;

public enum ConditionCode {
    AF(49436004L),
    MHV(33711000119109L),
    BHV(161677002L),
    DVT(128053003L),
    PE(59282003L),
    S(275526006L),
    IT(762255004L),
    DOA(36351005L),
    PCD(76407009L),
    PSD(1563006L),
    FVL(307091009L),
    AS(26843008L),
    CUSTOM(123134L);

    public final long code;

    ConditionCode(long code) {
        this.code = code;
    }
}
