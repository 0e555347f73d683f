/*
 * Three alignments, each carrying the string resource id of its text.
 */
package eu.renvelia.evilndivine.enums

import eu.renvelia.evilndivine.R

enum class ALIGNMENT(
    public val textId: Int
) {
    good(R.string.fraction_type_good),
    neutral(R.string.fraction_type_neutral),
    evil(R.string.fraction_type_evil)
}
