package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * SdegBtid is nullable and defaults to null, so callers must handle its absence.
 */
data class BatchIdResponse(val SdegBtid: String? = null) : Serializable
