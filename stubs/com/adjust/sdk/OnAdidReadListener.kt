// Stand-in for the Adjust SDK's com.adjust.sdk.OnAdidReadListener.
package com.adjust.sdk

fun interface OnAdidReadListener {
    fun onAdidRead(adid: String?)
}
