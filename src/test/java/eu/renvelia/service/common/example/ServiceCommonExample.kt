// A caller's use of service.common: what it hands in (user, client, OTP and login sources, the
// listeners), the Spring Security wiring of TokenAuthenticationFilter with the seven providers, and
// a few requests through the resulting filter chain. Run (NATS on 127.0.0.1:4222, see README):
//   mvn -q -B test-compile exec:java -Dexec.classpathScope=test \
//     -Dexec.mainClass=eu.renvelia.service.common.example.ServiceCommonExampleKt
package eu.renvelia.service.common.example

import eu.renvelia.service.common.controller.HealthObserver
import eu.renvelia.service.common.controller.LoginController
import eu.renvelia.service.common.controller.ProcessObserver
import eu.renvelia.service.common.definition.ClientDto
import eu.renvelia.service.common.definition.Health
import eu.renvelia.service.common.definition.InterServiceToken
import eu.renvelia.service.common.definition.LoginToken
import eu.renvelia.service.common.definition.ProcessInformation
import eu.renvelia.service.common.definition.RoleDto
import eu.renvelia.service.common.definition.UserDto
import eu.renvelia.service.common.helper.JWTHelper
import eu.renvelia.service.common.helper.Keyhelper
import eu.renvelia.service.common.interfaces.IFClientSource
import eu.renvelia.service.common.interfaces.IFHealthStateListener
import eu.renvelia.service.common.interfaces.IFLoginSource
import eu.renvelia.service.common.interfaces.IFOtpSource
import eu.renvelia.service.common.interfaces.IFProcessInformationListener
import eu.renvelia.service.common.interfaces.IFUserSource
import eu.renvelia.service.common.security.CustomAccessDeniedHandler
import eu.renvelia.service.common.security.CustomAuthenticationEntryPoint
import eu.renvelia.service.common.security.InterServiceTokenHandler
import eu.renvelia.service.common.security.TokenAuthenticationFilter
import eu.renvelia.service.common.servicebus.BusCommand
import eu.renvelia.service.common.servicebus.implementations.NatsJetstreamBusController
import eu.renvelia.service.common.servicebus.listeners.IFBusEventListener
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.ComponentScan
import org.springframework.context.annotation.Configuration
import org.springframework.core.env.MapPropertySource
import org.springframework.mock.web.MockFilterChain
import org.springframework.mock.web.MockHttpServletRequest
import org.springframework.mock.web.MockHttpServletResponse
import org.springframework.security.authentication.AuthenticationProvider
import org.springframework.security.authentication.BadCredentialsException
import org.springframework.security.authentication.ProviderManager
import org.springframework.security.config.annotation.web.builders.HttpSecurity
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity
import org.springframework.security.config.http.SessionCreationPolicy
import org.springframework.security.core.context.SecurityContextHolder
import org.springframework.security.core.userdetails.UsernameNotFoundException
import org.springframework.security.web.SecurityFilterChain
import org.springframework.security.web.authentication.AuthenticationEntryPointFailureHandler
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter
import org.springframework.security.web.util.matcher.AntPathRequestMatcher
import java.security.KeyPair
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import java.util.Base64
import java.util.Properties
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import javax.servlet.Filter
import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

val provider = BouncyCastleProvider()
val keys = Keyhelper()

/** A key pair and its self-signed certificate, as a service or a user holds them. */
class Identity(cn: String) {
    val keyPair: KeyPair = keys.generateECKeyPair(provider, "secp256r1")!!
    val certificate: X509Certificate = keys.generateCertificate(provider, cn, keyPair, "SHA256withECDSA")!!
    val key get() = keyPair.private as ECPrivateKey
}

