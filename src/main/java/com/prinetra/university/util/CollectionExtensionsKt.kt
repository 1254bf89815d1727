package com.prinetra.university.util

/**
 * Whether index names an element of this list.
 */
fun <T> List<T>.isValidIndex(index: Int): Boolean = index in indices
