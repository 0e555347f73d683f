/*
 * Keeps one NATS connection shared by every instance. It makes sure a file-stored JetStream stream
 * carries the needed subjects, and gives each controller instance a durable push consumer that
 * turns incoming JSON into BusCommand objects. initBus must run before any instance method,
 * because it assigns nc and every instance method reads nc. send serializes a command and
 * publishes it with a bounded number of attempts, calling connect when the status is DISCONNECTED
 * or CLOSED. connect subscribes once per instance, guarded by an atomic flag that disconnect
 * clears, and onMessage acks a message only when notifyListeners returns true.
 */
package eu.renvelia.service.common.servicebus.implementations

import eu.renvelia.service.common.servicebus.AbstractBusController
import eu.renvelia.service.common.servicebus.BusCommand

import io.nats.client.Connection
import io.nats.client.Dispatcher
import io.nats.client.JetStreamApiException
import io.nats.client.JetStreamManagement
import io.nats.client.JetStreamSubscription
import io.nats.client.Message
import io.nats.client.MessageHandler
import io.nats.client.Nats
import io.nats.client.Options
import io.nats.client.PushSubscribeOptions
import io.nats.client.api.StorageType
import io.nats.client.api.StreamConfiguration
import io.nats.client.api.StreamInfo

import java.io.IOException
import java.util.Properties
import java.util.concurrent.atomic.AtomicBoolean

import java.nio.charset.StandardCharsets

import org.apache.logging.log4j.LogManager

/**
 * The instance is also the MessageHandler passed to its own subscription, so deliveries from the
 * dispatcher created in connect arrive in onMessage.
 */
