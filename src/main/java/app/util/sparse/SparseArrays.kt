/*
 * Inline forEach extensions for SparseArray, SparseBooleanArray and SparseIntArray that pass each
 * key and value to the action in index order. Each one walks indices from zero up to the size read
 * at the start.
 */
package app.util.sparse

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import java.util.ConcurrentModificationException

// Each loop throws if the array changes size while it is being walked.
inline fun <E> SparseArray<E>.forEach(action: (key: Int, value: E) -> Unit) {
    val expectedSize = size()
    for (index in 0 until expectedSize) {
        // The check runs before each action, so removing an entry during index 0 of a three-entry
        // array throws at index 1. A change made by the last action, or one that keeps the size
        // unchanged, goes unnoticed.
        if (expectedSize != size()) throw ConcurrentModificationException()
        action(keyAt(index), valueAt(index))
    }
}

inline fun SparseBooleanArray.forEach(action: (key: Int, value: Boolean) -> Unit) {
    val expectedSize = size()
    for (index in 0 until expectedSize) {
        if (expectedSize != size()) throw ConcurrentModificationException()
        action(keyAt(index), valueAt(index))
    }
}

inline fun SparseIntArray.forEach(action: (key: Int, value: Int) -> Unit) {
    val expectedSize = size()
    for (index in 0 until expectedSize) {
        if (expectedSize != size()) throw ConcurrentModificationException()
        action(keyAt(index), valueAt(index))
    }
}