/** The caller's users: ident -> password, each with roles and an optional certificate. */
class ExampleUsers(private val users: List<UserDto>, private val passwords: Map<String, String>) : IFUserSource {
    override fun initialise() = true
    override fun introspect(auth: String) = String(Base64.getDecoder().decode(auth.substringAfter(" "))).split(":").let { introspect(it[0], auth) }
    override fun introspect(ident: String, token: String): UserDto {
        val pair = String(Base64.getDecoder().decode(token.substringAfter(" "))).split(":")
        if (pair[0] != ident || passwords[ident] != pair[1]) throw BadCredentialsException("wrong password for $ident")
        return getUser(ident)
    }
    override fun getUser(uuid: UUID) = users.firstOrNull { it.uuid == uuid } ?: throw UsernameNotFoundException("$uuid")
    override fun getUser(email: String) = users.firstOrNull { it.ident == email } ?: throw UsernameNotFoundException(email)
    override fun updateCertificate(newEncodedCertificate: ByteArray) = false
    override fun updateCertificate(id: UUID, newEncodedCertificate: ByteArray) = false
}

/** The caller's API clients: ident -> key. */
class ExampleClients(private val clients: List<ClientDto>) : IFClientSource {
    override fun initialise() = true
    override fun introspect(auth: String) = auth.split(":").let { introspect(it[0], it[1]) }
    override fun introspect(ident: String, token: String) = clients.firstOrNull { it.ident == ident && it.token == token } ?: throw BadCredentialsException(ident)
    override fun getClient(uuid: UUID) = clients.firstOrNull { it.uuid == uuid } ?: throw UsernameNotFoundException("$uuid")
    override fun getClient(email: String) = clients.firstOrNull { it.ident == email } ?: throw UsernameNotFoundException(email)
    override fun updateCertificate(newEncodedCertificate: ByteArray) = false
    override fun updateCertificate(id: UUID, newEncodedCertificate: ByteArray) = false
}

/** The caller's one-time codes, as its website captured them. */
class ExampleOtps(val codes: MutableMap<UUID, String> = mutableMapOf()) : IFOtpSource {
    override fun isValid(user: UUID, token: String) = codes[user] == token
}

/** The caller's login: a basic header becomes a login token signed by the service. */
class ExampleLogins(private val service: Identity, private val users: IFUserSource, var ttlSeconds: Long = 3600) : IFLoginSource {
    private val jws = JWTHelper<LoginToken>(service.key, 60)
    var issued = 0
    override fun token(auth: String): String {
        val user = runCatching { users.introspect(auth) }.getOrNull() ?: return ""
        issued++
        return jws.generateJWS(service.certificate, LoginToken(user.uuid, user.ident, user.roles, null, true, user.active, true,
            null, System.currentTimeMillis() / 1000 + ttlSeconds))
    }
    override fun introspect(jws: String) = if (jws.isEmpty()) LoginToken.noToken else LoginToken.toToken(jws, service.certificate)
}

/** The Spring Security wiring: the providers, entry point and access-denied handler come from the scan. */
@Configuration(proxyBeanMethods = false)
@EnableWebSecurity
@ComponentScan("eu.renvelia.service.common.security")
class ExampleSecurity {
    @Bean
    fun filterChain(http: HttpSecurity, tokenHandler: InterServiceTokenHandler, users: IFUserSource, clients: IFClientSource,
                    providers: List<AuthenticationProvider>,
                    entryPoint: CustomAuthenticationEntryPoint, denied: CustomAccessDeniedHandler): SecurityFilterChain {
        val filter = TokenAuthenticationFilter(AntPathRequestMatcher("/api/**"), tokenHandler, provider, users, clients)
        filter.setAuthenticationManager(ProviderManager(providers))
        filter.setAuthenticationFailureHandler(AuthenticationEntryPointFailureHandler(entryPoint))
        providers.forEach { http.authenticationProvider(it) }
        http.csrf().disable().sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
        http.addFilterBefore(filter, UsernamePasswordAuthenticationFilter::class.java)
            .authorizeRequests().antMatchers("/api/admin/**").hasRole("ADMIN").antMatchers("/api/**").authenticated()
        http.exceptionHandling().authenticationEntryPoint(entryPoint).accessDeniedHandler(denied)
        return http.build()
    }
}

