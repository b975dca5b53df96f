package app.databinding

/** The vitamin K list's "about vitamin K" row (item_vitamin_k_description). */
typealias ConstraintButtonBinding = bindings.VitaminKDescriptionBinding
