package com.ixvivan.player.models

import aj.l_2
import aj.q
import aj.w_2
import aj.*

internal class AssrtSubtitleItemListJsonAdapter(
    private val delegate: l_2<List<AssrtSubtitleItem>>
) : l_2<List<AssrtSubtitleItem>>() {

    /**
     * A null list is written as an empty one, so null never survives a round trip.
     */
    override fun toJson(writer: w_2, value: List<AssrtSubtitleItem>?) {
        delegate.toJson(writer, value ?: emptyList())
    }

    override fun fromJson(reader: q): List<AssrtSubtitleItem> {
        // Branch on the ordinal of the peeked token; anything unexpected is skipped as an empty list
        when (reader.K()?.ordinal) {
            8 -> {
                reader.B()
                return emptyList()
            }
            // Only this token ordinal reaches the delegate, and a null result from it still
            // becomes an empty list.
            0 -> {
                return delegate.fromJson(reader) ?: emptyList()
            }
            // Entries are consumed one by one and discarded; the result is empty whatever they
            // hold.
            2 -> {
                reader.g()
                while (reader.o()) {
                    reader.R()
                    reader.S()
                }
                reader.i()
                return emptyList()
            }
            else -> {
                reader.S()
                return emptyList()
            }
        }
    }
}
