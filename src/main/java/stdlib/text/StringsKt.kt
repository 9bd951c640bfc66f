/*
 * Thin wrappers that fix the ignoreCase flag and other arguments of Kotlin string functions for
 * searching, prefix and suffix tests, substring extraction, replacement, splitting, padding and
 * UTF-8 conversion. Several take a defaultMask whose set bit swaps a passed argument for the
 * library default. None of them keeps state.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package stdlib.text

// ========== String Utilities ==========

fun containsChar(sequence: CharSequence, char: Char): Boolean {
    return sequence.contains(char, ignoreCase = false)
}

fun containsText(text: String, other: String): Boolean {
    return text.contains(other, ignoreCase = false)
}

fun containsIgnoreCase(text: String, other: String): Boolean {
    return text.contains(other, ignoreCase = true)
}

fun indexOfText(text: String, startIndex: Int, defaultMask: Int, sequence: CharSequence): Int {
    // Bit 1 of defaultMask selects the default start index
    return sequence.indexOf(text, if ((defaultMask and 2) != 0) 0 else startIndex, ignoreCase = false)
}

fun indexOfChar(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // Bit 1 of defaultMask selects the default start index
    return sequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex, ignoreCase = false)
}

fun lastIndexOfChar(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // Bit 1 of defaultMask selects the default start index, the last index
    return sequence.lastIndexOf(char, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex, ignoreCase = false)
}

/**
 * Returns -1 when none of the chars occurs at or after startIndex.
 */
fun indexOfAnyChar(sequence: CharSequence, chars: CharArray, startIndex: Int): Int {
    return sequence.indexOfAny(chars, startIndex, ignoreCase = false)
}

fun startsWithText(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, ignoreCase = false)
}

fun endsWithText(text: String, suffix: String): Boolean {
    return text.endsWith(suffix, ignoreCase = false)
}

fun startsWithChar(text: String, char: Char): Boolean {
    return text.startsWith(char, ignoreCase = false)
}

fun endsWithChar(text: String, char: Char): Boolean {
    return text.endsWith(char, ignoreCase = false)
}

fun startsWithFrom(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex, ignoreCase = false)
}

fun endsWithCharSequence(sequence: CharSequence, suffix: String): Boolean {
    return sequence.endsWith(suffix, ignoreCase = false)
}

fun startsWithIgnoreCase(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, ignoreCase = true)
}

fun startsWithIgnoreCaseFrom(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex, ignoreCase = true)
}

/**
 * When the delimiter is missing, this and the next two functions return the whole text.
 */
fun textBefore(text: String, delimiter: String): String {
    return text.substringBefore(delimiter)
}

fun textAfter(text: String, delimiter: String): String {
    return text.substringAfter(delimiter)
}

fun textAfterLast(text: String, delimiter: String): String {
    return text.substringAfterLast(delimiter)
}

fun textBeforeLast(text: String, delimiter: String): String {
    return text.substringBeforeLast(delimiter)
}

fun regionMatchesAt(text: String, thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean {
    return text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase = false)
}

/**
 * Compares length chars of text, starting at start, with the head of the literal, ignoring case.
 * The result is false when length exceeds the literal's 8 chars or the region runs past the end of
 * text.
 */
fun matchesInfinityAt(start: Int, length: Int, text: String): Boolean {
    return text.regionMatches(start, "Infinity", 0, length, ignoreCase = true)
}

fun textBeforeLastChar(text: String, delimiter: Char): String {
    return text.substringBeforeLast(delimiter)
}

fun textAfterLastChar(text: String, delimiter: Char): String {
    return text.substringAfterLast(delimiter)
}

fun startsWithMultipart(text: String): Boolean {
    return (text as CharSequence).startsWith("multipart/", ignoreCase = true)
}

/**
 * The prefix test begins at boundaryStart rather than at index 0.
 */
fun startsWithBoundary(boundaryStart: Int, text: String): Boolean {
    return (text as CharSequence).startsWith("boundary=", boundaryStart, ignoreCase = true)
}

