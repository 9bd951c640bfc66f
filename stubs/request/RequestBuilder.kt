// Stands in for ktor's HttpRequestBuilder as request.RequestBuilder (ktor is not served).
package request

open class RequestBuilder
