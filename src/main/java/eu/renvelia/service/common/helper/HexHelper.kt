package eu.renvelia.service.common.helper

class HexHelper {
    /**
     * Two lowercase hex digits per byte, so a SHA-256 hash gives 64 characters.
     */
    fun getHex(data: ByteArray): String = data.joinToString("") { "%02x".format(it) }
}
