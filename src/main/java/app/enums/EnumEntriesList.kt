/*
 * Presents an enum's constants as a read-only list whose array comes lazily from a provider and is
 * cached once created. Every operation reads the array through the entries getter, and
 * serialization swaps the list for a proxy built from that array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enums

import java.io.Serializable

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

@ExperimentalStdlibApi
@SinceKotlin("1.8")
internal class  EnumEntriesList<T : Enum<T>>(
    val entriesProvider: () -> Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {

    @Volatile
    var cachedEntries: Array<out T>? = null

    // Entries are fetched from the provider on first use and cached afterwards
    val entries: Array<out T>
        get() {
            val existingEntries = cachedEntries
            if (existingEntries != null) return existingEntries
            val createdEntries = entriesProvider()
            cachedEntries = createdEntries
            return createdEntries
        }

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        val entries = entries
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // The check uses the ordinal as a direct slot and compares by identity instead of
        // scanning. For example, ordinal 2 checks only entries[2], and an ordinal beyond the array
        // gives null and so false.
        return entries.getOrNull(element.ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each enum constant occupies exactly its ordinal slot, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerializationProxy<T>(entries)
}
