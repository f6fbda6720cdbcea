package app.media

import java.util.Comparator

/**
 * Lets a two-argument lambda serve as a Comparator; nulls reach the lambda unchanged.
 */
class ComparatorAdapter(private val comparison: (Any?, Any?) -> Int) : Comparator<Any?> {
    // Compares two objects using the comparison function.
    override fun compare(o1: Any?, o2: Any?): Int {
        // Invokes the comparison function.
        return comparison.invoke(o1, o2)
    }
}
