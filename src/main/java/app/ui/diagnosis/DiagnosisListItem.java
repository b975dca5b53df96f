package app.ui.diagnosis;

/**
 * A row of the profile's diagnosis list: the title (DiagnosisEqualState), one row per diagnosis
 * (DiagnosisItemState) and the own-diagnosis field at the bottom (DiagnosisBottomState).
 */
public interface DiagnosisListItem extends DiagnosisItem {
}
