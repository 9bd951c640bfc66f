package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * 聊天记录
 */
data class FeedbackListResponse1(var SdegCte: Long? = null, var SdegCda: String? = null, var SdegDes: String? = null, var SdegTpe: Int? = null, var isQuickReply: Boolean = false) : Serializable
