// Stands in for the Moloco SDK's internal http client-config lambda (its ktor defaultRequest block).
package com.moloco.sdk.internal.http

open class ClientConfigBlock {
    open fun invoke(config: Any?) {}
}
