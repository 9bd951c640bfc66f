// Stands in for ktor's HttpRequestBuilder and request holder as the code names them.
package requests

import kotlinx.coroutines.Job

open class RequestBuilder

open class RequestHolder(@JvmField val callJob: Job)
