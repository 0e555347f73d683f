package eu.renvelia.service.common

import eu.renvelia.service.common.servicebus.BusCommand
import eu.renvelia.service.common.servicebus.IFServiceBusController
import eu.renvelia.service.common.servicebus.implementations.NatsJetstreamBusController
import eu.renvelia.service.common.servicebus.implementations.RabbitMQMessageBusController
import eu.renvelia.service.common.servicebus.implementations.RabbitMQStreamingBusController
import eu.renvelia.service.common.servicebus.listeners.IFBusEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Properties
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A command sent and received through a registered listener on each bus (servers from .ci/run on 127.0.0.1). */
class ServiceBusTest {
    private val run = UUID.randomUUID().toString().take(8)

    /** Records what it is notified of and answers as told. */
    class Listener(var accept: Boolean = true) : IFBusEventListener {
        val received = LinkedBlockingQueue<BusCommand>()
        override fun notify(c: BusCommand) = accept.also { received.add(c) }
        fun next(): BusCommand? = received.poll(20, TimeUnit.SECONDS)
    }

    private fun roundTrip(bus: IFServiceBusController, listener: Listener = Listener()): Listener {
        bus.register(listener)
        assertTrue(bus.connect())
        val sent = BusCommand("created", "payload $run", mapOf("unit" to UUID.randomUUID()))
        assertTrue(bus.send(sent))
        assertEquals(sent, listener.next())
        return listener
    }

    @Test
    fun natsJetStreamDeliversToTheListener() {
        assertTrue(NatsJetstreamBusController.initBus("test", "nats://127.0.0.1:4222", true, "TEST$run", "test-$run"))
        val bus = NatsJetstreamBusController("client", "TEST$run", "test-$run", Properties())
        roundTrip(bus)
        assertTrue(bus.disconnect())
        NatsJetstreamBusController.nc.close()
        assertFalse(NatsJetstreamBusController.initBus("test", "nats://127.0.0.1:1", false, "TEST$run"))
    }

    @Test
    fun rabbitMqAcknowledgesOnlyWhatTheListenersAccept() {
        val uri = "amqp://guest:guest@127.0.0.1:5672"
        assertTrue(RabbitMQMessageBusController.initBus("test", uri))
        val refusing = roundTrip(RabbitMQMessageBusController("client", "test-$run", "jobs", Properties()), Listener(accept = false))
        // one controller leaving keeps the connection that the others share
        RabbitMQMessageBusController("client", "test-$run", "other", Properties()).apply { connect(); disconnect() }
        assertTrue(RabbitMQMessageBusController.connection.isOpen)
        RabbitMQMessageBusController.connection.close()
        RabbitMQMessageBusController.initBus("test", uri)
        val again = Listener()
        RabbitMQMessageBusController("client", "test-$run", "jobs", Properties()).apply { register(again); connect() }
        assertEquals("payload $run", again.next()?.payLoad)
        assertNull(refusing.received.poll())
        RabbitMQMessageBusController.connection.close()
        assertFalse(RabbitMQMessageBusController.initBus("test", "amqp://guest:guest@127.0.0.1:1"))
    }

    @Test
    fun rabbitMqStreamsKeepEachControllersPrefix() {
        val uri = "rabbitmq-stream://guest:guest@127.0.0.1:5552"
        assertTrue(RabbitMQStreamingBusController.initBus("a$run", uri, "events"))
        val first = RabbitMQStreamingBusController.environment
        assertTrue(RabbitMQStreamingBusController.initBus("b$run", uri, "events"))
        val other = Listener()
        val b = RabbitMQStreamingBusController("client", "b$run", "events", Properties()).apply { register(other); connect() }
        val a = RabbitMQStreamingBusController("client", "a$run", "events", Properties())
        roundTrip(a)
        assertNull(other.received.poll(1, TimeUnit.SECONDS))
        a.disconnect()
        b.disconnect()
        RabbitMQStreamingBusController.environment.close()
        first.close()
    }
}
