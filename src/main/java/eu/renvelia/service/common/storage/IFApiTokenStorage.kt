package eu.renvelia.service.common.storage

/**
 * Interface to store an API token in a local storage (file, database, etc.)
 */
interface IFApiTokenStorage {

    /**
     * @param [key] The token to store.
     * @return The status of the operation, true when such was successful.
     */
    fun store(key: String): Boolean

    /**
     * @return The token read from the storage.
     */
    fun read(): String

    /**
     * @return The token held by the storage.
     */
    fun get(): String

    /**
     * @return True when the storage could successfully be cleared.
     */
    fun clear(): Boolean
}
