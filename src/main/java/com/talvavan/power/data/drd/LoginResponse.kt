package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * Each field defaults to null, so any value missing from a response reads as null.
 */
data class LoginResponse(
    val SdegAru: LoginResponse1? = null,
    val SdegRdt: String? = null,
    val SdegRti: Long? = null,
    val SdegUsid: String? = null
):Serializable
