/*
 * Gson TypeToken capturing WithdrawRequest, the same type WithdrawRequestType captures.
 */
package CynoTix

import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.reflect.TypeToken

class WithdrawRequestListType : TypeToken<WithdrawRequest>()
