package eu.renvelia.service.common.controller

import eu.renvelia.service.common.definition.LoginToken
import eu.renvelia.service.common.interfaces.IFLoginSource
import org.apache.logging.log4j.LogManager
import java.util.HashMap

class LoginController (private val loginSource : IFLoginSource) {
			
	private val log = LogManager.getLogger("LoginController")
					
	/**
	 * Keyed by the raw auth string.
	 */
	private val tokenCache: MutableMap<String, LoginToken> = HashMap()
		
	/* returns the cached token for the given credentials; if it is missing or no longer valid,
		a new token is requested from the login source and introspected.
		
		If not successful the no-token value is returned
	*/	
	fun getToken(auth:String): LoginToken {
		
		var token = tokenCache.get(auth)
				
		if(token == null || !LoginToken.isValid(token)) {
			
			// The stale entry is removed first, so a failed refresh returns no token instead of
			// the old one.
			tokenCache.remove(auth)
			
			val rawToken = loginSource.token(auth)
			
			val tokenIntrospected = loginSource.introspect(rawToken)
			
			if(LoginToken.isValid(tokenIntrospected)){
				tokenCache.put(auth,tokenIntrospected)
			} else {
				log.error("user token expired or is no more valid")
			}
		} 

		var cached = tokenCache.get(auth)

		// Nothing is cached on failure, so the next call asks the login source again.
		return cached ?: LoginToken.noToken
	}
	
	// just forward
	fun introspect(jws:String): LoginToken {
		// An empty jws never reaches the login source.
		return if(jws.isEmpty()) LoginToken.noToken else loginSource.introspect(jws)
	}
	
	// drop all cached tokens
	fun clear() {
		this.tokenCache.clear();
	}
	
}
