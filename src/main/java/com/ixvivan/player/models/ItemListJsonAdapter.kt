/*
 * Reads and writes ItemList JSON by hand, matching the keys Items and TotalRecordCount through one
 * Options table. fromJson records in a bit mask which keys appeared. When both appeared it calls
 * the normal constructor. Otherwise it calls the synthetic defaults constructor, so that absent
 * fields take their Kotlin defaults. That constructor is looked up by reflection once and kept in
 * constructorRef, and toJson always writes both keys.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Items", "TotalRecordCount")

    private val listOfItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalRecordCount")

    @Volatile
    private var constructorRef: Constructor<ItemList>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ItemList").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemList {
        reader.beginObject()
        var items: List<Item>? = null
        var totalRecordCount: Int? = 0
        // Each bit that is still set marks a field not read: bit 0 is Items and bit 1 is
        // TotalRecordCount.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for Items throws here rather than falling back to the
                    // empty-list default.
                    items = listOfItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "Items", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    totalRecordCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalRecordCount", "TotalRecordCount", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. For example, if only
        // TotalRecordCount is present, the mask is -1 with bit 1 cleared, which is -3. That takes
        // the else branch, where the set bit 0 tells the constructor to use emptyList() for items.
        return if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            ItemList(
                items = items as List<Item>,
                totalRecordCount = totalRecordCount!!
            )
        } else {
            val localConstructor: Constructor<ItemList> = this.constructorRef ?:
                ItemList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                items,
                totalRecordCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.name("TotalRecordCount")
        intAdapter.toJson(writer, value_.totalRecordCount)
        writer.endObject()
    }
}
