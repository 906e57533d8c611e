/*
 * Thin top-level wrappers over standard-library array helpers: in-place sorts of a leading range,
 * copyInto variants, fill, drop and string joining. The JvmName annotation makes Java see them as
 * static methods of a class named ArraysKt. No state is shared, and each call only reads or
 * changes the arrays it is given. Some functions take an Int mask whose set bits replace an
 * argument with the library default instead of the value passed.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException

/**
 * Sorts only indices 0 until toIndex in ascending order and leaves the tail untouched; a toIndex
 * above the array size or below zero throws.
 */
public fun A(values: LongArray, toIndex: Int) {
    values.sort(0, toIndex)
}

public fun B(toIndex: Int, values: FloatArray) {
    // Sorts the leading range in descending order, so [3, 1, 2, 0] with toIndex 3 becomes [3, 2,
    // 1, 0].
    values.sortDescending(0, toIndex)
}

public fun C(toIndex: Int, values: IntArray) {
    values.sortDescending(0, toIndex)
}

public fun D(values: LongArray, toIndex: Int) {
    values.sortDescending(0, toIndex)
}

public fun <T> b(
    destinationOffset: Int,
    startIndex: Int,
    source: Array<out T>,
    endIndex: Int,
    destination: Array<T>
) {
    // Copies source[startIndex until endIndex] into destination starting at destinationOffset; the
    // copied range must fit in both arrays or the call throws.
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun c(source: CharArray, destination: CharArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

public fun d(
    source: FloatArray,
    destination: FloatArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun e(
    source: IntArray,
    destination: IntArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun f(
    source: LongArray,
    destination: LongArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun g(
    source: ShortArray,
    destination: ShortArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

// mask bit 2 defaults the destination offset, bit 8 the end index
public fun <T> h(
    destinationOffset: Int,
    endIndex: Int,
    source: Array<out T>,
    mask: Int,
    destination: Array<T>
) {
    // Only the offset and end index can be masked, and the start is always 0; with mask 10 both
    // bits are set, so the whole source lands at destination index 0.
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

public fun i(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    // The destination offset is left at its default of 0.
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

public fun j(source: FloatArray, destination: FloatArray, destinationOffset: Int) {
    // Copies the entire source, placing it in destination from destinationOffset onward.
    source.copyInto(destination, destinationOffset)
}

// mask bit 2 defaults the destination offset, bit 8 the end index
public fun k(
    source: IntArray,
    destination: IntArray,
    destinationOffset: Int,
    endIndex: Int,
    mask: Int
) {
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

public fun l(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

/**
 * Skips the first two elements, so an array of size 0, 1 or 2 yields an empty list.
 */
public fun <T> m(array: Array<out T>): List<T> = array.drop(2)

public fun n(value: Int, values: IntArray) {
    values.fill(value)
}

public fun <T> o(value: T, values: Array<T>) {
    values.fill(value)
}

public fun p(values: LongArray) {
    values.fill(-9187201950435737472L)
}

public fun <T> q(array: Array<out T>, buffer: StringBuilder, transform: ((T) -> CharSequence)?) {
    // Appends to buffer rather than returning a string; with the default separator, [1, 2] appends
    // "<1, 2>", and a null transform appends the elements as they are.
    array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

@Throws(IOException::class)
public fun r(bytes: ByteArray, transform: ((Byte) -> CharSequence)?): String =
    bytes.joinToString("", transform = transform)

/**
 * Items are separated by a comma with no space, so an empty array gives "[]" and [1.5, 2.0] gives
 * "[1.5,2.0]".
 */
public fun s(values: DoubleArray): String = values.joinToString(",", "[", "]")

public fun t(values: FloatArray): String = values.joinToString(",", "[", "]")

public fun u(values: IntArray): String = values.joinToString(",", "[", "]")

public fun v(values: LongArray): String = values.joinToString(",", "[", "]")

// mask bits 1, 2 and 4 default the separator, prefix and postfix
public fun <T> w(
    array: Array<out T>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    mask: Int
): String = array.joinToString(
    separator = if ((mask and 1) != 0) ", " else separator.toString(),
    prefix = if ((mask and 2) != 0) "" else prefix.toString(),
    postfix = if ((mask and 4) != 0) "" else postfix.toString()
)

public fun x(values: ShortArray): String = values.joinToString(",", "[", "]")

public fun y(toIndex: Int, values: FloatArray) {
    // This is the ascending counterpart of the descending range sort and touches only the first
    // toIndex floats.
    values.sort(0, toIndex)
}

public fun z(toIndex: Int, values: IntArray) {
    values.sort(0, toIndex)
}
