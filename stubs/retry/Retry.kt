// Stands in for ktor's HttpRequestRetry configuration and contexts.
package retry

open class RetryConfig
open class RetryDelayContext
open class RetryRequestContext
