package app.compat.model

/** A copy of the own-diagnosis row with the given text or check state. */
fun RegDiagnosisBottomState.copy(custom: String? = this.custom, checked: Boolean = this.isSelected): RegDiagnosisBottomState =
    RegDiagnosisBottomState(custom, checked)
