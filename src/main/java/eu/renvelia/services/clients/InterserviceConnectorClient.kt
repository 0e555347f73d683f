/*
 * A client that only forwards baseURL to AbstractInterServiceClient and adds no members.
 */
package eu.renvelia.services.clients

class InterserviceConnectorClient(baseURL: String): AbstractInterServiceClient(baseURL) {



}
