// Stands in for ktor's HttpClient as client.NetworkClient: its attributes and plugin configs.
package client

import java.util.concurrent.ConcurrentHashMap

open class NetworkClient {
    @JvmField val attributes = ConcurrentHashMap<Any, Any>()
    @JvmField val config = Config()

    class Config {
        @JvmField val pluginConfigs: MutableMap<Any?, Any?> = HashMap()
    }
}
