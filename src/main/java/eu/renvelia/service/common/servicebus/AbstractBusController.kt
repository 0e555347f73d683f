/*
 * Base for bus controllers that holds the client id, stream, topic and connection Properties,
 * retry settings, a shared Jackson ObjectMapper and the listener registry, leaving connect,
 * disconnect and send to subclasses.
 */
package eu.renvelia.service.common.servicebus

import com.fasterxml.jackson.databind.ObjectMapper
import eu.renvelia.service.common.servicebus.listeners.IFBusEventListener
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList

abstract class AbstractBusController(
        protected var clientID : String,
        protected var stream : String,
        protected var topic : String,
        protected var settings : Properties) : IFServiceBusController {
    var maxRetry : Short = 10
    var retryDelay : Short = 1000
    protected val mapper = ObjectMapper()
    /**
     * A copy-on-write list keeps registration order and allows duplicates; unregister removes one
     * occurrence.
     */
    protected val listener: MutableList<IFBusEventListener> = CopyOnWriteArrayList()

    override fun register(listener: IFBusEventListener) {
        this.listener.add(listener)
    }

    override fun unregister(listener: IFBusEventListener) {
        this.listener.remove(listener)
    }

    override fun clearRegistration() {
        this.listener.clear()
    }

    /**
     * Because && short-circuits, the first listener returning false stops notification and makes
     * the result false; with listeners A true, B false, C, C is never called. With no listeners
     * the result is true. Iteration sees a snapshot, so registrations made meanwhile wait for the
     * next call.
     */
    override fun notifyListeners(c: BusCommand) : Boolean {
        var ret = true;
        for (l in this.listener) {
            ret = ret && l.notify(c)
        }
        return ret
    }

}
