package eu.renvelia.evilndivine.storage

/**
 * The type converters of AppDatabase. The DAO implementations bind UUIDs through Room's UUIDUtil
 * and enums by their names themselves, so none is needed.
 */
class Converters
