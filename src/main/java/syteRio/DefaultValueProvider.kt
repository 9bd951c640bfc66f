package syteRio

import com.inmobi.media.z5

import okhttp3.OkHttpClient

import attributes.AttributeKeyFactory
import date.Month
import date.WeekDay
import defaults.FallbackDefault
import defaults.PrimaryDefault
import defaults.QuaternaryDefault
import defaults.SecondaryDefault
import defaults.TertiaryDefault
import serializers.ValuesSerializer

class DefaultValueProvider(val index: Int) : () -> Any? {
    /**
     * Indices 1, 4, 5 and 7 build a new instance on every call, while 8 to 11 return shared
     * instances. Any index other than 0 to 11 gives FallbackDefault.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> z5.d()
            1 -> LinkedHashMap<Any?, Any>()
            2 -> ValuesSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            3 -> ValuesSerializer("io.ktor.util.date.Month", Month.values())
            4 -> ArrayList<Any>()
            5 -> ArrayList<Any>()
            6 -> AttributeKeyFactory.create("io.ktor.client.plugins.SaveBody")
            7 -> OkHttpClient()
            8 -> PrimaryDefault.INSTANCE
            9 -> SecondaryDefault.INSTANCE
            10 -> TertiaryDefault.INSTANCE
            11 -> QuaternaryDefault.INSTANCE
            else -> FallbackDefault.INSTANCE
        }
    }
}
