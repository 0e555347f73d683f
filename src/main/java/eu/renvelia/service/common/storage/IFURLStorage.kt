package eu.renvelia.service.common.storage

/**
 * Interface to store URLs in a local storage (file, database, etc.)
 */
interface IFURLStorage {

    /**
     * @param [listIn] A list of URLs to store.
     * @return The status of the operation, true when such was successful.
     */
    fun store(listIn: List<String>): Boolean

    /**
     * @return A list of all URLs stored in the storage.
     */
    fun read(): List<String>

    /**
     * @return A list of all URLs stored in the storage.
     */
    fun get(): List<String>

    /**
     * @return True when the storage could successfully be cleared.
     */
    fun clear(): Boolean
}
