/*
 * Lets a DataStore keep a LastDanmu protobuf message: reads parse the stream, writes emit the
 * message's binary form, and a store with no data yields the default instance.
 */
package com.ixvivan.player.models

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import proto.LastDanmu

import java.io.InputStream
import java.io.OutputStream

/** DataStore serializer for the [LastDanmu] proto. */
object LastDanmuSerializer : Serializer<LastDanmu> {
    override val defaultValue: LastDanmu = LastDanmu.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LastDanmu {
        try {
            return LastDanmu.parseFrom(input)
        } catch (exception: Exception) {
            // Any parse failure is rethrown as CorruptionException, the type DataStore's
            // corruption handling recognises, with the original exception kept as the cause.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(value: LastDanmu, output: OutputStream) {
        value.writeTo(output)
    }
}
