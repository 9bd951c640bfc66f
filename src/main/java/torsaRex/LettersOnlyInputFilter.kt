/*
 * Lets an insertion through only when every character is an ASCII letter or space, and drops it
 * otherwise; every mode value runs the same check.
 */
package torsaRex

import android.text.InputFilter
import android.text.Spanned

class LettersOnlyInputFilter(val mode: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return when (mode) {
            0 -> {
                // The whole source must match, so one bad character drops the chunk: pasting
                // "Ana1" inserts nothing, while "Ana" returns null and is kept.
                if (source.matches(Regex("[a-zA-Z ]+"))) null else ""
            }
            1 -> {
                if (source.matches(Regex("[a-zA-Z ]+"))) null else ""
            }
            2 -> {
                if (source.matches(Regex("[a-zA-Z ]+"))) null else ""
            }
            3 -> {
                if (source.matches(Regex("[a-zA-Z ]+"))) null else ""
            }
            4 -> {
                if (source.matches(Regex("[a-zA-Z ]+"))) null else ""
            }
            else -> {
                if (source.matches(Regex("[a-zA-Z ]+"))) null else ""
            }
        }
    }
}