class NatsJetstreamBusController(
  clientID: String, stream: String, topic: String, settings: Properties
  ) : AbstractBusController(clientID, stream, topic, settings),
  MessageHandler {

  companion object {

    private val log = LogManager.getLogger("NatsJetStreamBusController")
    /**
     * Reading nc before initBus has assigned it throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var nc: Connection
    private lateinit var options: Options

    /**
     * Returns false only when building options, connecting or deleting streams throws. Errors
     * while creating or updating the stream are only logged, so it can return true even though no
     * stream exists.
     */
    fun initBus(
      clusterID: String, servers: String, deleteStreams: Boolean, stream: String,
      vararg subjects: String
    ): Boolean {
      log.trace("connecting to nats jetstream $clusterID on servers $servers...")
      try {
        options = Options.Builder().connectionName(clusterID)
          .servers(servers.split(",").toTypedArray())
          .maxReconnects(-1)
          .build()
        nc = Nats.connect(options)
        // Deletion runs before creation, so with deleteStreams true the stream is rebuilt empty,
        // and its stored messages and durable consumers are gone.
        if (deleteStreams) {
          deleteAllStreams()
        }
        // Each pass hands over the whole subjects array. With two subjects the stream is checked
        // twice and the second pass finds nothing missing. With no subjects, no stream is created
        // at all.
        subjects.forEach {
          try {
            createStreamOrUpdateSubjects(stream, *subjects)
          } catch (e: Exception) {
            log.warn("$e")
          }
        }
      } catch (e: Exception) {
        log.error("connection not established: $e")
        return false
      }
      return true
    }

    @Throws(IOException::class, JetStreamApiException::class)
    private fun getStreamInfoOrNullWhenNotExist(
      jsm: JetStreamManagement,
      streamName: String
    ): StreamInfo? {
      try {
        return jsm.getStreamInfo(streamName)
      } catch (jsae: JetStreamApiException) {
        // any error other than "not found" is passed on
        if (jsae.errorCode != 404) {
          throw jsae
        }
      }
      // A 404 ends up here, which tells the caller the stream is absent and must be created.
      return null
    }

    @Throws(IOException::class, JetStreamApiException::class)
    private fun createStream(
      jsm: JetStreamManagement, streamName: String,
      storageType: StorageType, vararg subjects: String
    ): StreamInfo {
      val sc = StreamConfiguration.builder()
        .name(streamName)
        .storageType(storageType)
        .subjects(*subjects)
        .build()
      val si = jsm.addStream(sc)
      // Logs the subjects from the configuration the server returned, not the ones that were
      // requested.
      log.info("Created stream '$streamName' with subject(s) " + si.configuration.subjects)
      return si
    }

    @Throws(IOException::class, JetStreamApiException::class)
    private fun createStreamOrUpdateSubjects(
      jsm: JetStreamManagement,
      streamName: String,
      storageType: StorageType,
      vararg subjects: String
    ): StreamInfo {
      var si = getStreamInfoOrNullWhenNotExist(jsm, streamName)
      if (si == null) {
        return createStream(jsm, streamName, storageType, *subjects)
      } else {
        // Missing subjects are added to the fetched list. For example, an existing [a] with
        // requested [a, b] becomes [a, b] and sends one update, while requesting [a] again sends
        // nothing.
        var sc = si.configuration
        var needToUpdate = false
        for (sub in subjects) {
          if (!sc.subjects.contains(sub)) {
            needToUpdate = true
            sc.subjects.add(sub)
          }
        }
        if (needToUpdate) {
          sc = StreamConfiguration.builder(sc)
            .subjects(sc.subjects)
            .build()
          si = jsm.updateStream(sc)
          log.error("existing stream '$streamName' was updated, has subject(s) " + si.configuration.subjects
          )
        } else {
          log.warn(
            "Existing stream '" + streamName + "' already contained subject(s) " + si.configuration.subjects
          )
        }
      }
      return si
    }

    @Throws(IOException::class, JetStreamApiException::class)
    fun createStreamOrUpdateSubjects(stream: String, vararg subjects: String): StreamInfo {
      // Fixes the storage type to file and takes management from the shared connection.
      return createStreamOrUpdateSubjects(
        nc.jetStreamManagement(),
        stream,
        StorageType.File, *subjects
      )
    }

    @Throws(IOException::class, JetStreamApiException::class)
    fun deleteAllStreams() {
      // Deletes every stream on the server, not only the one named in initBus.
      nc.jetStreamManagement().streamNames.forEach {
        nc.jetStreamManagement().deleteStream(it)
      }
    }
  }

  /**
   * Both are set by connect. On a connect failure and in disconnect, dispatcher is closed and set
   * back to null.
   */
  private var dispatcher: Dispatcher? = null
  private var sub: JetStreamSubscription? = null

  override fun send(command: BusCommand): Boolean {
    var sent = false
    // cnt counts attempts against maxRetry. With maxRetry 3, at most three attempts are made.
    var cnt: Short = 0
    while (!sent && cnt < maxRetry) {
      try {
        val toSend = mapper.writeValueAsString(command)
        val currentState = nc.status;
        // Only DISCONNECTED and CLOSED skip the direct publish; every other status publishes at
        // once.
        if (currentState != Connection.Status.DISCONNECTED && currentState != Connection.Status.CLOSED) {
          log.trace("sending ${command.type}-COMMAND to cluster. Current state is: $currentState.")
          nc.publish(topic, toSend.toByteArray())
          sent = true
        } else {
          log.debug("not sending ${command.type}-COMMAND to cluster. Current state is: $currentState. Reconnecting")
          // connect returns true at once if this instance already subscribed, and the command is
          // published whenever connect returns true.
          val result = connect()
          if (result) {
            val currentState = nc.status
            log.debug("Current state is: $currentState. Reconnection done")
            nc.publish(topic, toSend.toByteArray())
            sent = true
          } else
            log.error("not sending to cluster. Current state is: $currentState. Reconnecting failed.")
        }
        // The sleep follows only an attempt that ended without an exception; after an exception
        // the next attempt starts right away.
        if (!sent)
          Thread.sleep(retryDelay.toLong())
      } catch (e: Exception) {
        log.warn("not sending to cluster: $e. Retrying.")
      }
      cnt++
    }
    if (!sent) {
      log.error("message not sending to cluster, all retry failed.")
      return false
    }
    return true
  }

  /**
   * Set only after a successful subscribe, so a repeated connect returns early instead of creating
   * a second dispatcher.
   */
  private val connected =  AtomicBoolean(false)

  override fun connect(): Boolean {

    if (connected.get())
        return true

    // Client "svc1" on topic "orders" gets durable name "svc1-orders". Reusing the same pair binds
    // to the same durable consumer and its delivery position.
    val consumerID = "$clientID-$topic"

    try {
      val js = nc.jetStream()
      val d = nc.createDispatcher().also { dispatcher = it }
      val options =
        PushSubscribeOptions.builder()
          .durable(consumerID)
          .stream(stream)
          .build()
      // The false argument turns off auto-ack, so onMessage must ack each message itself.
      sub = js.subscribe(topic, d, this, false, options)
    } catch (e: Exception) {
      // Closes a dispatcher created before the failure, so the next connect starts over.
      dispatcher?.let { nc.closeDispatcher(it) }
      dispatcher = null
      log.error("unable to connect to cluster-stream with ID '$stream' and consumer '$consumerID': $e")
      e.printStackTrace()
      return false
    }
    log.info("connected to cluster-stream with ID '$stream' and consumer '$consumerID'. Current state: ${nc.status}")
    connected.set(true)

    return true
  }

  override fun disconnect(): Boolean {
    // Only the dispatcher is unsubscribed and closed; the shared connection stays open.
    if (dispatcher != null) dispatcher!!.unsubscribe(topic)
    dispatcher?.let { nc.closeDispatcher(it) }
    dispatcher = null
    // Registered listeners are dropped, so after reconnecting they must be registered again.
    listener.clear()
    connected.set(false)
    return true
  }

  /**
   * Messages that fail to parse, or that notifyListeners rejects, are left unacked, so JetStream
   * can redeliver them after its ack wait.
   */
  override fun onMessage(msg: Message) {
    try {
      val data = String(msg.data, StandardCharsets.UTF_8)
      val c = mapper.readValue(data, BusCommand::class.java)
      val answer = notifyListeners(c)
      if (answer) {
        msg.ack()
        log.trace("command passed to listeners and ack: " + msg.sid)
      } else {
        log.warn("command not passed to listeners: " + msg.sid + "-" + c.toShortString())
      }
    } catch (e: Exception) {
      log.warn("command not parsed: $e-$msg")
    }
  }
}
