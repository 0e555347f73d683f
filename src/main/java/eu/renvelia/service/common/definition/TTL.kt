/*
 * Groups timeout defaults; noData and minTTL are read-only, the rest mutable.
 */
package eu.renvelia.service.common.definition

data class TTL(
	var defaultTTL:Long=30*1000,
	var noConnectionTTL:Long = 10*1000,
	var noRegistrationTTL:Long = 30*1000,
	val noData:Long = 10*1000,
	val minTTL:Long=1000
)
