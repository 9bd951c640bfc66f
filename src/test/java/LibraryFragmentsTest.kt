import ixsaTia.DiskCacheEntry
import ixsaTia.DiskLruCache
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prireVex.SortComparator
import java.nio.charset.Charset
import java.nio.file.Files

/** Library fragments that must build with the app: the stdlib helper files and the disk cache entry. */
@RunWith(RobolectricTestRunner::class)
class LibraryFragmentsTest {
    @Test
    fun stdlibHelpersLeaveTheRealFacadesVisible() {
        // Java callers (CountryResolver, the form watchers) reach kotlin.text.StringsKt.isBlank.
        val isBlank = Class.forName("kotlin.text.StringsKt").getMethod("isBlank", CharSequence::class.java)
        isBlank.isAccessible = true
        assertEquals(true, isBlank.invoke(null, "  "))
        assertTrue(stdlib.text.equalsIgnoreCase("PayPal", "paypal"))
    }

    @Test
    fun snapshotLocksOnceAndMissingFileGivesNone() {
        val fs = FileSystem.SYSTEM
        val dir = Files.createTempDirectory("cache").toFile().toOkioPath()
        val entry = DiskCacheEntry(DiskLruCache(100, Dispatchers.IO, fs, dir), "k")
        entry.readable = true
        fs.write(dir.resolve("k.0")) { writeUtf8("a") }
        assertNull(entry.newEditor())

        fs.write(dir.resolve("k.0")) { writeUtf8("a") }
        fs.write(dir.resolve("k.1")) { writeUtf8("b") }
        val snapshot = entry.newEditor()!!
        assertEquals(1, entry.lockCount)
        snapshot.close()
        snapshot.close()
        assertEquals(0, entry.lockCount)
    }

    @Test
    fun comparatorOrdersCharsetsByNameAndPairsByWeightDescending() {
        val charsets = listOf(Charsets.UTF_8, Charsets.ISO_8859_1).sortedWith(SortComparator(0) as Comparator<Charset>)
        assertEquals(listOf(Charsets.ISO_8859_1, Charsets.UTF_8), charsets)
        val pairs = listOf("a" to 0.5f, "b" to 0.9f, "c" to 0.1f).sortedWith(SortComparator(1) as Comparator<Pair<String, Float>>)
        assertEquals(listOf("b", "a", "c"), pairs.map { it.first })
    }
}
