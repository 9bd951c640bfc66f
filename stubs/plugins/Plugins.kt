// Stands in for ktor's HttpClientPlugin, plugin registry key and request options.
package plugins

import client.NetworkClient

interface ClientPlugin {
    val key: Any
    fun prepare(block: Function1<Any, Any?>): Any
    fun install(plugin: Any, scope: NetworkClient)
}

object PluginRegistry {
    @JvmField val installedPluginsKey: Any = "ApplicationPluginRegistry"
}

open class RequestOptions
