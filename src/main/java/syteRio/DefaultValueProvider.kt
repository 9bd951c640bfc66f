package syteRio

import okhttp3.OkHttpClient

import defaults.FallbackDefault
import defaults.PrimaryDefault
import defaults.QuaternaryDefault
import defaults.SecondaryDefault
import defaults.TertiaryDefault

class DefaultValueProvider(val index: Int) : () -> Any? {
    /**
     * Indices 1, 4, 5 and 7 build a new instance on every call, while 8 to 11 return shared
     * instances. Any other index gives FallbackDefault.
     */
    override fun invoke(): Any? {
        return when (index) {
            1 -> LinkedHashMap<Any?, Any>()
            4 -> ArrayList<Any>()
            5 -> ArrayList<Any>()
            7 -> OkHttpClient()
            8 -> PrimaryDefault.INSTANCE
            9 -> SecondaryDefault.INSTANCE
            10 -> TertiaryDefault.INSTANCE
            11 -> QuaternaryDefault.INSTANCE
            else -> FallbackDefault.INSTANCE
        }
    }
}
