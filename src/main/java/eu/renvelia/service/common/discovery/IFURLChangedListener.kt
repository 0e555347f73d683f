/*
 * Callback receiving the previous and the new discovery URL lists.
 */
package eu.renvelia.service.common.discovery

interface IFURLChangedListener {

    fun urlChanged(lastUrls: List<String>, newUrls: List<String>)

}
