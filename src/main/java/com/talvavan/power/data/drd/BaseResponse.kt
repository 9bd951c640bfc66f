/*
 * Carries a reply's code, data and message, and treats only code 200 as success.
 */
package com.talvavan.power.data.drd

import java.io.Serializable

data class BaseResponse(val code: Int? = null, val data: String? = null, val message: String? = null) : Serializable {
    /**
     * A null code counts as failure.
     */
    fun isSuccessful(): Boolean = null != code && 200 == code
}
