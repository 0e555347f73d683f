/*
 * Connects a bus client to a RabbitMQ stream so it can publish BusCommand objects as JSON and
 * receive them back. initBus must run first: it builds the shared Environment in the companion
 * object and creates the requested streams, and every instance then uses that environment. connect
 * builds a producer and a consumer on one stream and registers the instance itself as message
 * handler, so incoming messages flow through handle into the listeners. send needs a prior
 * connect, because it dereferences producer with !! and throws otherwise; disconnect closes both
 * clients and lets a later connect rebuild them.
 */
package eu.renvelia.service.common.servicebus.implementations

import com.rabbitmq.stream.Consumer
import com.rabbitmq.stream.Environment
import com.rabbitmq.stream.Message
import com.rabbitmq.stream.MessageHandler
import com.rabbitmq.stream.OffsetSpecification
import com.rabbitmq.stream.Producer

import eu.renvelia.service.common.servicebus.AbstractBusController
import eu.renvelia.service.common.servicebus.BusCommand

import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Properties
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.apache.logging.log4j.LogManager

class RabbitMQStreamingBusController(
    clientID: String,
    streamPrefix: String,
    topic: String,
    settings: Properties
) : AbstractBusController(clientID, streamPrefix, topic, settings), MessageHandler {

    /**
     * Null until connect succeeds; send depends on it being set.
     */
    var producer: Producer? = null

    /**
     * Delivers incoming messages to handle; built together with producer in connect.
     */
    var consumer: Consumer? = null

    /**
     * Makes connect idempotent: a second call returns true without opening new clients until
     * disconnect resets it.
     */
    private val connected = AtomicBoolean(false)

    /**
     * Turns the asynchronous confirm callback into a boolean result by blocking the caller until
     * the broker answers or the wait runs out.
     */
    override fun send(c: BusCommand): Boolean {
        val sent = AtomicBoolean(false)
        val confirmed = CountDownLatch(1)
        val toSend: String = mapper.writeValueAsString(c)
        val message: Message = producer!!.messageBuilder().properties().contentType("text/plain").messageBuilder()
            .addData(toSend.toByteArray())
            .build()
        producer!!.send(message) { confirmationStatus ->
            log.debug("confirmation received, message confirmed: ${confirmationStatus.isConfirmed}")
            if (!confirmationStatus.isConfirmed) log.error("no confirmation received, message failed: ${confirmationStatus.message}")
                .also { sent.set(false) }
            else sent.set(true)
            confirmed.countDown()
        }
        // Waits maxRetry * retryDelay milliseconds, e.g. 3 and 1000 give 3000 ms; on timeout sent
        // is still false, so the result is false even if a confirm arrives later.
        confirmed.await(maxRetry * retryDelay.toLong(), TimeUnit.MILLISECONDS)
        return sent.get()
    }

    override fun connect(): Boolean {
        if (connected.get()) return true
        try {
            // Producer and consumer share this name, so an instance receives the commands
            // published on its own stream.
            val stream = "${this.stream}:$topic"
            producer = environment.producerBuilder()
                .stream(stream)
                .build()
            consumer = environment.consumerBuilder()
                .stream(stream)
                .offset(OffsetSpecification.next())
                .messageHandler(this@RabbitMQStreamingBusController)
                .build()
        } catch (e: Exception) {
            producer?.close()
            producer = null
            log.error("unable to connect to cluster-stream with ID '$stream': $e")
            e.printStackTrace()
            return false
        }
        log.info("connected to cluster-stream with ID '$stream'")
        connected.set(true)
        return true
    }

    override fun disconnect(): Boolean {
        listener.clear()
        producer?.close()
        consumer?.close()
        connected.set(false)
        return true
    }

    /**
     * The offset is stored only when notifyListeners reports success; a rejected or unparsable
     * command is logged and left unacknowledged.
     */
    override fun handle(context: MessageHandler.Context, message: Message) {
        try {
            val d: String = String(message.bodyAsBinary, StandardCharsets.UTF_8)
            val c: BusCommand = mapper.readValue(d, BusCommand::class.java)
            if (notifyListeners(c)) context.storeOffset()
                .also { log.trace("command passed to listeners and ack: ${message.publishingId}") }
            else log.warn("command not passed to listeners: ${message.publishingId}-${c.toShortString()}")
        } catch (e: Exception) {
            log.warn("command not parsed: $e-$message")
        }
    }

    companion object {
        lateinit var environment: Environment
        lateinit var streamPrefix: String
        private val log = LogManager.getLogger("RabbitMQStreamingBusController")

        /**
         * @param [streamPrefix] Takes the global prefix for the streams.
         * @param [servers] Takes the comma-separated list of RabbitMQ servers.
         * @param [subjects] Takes an optional list of streams to initialize.
         */
        fun initBus(streamPrefix: String, servers: String, vararg subjects: String): Boolean {
            this.streamPrefix = streamPrefix
            log.trace("connecting to rabbit mq $streamPrefix on servers $servers...")
            val clientProperties: MutableMap<String, String> = HashMap()
            try {
                environment = Environment.builder()
                    .clientProperties(clientProperties)
                    .uris(servers.split(","))
                    .build()
                // A failure creating one stream is logged and the loop continues, so initBus still
                // returns true.
                for (sub in subjects)
                    try {
                        environment.streamCreator().stream("$streamPrefix:$sub").create()
                    } catch (e: Exception) {
                        log.warn(e.toString())
                    }
                return true
            } catch (e: Exception) {
                log.error("connection not established: $e")
            }
            return false
        }
    }

}
