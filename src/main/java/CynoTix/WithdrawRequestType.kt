/*
 * Gson TypeToken capturing WithdrawRequest so Gson can deserialize into it.
 */
package CynoTix

import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.reflect.TypeToken

class WithdrawRequestType : TypeToken<WithdrawRequest>()
