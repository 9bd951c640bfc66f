// Stands in for ktor's HttpRequestBuilder as request.RequestBuilder.
package request

open class RequestBuilder
