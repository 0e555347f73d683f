/*
 * Holds one text tied to another record through ref and refType, and maps it to a TextDto.
 */
package eu.renvelia.evilndivine.storage.entities

import eu.renvelia.evilndivine.common.dto.parts.TextDto
import eu.renvelia.evilndivine.common.enums.LanguageType
import eu.renvelia.evilndivine.common.enums.TextType
import eu.renvelia.evilndivine.enums.TextRefType
import java.util.UUID

data class TextEntity(
    val uuid: UUID,
    val ref: UUID,
    val refType: TextRefType,

    var language: LanguageType,
    var type: TextType,
    var text: String
) {
    /**
     * The DTO gets type, language and text in that order; uuid, ref and refType are left out.
     */
    fun dto() = TextDto(
        this.type,
        this.language,
        this.text
    )
}
