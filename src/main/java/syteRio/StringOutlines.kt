/*
 * Static helpers that each run a fixed chain of StringBuilder appends, HashMap puts or list reads.
 * The order of parameters often differs from the order in which they are appended, so each body
 * shows the real output order. Some helpers append to a builder passed in by the caller and so
 * mutate it. A few others pick an icon for an image view, name a layout measure state or create an
 * empty Ref.
 */
package syteRio

import androidx.appcompat.widget.AppCompatImageView

import com.talvavan.power.data.drd.WithdrawHomeResponse1

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

import okio.Path

import util.ViewHelper

object StringOutlines {

    @JvmStatic
    fun addAndSum(part: Int, target: ArrayList<Int>, sum: Int, add: Int): Int {
        target.add(part)
        return sum + add
    }
    @JvmStatic
    fun appendLibObject(base: String?, fileName: String, ext: String, obj: Any?): String {
        // base must be non-null, with fileName used only as the exception message. Neither goes
        // into the result, so ext "lib" with obj 5 gives "lib5".
        Intrinsics.checkNotNullExpressionValue(base, fileName)
        return StringBuilder(ext).append(obj).toString()
    }

    @JvmStatic
    fun concatFive(a: String, b: String, c: String, d: String, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)
    @JvmStatic
    fun appendFour(obj1: Int, prefix: String, obj2: String, suffix: String, sb: StringBuilder): String =
        sb.append(obj1).append(prefix).append(obj2).append(suffix).toString()

    @JvmStatic
    fun concatWithInt(num: Int, obj: String, prefix: String): String = StringBuilder(obj).append(num).append(prefix).toString()
    @JvmStatic
    fun appendIntAndString(num1: Int, obj: String, sb: StringBuilder): String =
        sb.append(num1).append(obj).toString()

    @JvmStatic
    fun putIntEntries(num1: Int, rowsHashMap: HashMap<String, Int>, nextKey: String, num2: Int, dataKey: String) { rowsHashMap[nextKey] = num1; rowsHashMap[dataKey] = num2 }
    @JvmStatic
    fun putTwoEntries(map: HashMap<String, Int?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) { map[firstKey] = firstValue; map[secondKey] = secondValue }
    @JvmStatic
    fun appendFourInPlace(num1: Int, suffix: String, prefix: String, obj: String, sb: StringBuilder) {
        sb.append(num1).append(suffix).append(prefix).append(obj)
    }

    @JvmStatic
    fun appendStringChar(a: StringBuilder, b: String, c: Char): String = a.append(b).append(c).toString()
    @JvmStatic
    fun newEmptyBuilder(prefix: String?, suffix: String): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(prefix, suffix)
        return StringBuilder()
    }

    @JvmStatic
    fun itemFromEnd(offset: Int, list: ArrayList<Any?>): Any? = list[list.size - offset]
    @JvmStatic
    fun appendBoolChar(sb: StringBuilder, bool: Boolean, char: Char): String {
        sb.append(bool)
        sb.append(char)
        return sb.toString()
    }

    @JvmStatic
    fun appendPath(file: Path, sb: String): String = StringBuilder(sb).append(file).toString()
    @JvmStatic
    fun concatPair(x: String, y: String): String = x + y

    @JvmStatic
    fun concatStrings(a: String, b: String, c: String): String = StringBuilder(a).append(b).append(c).toString()
    @JvmStatic
    fun concatLong(symbol: Long, tickerId: String, name: String): String = StringBuilder(tickerId).append(symbol).append(name).toString()

    @JvmStatic
    fun bindChannelImage(data: WithdrawHomeResponse1, binding: AppCompatImageView) {
        binding.setImageResource(ViewHelper.iconResFor(data.sdegMe))
    }
    @JvmStatic
    fun measureStateName(state: Int): String {
        return when (state) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String = a + b + c
    // Rethrows the failure carried by a raw coroutine result before creating the reference
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun requireNewRef(initializer: Any?): Ref.ObjectRef<Any?> {
        if (initializer is Result.Failure) throw initializer.exception
        // The initializer's value is not stored, so a non-failure input still yields a reference
        // whose element is null.
        return Ref.ObjectRef<Any?>()
    }
    @JvmStatic
    fun concatWithBool(obj: String, bool: Boolean): String = StringBuilder(obj).append(bool).toString()

    @JvmStatic
    fun newBuilderWithLong(tag: Long, message: String, class_name: String): StringBuilder =
        StringBuilder(message).append(tag).append(class_name)

    @JvmStatic
    fun concatMixed(symbol1: Int, symbol2: Int, class_name: String, message: String): String =
        StringBuilder(class_name).append(symbol1).append(message).append(symbol2).toString()

    @JvmStatic
    fun appendObjectAndString(sb: StringBuilder, obj: Any?, name: String): String =
        sb.append(obj).append(name).toString()

    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, parent: String, s: String, s1: String) {
        sb.append(parent).append(s).append(s1)
    }
}
