/*
 * Holds an insertion-ordered map, an insertion-ordered set and a fixed UTF-8 charset taken from
 * Kotlin's Charsets.
 */
package prireVex;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.text.Charsets;

public final class CharsetConfig {
    public final LinkedHashMap aliases = new LinkedHashMap();
    public final Charset charset = Charsets.UTF_8;
    public final LinkedHashSet keys = new LinkedHashSet();
}
