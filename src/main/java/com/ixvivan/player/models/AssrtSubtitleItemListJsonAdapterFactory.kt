package com.ixvivan.player.models

import aj.h0_2
import aj.k_2
import aj.l_2
import aj.m0_2
import aj.*
import java.lang.reflect.Type

object AssrtSubtitleItemListJsonAdapterFactory : k_2 {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: h0_2): l_2<*>? {
        // Declines anything annotated or not a List, leaving those types to other factories.
        if (annotations.isNotEmpty() || m0_2.d(type) != MutableList::class.java) {
            return null
        }
        val listType: Type = m0_2.a(type, MutableList::class.java)
        // Only an element type equal to AssrtSubtitleItem gets the lenient wrapper.
        if (listType != AssrtSubtitleItem::class.java) {
            return null
        }
        val delegate: l_2<List<AssrtSubtitleItem>> =
            moshi.c<List<AssrtSubtitleItem>>(this, type, annotations)
        return AssrtSubtitleItemListJsonAdapter(delegate)
    }
}
