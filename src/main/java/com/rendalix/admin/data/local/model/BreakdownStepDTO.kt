package com.rendalix.admin.data.local.model

/**
 * One step of the machine breakdown flow as the step bar shows it: its title, and whether it is
 * done or the one being viewed.
 */
data class BreakdownStepDTO(
    var title: String? = null,
    var completed: Boolean? = null,
    var checked: Boolean? = null
)
