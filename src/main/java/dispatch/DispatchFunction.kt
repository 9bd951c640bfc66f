/*
 * Wraps a deferred call as a Function0: idx picks one of a fixed set of static helpers, and first
 * and second are cast to that helper's parameter types only when invoke runs. Most branches
 * forward straight to ad-SDK helpers, while three do their work inline: extracting a URL path,
 * supplying an enum descriptor, and building a map from alternative names to element indices. A
 * wrong pairing of idx and arguments fails with ClassCastException at invoke time, not at
 * construction.
 */
package dispatch

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleArgument
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Eo
import com.inmobi.media.Fo
import com.inmobi.media.c
import com.inmobi.media.k
import com.inmobi.media.q
import com.inmobi.media.u5
import com.inmobi.media.xn
import com.inmobi.media.yn
import com.moloco.sdk.internal.B
import com.moloco.sdk.internal.publisher.x
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.T
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewHelperArgument
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlinx.serialization.descriptors.SerialDescriptor
import kinds.KindConstants
import url.ParsedUrl
import render.RenderContext
import serialdescriptor.EnumValueDescriptor
import serialdescriptor.EnumValueSerializer
import naming.DuplicateNameException
import naming.NamingSupport
import jsonformat.AlternativeNames
import jsonformat.JsonFormat

/*
 * 有一些需要被再次调用的对象类成员函数式或lambda形式，使用此类进行封装
 */

class DispatchFunction(val idx: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // No branch handles idx 3, so 3 and every other unlisted value reach the else branch and
        // its SerialDescriptor cast.
        when(idx) {
            0 -> { return InMobiBanner.a(first as InMobiBanner, second as ByteArray) }
            1 -> { return B.a(first as View, second as B) }
            2 -> { return x.b(first as MolocoInitializationListener, second as MolocoInitStatus) }
            4 -> { return T.b.a(first as LifecycleArgument, second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.LifecycleHelperArgument) }
            5 -> { return a.a(first as String, second as a) }
            6 -> { @Suppress("UNCHECKED_CAST") return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a.a(first as Function1<String?, Unit>,second as String) }
            7 -> { return e.a(first as e, second as e.a) }
            8 -> { return w.a.a(first as View, second as ViewHelperArgument) }
            9 -> { return b.a(first as RenderContext, second as Function0<Unit>) }
            10 -> { return Fo.a(first as View, second as Eo) }
            11 -> { return c.a(first as c, second as u5) }
            12 -> { return q.a(first as Context, second as k) }
            13 -> { return yn.a(first as View, second as xn) }
            14 -> {
                // The list's contents are never read; it only decides whether a path is extracted
                // at all, and an empty list gives "".
                val urlString = first as ArrayList<String>
                val parseResult = second as ParsedUrl
                parseResult.url.run {
                    if (urlString.isNotEmpty()) {
                        val start = this.indexOf('/', parseResult.scheme.name.length + 3)
                        if (start == -1) {
                            return ""
                        }
                        // The path ends before the first query or fragment marker; in the example
                        // '?' at 17 gives "/p/q", and with neither marker the rest of the URL is
                        // kept.
                        val end = this.indexOfAny(charArrayOf('?', '#'), start)
                        return if (end == -1) {
                            this.substring(start)
                        } else {
                            this.substring(start, end)
                        }
                    } else {
                        return ""
                    }
                }
            }
            15 -> {
                val enum = first as EnumValueSerializer
                val enumValues = second as String
                // A cached descriptor is returned as is; otherwise one is built from second and
                // the number of constants.
                val enumValuesSnapshot = enum.cachedDescriptor
                val tmp = if (enumValuesSnapshot != null) {
                    enumValuesSnapshot as EnumValueDescriptor
                } else {
                    val enumValues2 = enum.values
                    val it = EnumValueDescriptor(enumValues, enumValues2.size)
                    for (name in enumValues2) {
                        // Elements are added in constant order, each under its enum name with the
                        // flag false.
                        it.addElement(name.name, false)
                    }
                    it
                }
                return tmp
            }
            else -> {
                val enumDescriptor = first as SerialDescriptor
                val lineColumnTracker = second as JsonFormat
                // The LinkedHashMap keeps aliases in the order elements and their annotations are
                // visited.
                val deserialNamesMap = LinkedHashMap<String, Int>()
                val json = lineColumnTracker.configuration
                NamingSupport.resolveNaming(enumDescriptor, lineColumnTracker)
                for (i in 0 until enumDescriptor.elementsCount) {
                    val names = enumDescriptor.getElementAnnotations(i)
                    val aliases = names.filterIsInstance<AlternativeNames>()
                    // singleOrNull yields null when an element has no AlternativeNames annotation
                    // or more than one, so such elements add no aliases.
                    val set2 = aliases.singleOrNull()?.names
                    set2?.forEach { alias ->
                        val elementNames = when (enumDescriptor.kind) {
                            KindConstants.ENUM -> "enum value"
                            else -> "property"
                        }
                        // An alias already mapped to any element, this one included, aborts with
                        // both element names; element 0 with aliases a and b, then element 2 with
                        // b, throws naming elements 2 and 0.
                        val already = deserialNamesMap.containsKey(alias)
                        if (already) throw DuplicateNameException("The suggested name '$alias' for $elementNames ${enumDescriptor.getElementName(i)} is already one of the names for $elementNames " +
                                "${enumDescriptor.getElementName(deserialNamesMap.getValue(alias))} in $enumDescriptor")
                        deserialNamesMap[alias] = i
                    }
                }
                // When no element contributed an alias, the empty LinkedHashMap is replaced by
                // emptyMap().
                return deserialNamesMap.ifEmpty { emptyMap() }
            }
        }
    }
}
