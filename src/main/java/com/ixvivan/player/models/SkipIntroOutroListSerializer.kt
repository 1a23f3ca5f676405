/*
 * Lets a DataStore persist a SelectedItemList protobuf message by reading and writing its binary
 * form.
 */
package com.ixvivan.player.models

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.player.SelectedItemList
import java.io.InputStream
import java.io.OutputStream

object SkipIntroOutroListSerializer : Serializer<SelectedItemList> {
    /**
     * DataStore returns this value when nothing has been stored yet.
     */
    override val defaultValue: SelectedItemList = SelectedItemList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SelectedItemList = try {
        SelectedItemList.parseFrom(input)
    } catch (e: Exception) {
        // Any parse failure becomes a CorruptionException, which a DataStore corruption handler
        // can act on.
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(
        t: SelectedItemList,
        output: OutputStream
    ) {
        t.writeTo(output)
    }
}
