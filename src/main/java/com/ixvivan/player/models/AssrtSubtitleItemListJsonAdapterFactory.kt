/*
 * Supplies AssrtSubtitleItemListJsonAdapter for an unannotated List of AssrtSubtitleItem. It
 * returns null for every other type so Moshi keeps searching its other factories.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.lang.reflect.Type

object AssrtSubtitleItemListJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != MutableList::class.java) {
            return null
        }
        val listType: Type = Types.collectionElementType(type, MutableList::class.java)
        if (listType != AssrtSubtitleItem::class.java) {
            return null
        }
        // nextAdapter skips this factory, so the delegate is the adapter Moshi would otherwise
        // pick, and creating it does not recurse back here.
        val delegate: JsonAdapter<List<AssrtSubtitleItem>> =
            moshi.nextAdapter<List<AssrtSubtitleItem>>(this, type, annotations)
        return AssrtSubtitleItemListJsonAdapter(delegate)
    }
}
