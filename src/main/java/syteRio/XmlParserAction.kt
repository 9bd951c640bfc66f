package syteRio

import com.inmobi.media.Kl

import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

class XmlParserAction(val parser: XmlPullParser, val provider: Kl, val flag: Ref.BooleanRef, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Index 0 calls Kl.b. Every other index calls Kl.a with the same arguments.
        return when (index) {
            0 -> Kl.b(parser,provider,flag)
            else -> Kl.a(parser,provider,flag)
        }
    }
}
