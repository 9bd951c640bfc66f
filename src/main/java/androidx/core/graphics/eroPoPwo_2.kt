package androidx.core.graphics

/** App helper (not an AndroidX class): the five strings joined, as a StringBuilder to append to. */
object eroPoPwo_2 {
    @JvmStatic
    fun pprrolwrloo(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