/** Starts the caller's context: its settings, its sources and the service's token handler. */
fun startSecurity(service: Identity, users: IFUserSource, clients: IFClientSource, otps: IFOtpSource, settings: Map<String, Any>) =
    AnnotationConfigApplicationContext().apply {
        environment.propertySources.addFirst(MapPropertySource("caller", settings))
        registerBean(IFUserSource::class.java, Supplier { users })
        registerBean(IFClientSource::class.java, Supplier { clients })
        registerBean(IFOtpSource::class.java, Supplier { otps })
        registerBean(InterServiceTokenHandler::class.java, Supplier { InterServiceTokenHandler(service.key, service.certificate, listOf("example-service")) })
        register(ExampleSecurity::class.java)
        refresh()
    }

/** One request through the security filter chain; the resource answers with the granted authorities. */
fun call(security: Filter, path: String, authorization: String?): MockHttpServletResponse {
    val request = MockHttpServletRequest("GET", path).apply { servletPath = path; authorization?.let { addHeader("Authorization", it) } }
    val response = MockHttpServletResponse()
    MockFilterChain(object : HttpServlet() {
        override fun service(req: HttpServletRequest, res: HttpServletResponse) =
            res.writer.write(SecurityContextHolder.getContext().authentication.authorities.joinToString(","))
    }, security).doFilter(request, response)
    return response
}

fun main() {
    val service = Identity("example-service")
    val alice = UserDto("alice", uuid = UUID.randomUUID(), roles = setOf(RoleDto(null, "ADMIN")))
    val users = ExampleUsers(listOf(alice), mapOf("alice" to "secret"))
    val clients = ExampleClients(listOf(ClientDto("shop", token = "key", uuid = UUID.randomUUID(), roles = setOf(RoleDto(null, "CLIENT")), realm = "example")))
    val context = startSecurity(service, users, clients, ExampleOtps(), mapOf("service.realm" to "example"))
    val security = context.getBean("springSecurityFilterChain", Filter::class.java)
    val basic = "Basic " + Base64.getEncoder().encodeToString("alice:secret".toByteArray())
    val token = "Token " + context.getBean(InterServiceTokenHandler::class.java)
        .generate(InterServiceToken("example-service", alice.uuid.toString(), "user", "USER", "example"))
    for ((path, auth) in listOf("/api/admin/x" to basic, "/api/x" to token, "/api/admin/x" to "Api shop:key", "/api/x" to null))
        call(security, path, auth).let { println("$path ${auth?.substringBefore(' ')}: ${it.status} ${it.contentAsString}${it.getHeader("access_denied_reason") ?: ""}") }

    val logins = LoginController(ExampleLogins(service, users))
    println("login token valid: ${LoginToken.isValid(logins.getToken(basic))}")

    HealthObserver.stateListener.add(object : IFHealthStateListener { override fun inform(health: Health) = println(health) })
    HealthObserver.run()
    ProcessObserver.processes.add("main")
    ProcessObserver.listeners.add(object : IFProcessInformationListener {
        override fun inform(allFine: Boolean, process: MutableCollection<ProcessInformation>) = println("threads fine: $allFine $process")
    })
    ProcessObserver.run()

    NatsJetstreamBusController.initBus("example", "nats://127.0.0.1:4222", false, "EXAMPLE", "example-events")
    val bus = NatsJetstreamBusController("example-service", "EXAMPLE", "example-events", Properties())
    val received = CountDownLatch(1)
    bus.register(object : IFBusEventListener { override fun notify(c: BusCommand) = true.also { println("bus: $c"); received.countDown() } })
    bus.connect()
    bus.send(BusCommand("hello", "from the example"))
    received.await(10, TimeUnit.SECONDS)
    bus.disconnect()
    NatsJetstreamBusController.nc.close()
    context.close()
}
