// Stands in for kotlinx.serialization / ExoPlayer text and byte readers: the text source of
// CynoTix.MultiplexFunction2 and the byte reader of AlraBex.EventLogCallback.parse.
package parsing

open class TextSource(@JvmField val text: CharSequence)

open class ByteReader(private val data: ByteArray) {
    private var position = 0
    fun skipBytes(count: Int) { position += count }
    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF
}
