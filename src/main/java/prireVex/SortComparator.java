/*
 * The constructor argument picks which ordering compare applies, so one class serves both charset
 * sorting and Float-weighted pair sorting. Passing elements of the wrong type for the mode fails
 * with ClassCastException.
 */
package prireVex;

import java.nio.charset.Charset;
import java.util.Comparator;

import charsets.CharsetNames;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Charsets ordered by name.
                return ComparisonsKt.compareValues(CharsetNames.nameOf((Charset) obj), CharsetNames.nameOf((Charset) obj2));
            default:
                // Pairs ordered by their Float second value, highest first.
                return ComparisonsKt.compareValues((Float) ((Pair) obj2).getSecond(), (Float) ((Pair) obj).getSecond());
        }
    }
}
