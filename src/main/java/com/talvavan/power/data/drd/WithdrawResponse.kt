package com.talvavan.power.data.drd

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 提款请求响应模型
 * 
 * 用于解析提款 API 的响应数据
 * 
 */
data class WithdrawResponse(
    @SerializedName("SdegOdr")
    val sdegOdr: String? = null
) : Serializable
