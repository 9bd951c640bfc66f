package com.talvavan.power.data.ddr

import java.io.Serializable

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class UserPointRequest1(
    var SdegEvt: String? = null,
    var SdegEvtE: String? = null,
    var SdegBgd: String? = null
) : Serializable
