// Stands in for the Moloco SDK's internal http client-config lambda.
package com.moloco.sdk.internal.http

open class eroPoPwo_2 {
    open fun invoke(config: Any?) {}
}
