package CynoTix

import com.talvavan.power.data.ddr.WithdrawRequest
import com.google.gson.reflect.TypeToken

/**
 * This subclass captures WithdrawRequest as the type argument, which Gson reads at runtime.
 */
class WithdrawRequestTypeToken : TypeToken<WithdrawRequest>() {}
