package com.talvavan.power.data.ddr

import java.io.Serializable

/**
 * Each instance gets its own default UserDataRequest. Both nested types must also be serializable.
 */
data class AdPointRequest(
    val SdegCnf: UserDataRequest = UserDataRequest(),
    val SdegEpm: AdPointRequest1
) : Serializable
