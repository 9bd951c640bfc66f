/*
 * Delegates to Kotlin's File extensions to read, write, list and recursively delete files, one
 * call per function.
 */
@file:JvmName("FilesKt")
@file:JvmMultifileClass

package stdlib.io

import java.io.File

// ========== File I/O Utilities ==========

fun readFileText(file: File): String {
    return file.readText()
}

fun writeFileText(file: File, text: String) {
    // writeText replaces any existing content of the file.
    file.writeText(text)
}

fun readFileLines(file: File): List<String> {
    return file.readLines()
}

fun walkTree(file: File): FileTreeWalk {
    return file.walk()
}

fun deleteTree(file: File) {
    file.deleteRecursively()
}
