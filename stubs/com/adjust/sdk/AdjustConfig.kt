// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustConfig.
package com.adjust.sdk

import android.content.Context

/**
 * Unlike Adjust's, this constructor checks neither the token nor the environment.
 */
class AdjustConfig(val context: Context?, val appToken: String, val environment: String) {
    var attributionListener: OnAttributionChangedListener? = null

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        attributionListener = listener
    }

    companion object {
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}
