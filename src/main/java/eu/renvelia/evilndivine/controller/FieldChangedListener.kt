package eu.renvelia.evilndivine.controller

import eu.renvelia.evilndivine.enums.FIELD

/**
 * Either value may be null, so implementations must handle both.
 */
interface FieldChangedListener {

    // Interface to track if the values of a class changed
    fun testFieldChanged(field: FIELD, oldValue: String?, newValue: String?)
}