fun endsWithClassSuffix(text: String): Boolean {
    return text.endsWith(".class", ignoreCase = true)
}

fun replaceChar(text: String, oldChar: Char, newChar: Char): String {
    return text.replace(oldChar, newChar, ignoreCase = false)
}

fun replaceText(text: String, oldValue: String, newValue: String): String {
    return text.replace(oldValue, newValue, ignoreCase = false)
}

/**
 * Replaces every case-insensitive occurrence of the first literal with the second.
 */
fun rewriteMraidPath(text: String): String {
    return text.replace("mraid.js", "com.moloco.sdk.xenoss.sdkdevkit.mraid.js", true)
}

/**
 * A limit of 0 means no limit, so every delimiter splits.
 */
fun splitBy(sequence: CharSequence, delimiters: Array<String>, limit: Int, defaultMask: Int): List<String> {
    // Bit 2 of defaultMask selects the default limit
    return sequence.split(*delimiters, ignoreCase = false, limit = if ((defaultMask and 4) != 0) 0 else limit)
}

fun splitByChars(sequence: CharSequence, delimiters: CharArray): List<String> {
    return sequence.split(*delimiters, ignoreCase = false, limit = 0)
}

/**
 * Strips everything up to and including the default margin prefix '|' on each line, and drops a
 * blank first and last line.
 */
fun trimMarginLines(text: String): String {
    return text.trimMargin()
}

fun afterDollarSign(text: String): String {
    return text.substringAfter('$')
}

/**
 * Removes the quotes only when text both starts and ends with one and has at least two chars, so a
 * lone quote character stays as it is.
 */
fun unquote(text: String): String {
    return text.removeSurrounding("\"")
}

/**
 * Throws NoSuchElementException on an empty string. singleChar below also throws unless the length
 * is exactly 1.
 */
fun firstChar(text: String): Char {
    return text.first()
}

fun firstCharOrNull(text: String): Char? {
    return text.firstOrNull()
}

fun singleChar(text: String): Char {
    return text.single()
}

fun dropFirst(text: String): String {
    return text.drop(1)
}

/**
 * Never truncates, so "42" padded to 5 gives "00042", and a longer text comes back unchanged.
 */
fun padWithZeros(length: Int, text: String): String {
    return text.padStart(length, '0')
}

fun clearBuilder(builder: StringBuilder) {
    builder.clear()
}

fun withoutPrefix(text: String, prefix: String): String {
    return text.removePrefix(prefix)
}

fun linesOf(text: String): Sequence<String> {
    return text.lineSequence()
}

/**
 * An unpaired surrogate makes encoding throw a CharacterCodingException.
 */
fun encodeBytes(text: String): ByteArray {
    return text.encodeToByteArray(0, text.length, throwOnInvalidSequence = true)
}

/**
 * Decodes only the first length bytes, and invalid UTF-8 becomes the replacement character instead
 * of raising an error.
 */
fun decodeBytes(length: Int, io: ByteArray): String {
    return io.decodeToString(0, length, throwOnInvalidSequence = false)
}

/**
 * With the explicit fallback, a text with no newline yields an empty string rather than the whole
 * text.
 */
fun textAfterNewline(text: String): String {
    return text.substringAfter('\n', "")
}

fun reversedText(text: String): CharSequence {
    return (text as CharSequence).reversed()
}

/**
 * Returns an empty string when the text has no dot.
 */
fun afterLastDot(text: String): String {
    return text.substringAfterLast('.', "")
}

fun withoutSuffix(text: String, suffix: String): String {
    return text.removeSuffix(suffix)
}

/**
 * A negative n throws IllegalArgumentException, and 0 gives an empty string.
 */
fun repeatText(text: String, n: Int): String {
    return text.repeat(n)
}

fun lastIndexOfText(text: String, search: String): Int {
    return text.lastIndexOf(search, ignoreCase = false)
}

fun textBeforeChar(text: String, delimiter: Char): String {
    return text.substringBefore(delimiter)
}

fun equalsIgnoreCase(text: String, other: String): Boolean {
    return text.equals(other, ignoreCase = true)
}
