/*
 * Callback contract receiving an overall allFine flag with ProcessInformation entries.
 */
package eu.renvelia.service.common.interfaces

import eu.renvelia.service.common.definition.ProcessInformation

interface IFProcessInformationListener {
    fun inform(allFine: Boolean, process: MutableCollection<ProcessInformation>)
}
