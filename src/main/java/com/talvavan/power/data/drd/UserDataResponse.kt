package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * Serializing this needs SdegUso's type to be Serializable too, or writing fails at runtime.
 */
data class UserDataResponse(
    val SdegUso: UserDataResponse1? = null
):Serializable
