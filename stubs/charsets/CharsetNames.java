// Stands in for ktor's Charset.name (io.ktor.utils.io.charsets): the charset's canonical name.
package charsets;

import java.nio.charset.Charset;

public final class CharsetNames {
    public static String nameOf(Charset charset) {
        return charset.name();
    }
}
