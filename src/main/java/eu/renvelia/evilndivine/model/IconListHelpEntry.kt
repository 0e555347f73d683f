package eu.renvelia.evilndivine.model

// Entry for the Icon Help
data class IconListHelpEntry(
    val imageResource: Int,
    val textResourceTitle: Int,
    val textResourceDescriptionTitle: Int)
