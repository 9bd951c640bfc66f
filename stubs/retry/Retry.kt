// Stands in for ktor's HttpRequestRetry configuration and contexts (ktor is not served).
package retry

open class RetryConfig
open class RetryDelayContext
open class RetryRequestContext
