package app.notifications.symptom;

/**
 * The symptom kinds, in the order the screens list them (ordinals 9 to 13 are the ones with an
 * article, see SymptomCode). The id is what the database stores for a symptom ("id:flag" entries
 * of symptomsList, read back by AppUtils.parseSymptomList) and what the sync sends. The five with
 * an article carry the SNOMED CT codes the doctor screen leaves out (DoctorContactViewModel):
 * easy bruising, bleeding gums, bleeding from nose, the menstrual bleeding finding, bleeding skin.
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
    SYMPTOM_TENTH(424131007),
    SYMPTOM_ELEVENTH(86276007),
    SYMPTOM_TWELFTH(249366005),
    SYMPTOM_THIRTEENTH(248966006),
    SYMPTOM_FOURTEENTH(297968009);

    public final long id;

    SymptomType(long id) {
        this.id = id;
    }
}
