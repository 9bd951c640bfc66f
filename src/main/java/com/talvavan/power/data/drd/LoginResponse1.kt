package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * Must stay Serializable, because LoginResponse holds it and Java serialization would otherwise
 * fail.
 */
data class LoginResponse1(
    val SdegAcm: Double? = null,
    val SdegAiu: Double? = null
):Serializable
