/*
 * Gives Gson the full WithdrawRequest type at runtime through a TypeToken subclass.
 */
package CynoTix

import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.reflect.TypeToken

class WithdrawRequestTypeToken2 : TypeToken<WithdrawRequest>() {}
