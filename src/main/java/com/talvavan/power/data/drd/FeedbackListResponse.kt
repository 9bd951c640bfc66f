package com.talvavan.power.data.drd

import java.io.Serializable

/**
 * 聊天记录
 */
data class FeedbackListResponse(val SdegMsl: List<FeedbackListResponse1>? = null, val SdegUso: UserDataResponse1? = null) : Serializable
