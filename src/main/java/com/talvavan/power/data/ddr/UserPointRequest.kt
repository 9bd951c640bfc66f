package com.talvavan.power.data.ddr

import java.io.Serializable

/**
 * Omitting SdegCnf builds a fresh UserDataRequest; SdegEpm stays null unless set.
 */
data class UserPointRequest(
    var SdegEpm: UserPointRequest1? = null,
    val SdegCnf: UserDataRequest? = UserDataRequest()
) : Serializable
