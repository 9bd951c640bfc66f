package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 聊天记录
 */
data class FeedbackListResponse(
    @SerializedName("SdegMsl")
    val sdegMsl: List<FeedbackListResponse1>? = null,
    @SerializedName("SdegUso")
    val sdegUso: UserDataResponse1? = null
) : Serializable
