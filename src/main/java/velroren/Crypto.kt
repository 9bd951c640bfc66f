package velroren

import java.security.MessageDigest
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The server protocol's cipher: AES/ECB/PKCS5Padding keyed with the first 16 bytes of the SHA-256
 * of the key bytes. Requests are encrypted with [encrypt] and Base64-encoded with
 * [BASE64_ALPHABET]; every response's `data` is Base64 of the same cipher under the same key.
 */
object Crypto {
    /** The standard Base64 alphabet (RFC 4648). */
    @JvmField
    val BASE64_ALPHABET: CharArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()

    private const val SIGN_KEY = "YOUR_SIGN_KEY"

    private fun cipher(mode: Int, key: ByteArray): Cipher {
        val aesKey = MessageDigest.getInstance("SHA-256").digest(key).copyOf(16)
        return Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(aesKey, "AES")) }
    }

    /** Encrypts [data] with [key]; null when the cipher fails. */
    @JvmStatic
    fun encrypt(data: ByteArray, key: ByteArray): ByteArray? = try {
        cipher(Cipher.ENCRYPT_MODE, key).doFinal(data)
    } catch (e: Exception) {
        null
    }

    /** Decodes the Base64 text [s] and decrypts it with the sign key; null when either fails. */
    @JvmStatic
    fun decrypt(s: String): String? = try {
        String(cipher(Cipher.DECRYPT_MODE, SIGN_KEY.toByteArray(Charsets.UTF_8)).doFinal(Base64.decode(s, Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
