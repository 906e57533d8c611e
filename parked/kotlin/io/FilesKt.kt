/*
 * Wrappers over kotlin.io File extensions that copy a file with overwrite, delete recursively, and
 * read a file as lines or as text.
 */
@file:JvmName("FilesKt")

package kotlin.io

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

@Throws(IOException::class)
public fun d(source: File, target: File) {
    source.copyTo(target, true)
}

public fun e(file: File) {
    file.deleteRecursively()
}

@Throws(FileNotFoundException::class)
public fun f(file: File): List<String> = file.readLines()

public fun g(file: File): String = file.readText()
