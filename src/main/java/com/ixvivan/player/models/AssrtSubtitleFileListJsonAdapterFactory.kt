/*
 * Installs the lenient list adapter for un-annotated List<AssrtSubtitleFile> types and returns
 * null for all other types, so Moshi tries later factories.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

internal object AssrtSubtitleFileListJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != List::class.java ||
            Types.collectionElementType(type, List::class.java) != AssrtSubtitleFile::class.java) {
            return null
        }
        // nextAdapter skips this factory, so the delegate is the standard list adapter and there
        // is no recursion back into this factory.
        return AssrtSubtitleFileListJsonAdapter(moshi.nextAdapter<List<AssrtSubtitleFile>>(this, type, annotations))
    }
}
