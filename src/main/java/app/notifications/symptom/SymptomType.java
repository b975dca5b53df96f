package app.notifications.symptom;

/**
 * The symptom kinds, in the order the screens list them (ordinals 9 to 13 are the ones with an
 * article, see SymptomCode). The id is what the database stores for a symptom ("id:flag" entries
 * of symptomsList, read back by AppUtils.parseSymptomList).
 */
public enum SymptomType {
    SYMPTOM_FIRST(1),
    SYMPTOM_SECOND(2),
    SYMPTOM_THIRD(3),
    SYMPTOM_FOURTH(4),
    SYMPTOM_FIFTH(5),
    SYMPTOM_SIXTH(6),
    SYMPTOM_SEVENTH(7),
    SYMPTOM_EIGHTH(8),
    SYMPTOM_NINTH(9),
    SYMPTOM_TENTH(10),
    SYMPTOM_ELEVENTH(11),
    SYMPTOM_TWELFTH(12),
    SYMPTOM_THIRTEENTH(13),
    SYMPTOM_FOURTEENTH(14);

    public final long id;

    SymptomType(long id) {
        this.id = id;
    }
}
