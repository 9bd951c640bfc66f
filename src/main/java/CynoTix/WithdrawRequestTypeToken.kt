package CynoTix

import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.reflect.TypeToken

/**
 * Subclass so Gson can read WithdrawRequest as the generic type at runtime.
 * This subclass captures WithdrawRequest as the type argument, which Gson reads at runtime.
 */
class WithdrawRequestTypeToken : TypeToken<WithdrawRequest>() {}
