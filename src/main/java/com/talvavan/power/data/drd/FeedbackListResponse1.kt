package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 聊天记录
 */
data class FeedbackListResponse1(
    @SerializedName("SdegCte")
    var sdegCte: Long? = null,
    @SerializedName("SdegCda")
    var sdegCda: String? = null,
    @SerializedName("SdegDes")
    var sdegDes: String? = null,
    @SerializedName("SdegTpe")
    var sdegTpe: Int? = null,
    var isQuickReply: Boolean = false
) : Serializable
