package drug

/** The string resources the drug details are worded with (DrugStateFlow's name). */
typealias DrugResourceMapper = config.ConfigStore
