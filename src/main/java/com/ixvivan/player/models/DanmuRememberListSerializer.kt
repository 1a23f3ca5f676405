/*
 * DataStore serializer for a protobuf PlaybackItemList that starts from the empty default
 * instance. Any parse failure is rethrown as CorruptionException, the type DataStore treats as
 * corrupted data, and writeTo writes the message bytes straight to the stream.
 */
package com.ixvivan.player.models

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.player.PlaybackItemList
import java.io.InputStream
import java.io.OutputStream

object DanmuRememberListSerializer :
    Serializer<PlaybackItemList> {
    override val defaultValue: PlaybackItemList =
        PlaybackItemList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PlaybackItemList {
        try {
            return PlaybackItemList.parseFrom(input)
        } catch (exception: Exception) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: PlaybackItemList, output: OutputStream) = t.writeTo(output)
}
