package pills

/** The medications tab's events: where it sends the user. */
typealias MedicationsState = medications.MedicationsTabDestination

/** The tablets left as the medications tab shows them. */
typealias PillLabel = medications.MedicationsTabState
