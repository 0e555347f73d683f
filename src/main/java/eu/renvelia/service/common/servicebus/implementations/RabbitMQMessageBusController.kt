/*
 * Publishes BusCommand objects as JSON to a RabbitMQ exchange and consumes them from a durable
 * queue bound to it, over one connection shared by all instances. initBus must run first to open
 * that connection. Each instance then opens its own channel in connect, where it declares a
 * durable exchange of the configured type and a durable queue named "exchange:topic", bound with
 * that same string as routing key. Deliveries are acked manually, and only when notifyListeners
 * returns true. disconnect closes only the instance's channel and clears its listeners.
 */
package eu.renvelia.service.common.servicebus.implementations

import com.rabbitmq.client.AMQP
import com.rabbitmq.client.Channel
import com.rabbitmq.client.Connection
import com.rabbitmq.client.ConnectionFactory
import com.rabbitmq.client.DefaultConsumer
import com.rabbitmq.client.Envelope

import eu.renvelia.service.common.servicebus.AbstractBusController
import eu.renvelia.service.common.servicebus.BusCommand

import java.io.IOException
import java.util.Properties
import java.util.concurrent.atomic.AtomicBoolean

import java.nio.charset.StandardCharsets

import org.apache.logging.log4j.LogManager

class RabbitMQMessageBusController(
    clientID: String, private val exchange: String, topic: String, settings: Properties
) : AbstractBusController(clientID, exchange, topic, settings) {

    companion object {

        private val log = LogManager.getLogger("RabbitMQMessageBusController")
        lateinit var connection: Connection
        lateinit var exchangePrefix: String
        lateinit var uri: String

        fun initBus(exchangePrefix: String, server: String): Boolean {

            log.trace("connecting to rabbit mq amq $exchangePrefix on server $server...")
            uri = server
            this.exchangePrefix = exchangePrefix

            try {
                val factory = ConnectionFactory()
                factory.setUri(uri)
                connection = factory.newConnection()
            } catch (e: Exception) {
                log.error("connection not established: $e")
                e.printStackTrace()
                return false
            }
            return true
        }
    }

    /**
     * Assigned in connect. Calling send before a successful connect throws
     * UninitializedPropertyAccessException, which send catches and turns into false.
     */
    private lateinit var channel: Channel

    /**
     * Delivery mode 2 marks messages persistent, so in the durable queue they survive a broker
     * restart.
     */
    var deliveryMode = 2
    /**
     * Exchange type for exchangeDeclare; a topic exchange matches each routing key against its
     * binding patterns.
     */
    var type = "topic"

    override fun send(command: BusCommand): Boolean {
        try {
            val toSend = mapper.writeValueAsString(command)
            val properties = AMQP.BasicProperties.Builder().deliveryMode(deliveryMode).build()
            channel.basicPublish(exchange, routingKey, properties, toSend.toByteArray())
            return true
        } catch (e: Exception) {
            log.error("unable to send message: $e")
        }
        return false
    }

    private val connected = AtomicBoolean(false)

    /**
     * Exchange "orders" with topic "created" gives "orders:created" for both names. Only messages
     * with exactly that key reach the queue, and instances with the same pair share one queue.
     */
    private var queueName = "$exchange:$topic"
    private var routingKey = queueName;

    override fun connect(): Boolean {

        if (connected.get())
            return true

        try {
            // With autoAck false, the broker holds each delivery until basicAck, which
            // handleDelivery sends only on success.
            var autoAck = false
            channel = connection.createChannel()
            // Declaring again with matching arguments reuses the existing exchange and queue, so
            // each new channel can repeat these calls.
            channel.exchangeDeclare(exchange, type, true)
            channel.queueDeclare(queueName, true, false, false, null)
            channel.queueBind(queueName, exchange, routingKey)
            // The passive declare only checks that the queue exists and returns its message and
            // consumer counts for the log.
            val ret = channel.queueDeclarePassive(queueName)
            log.debug("passive queue declaration result: $ret")
            channel.basicConsume(queueName, autoAck, clientID,
                object : DefaultConsumer(channel) {
                    @Throws(IOException::class)
                    override fun handleDelivery(
                        consumerTag: String,
                        envelope: Envelope,
                        properties: AMQP.BasicProperties,
                        body: ByteArray
                    ) {
                        try {
                            // This local shadows the routingKey field and is used only for
                            // logging.
                            val routingKey = envelope.routingKey
                            val contentType = properties.contentType
                            val deliveryTag = envelope.deliveryTag
                            log.trace("got message: $consumerTag->$routingKey|$contentType|$deliveryTag: ${body.size} bytes.")
                            val data = String(body, StandardCharsets.UTF_8)
                            val c = mapper.readValue(data, BusCommand::class.java)
                            val answer = notifyListeners(c)
                            if (answer) {
                                // acknowledged on the consumer's own channel
                                channel.basicAck(deliveryTag, false)
                            } else {
                                // An unacked delivery stays pending on this channel, and the
                                // broker requeues it when the channel closes.
                                log.warn("command not passed to listeners: $deliveryTag - ${c.toShortString()}")
                            }
                        } catch (e: Exception) {
                            log.warn("command not parsed: $e - ${body.size} bytes.")
                        }
                    }
                }
            )
            // Set only once consuming has started; any failure above leaves it false, so a later
            // connect tries again.
            connected.set(true)
        } catch (e: Exception) {
            log.error("unable to connect: $e")
            e.printStackTrace()
            return false
        }
        return true
    }

    override fun disconnect(): Boolean {
        try {
            // Closing is skipped when connect never succeeded, since the channel may never have
            // been assigned.
            if (connected.get()) {
                // This closes only this instance's channel; the connection shared by every
                // instance stays open.
                channel.close()
            }
        } catch (e: Exception) {
            log.warn("unable to abort the connection: $e")
        }
        // Listeners are cleared whether or not the close succeeded.
        listener.clear()
        connected.set(false)
        return true
    }
}
