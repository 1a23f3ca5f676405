/*
 * Moshi adapter that reads and writes MpvRuntimeConfig as a JSON object keyed by its property
 * names. Writing emits all twelve properties in declaration order through one shared adapter per
 * value type. Reading matches names against a prebuilt options table and records in a bitmask
 * which properties appeared. It then builds the object with the normal constructor when every
 * property was present, or otherwise through Kotlin's default-argument constructor, which it finds
 * by reflection and caches in constructorRef.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [MpvRuntimeConfig].
 */
@Suppress("RedundantVisibilityModifier", "LocalVariableName")
class MpvRuntimeConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MpvRuntimeConfig>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on that
     * order, so reordering one without the other sends values to the wrong property.
     */
    private val options: Options = Options.of(
        "curlRecoveryEnabled", "curlStallTimeout", "curlRetryTotalTimeout",
        "curlMaxRetries", "curlRecoveryMaxRetries", "curlRetryInterval",
        "mkvSkipTags", "mkvSkipChapters", "mkvDeferCues",
        "movInterleaveStrategy", "movInterleavePreloadDurationSeconds", "movInterleavePreloadMaxBytes",
    )

    /**
     * One adapter per boxed type serves every property of that type; the name passed is just the
     * first property using it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "curlRecoveryEnabled")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "curlStallTimeout")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "movInterleaveStrategy")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "movInterleavePreloadMaxBytes")

    @Volatile
    private var constructorRef: Constructor<MpvRuntimeConfig>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: MpvRuntimeConfig?,
    ) {
        // Null input is refused here; handling null is left to a nullSafe() wrapper.
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every property is written, nulls included; whether a null actually appears in the output
        // depends on the writer's null serialization setting.
        writer.beginObject()
        writer.name("curlRecoveryEnabled")
        nullableBooleanAdapter.toJson(writer, value.curlRecoveryEnabled)
        writer.name("curlStallTimeout")
        nullableIntAdapter.toJson(writer, value.curlStallTimeout)
        writer.name("curlRetryTotalTimeout")
        nullableIntAdapter.toJson(writer, value.curlRetryTotalTimeout)
        writer.name("curlMaxRetries")
        nullableIntAdapter.toJson(writer, value.curlMaxRetries)
        writer.name("curlRecoveryMaxRetries")
        nullableIntAdapter.toJson(writer, value.curlRecoveryMaxRetries)
        writer.name("curlRetryInterval")
        nullableIntAdapter.toJson(writer, value.curlRetryInterval)
        writer.name("mkvSkipTags")
        nullableBooleanAdapter.toJson(writer, value.mkvSkipTags)
        writer.name("mkvSkipChapters")
        nullableBooleanAdapter.toJson(writer, value.mkvSkipChapters)
        writer.name("mkvDeferCues")
        nullableBooleanAdapter.toJson(writer, value.mkvDeferCues)
        writer.name("movInterleaveStrategy")
        nullableStringAdapter.toJson(writer, value.movInterleaveStrategy)
        writer.name("movInterleavePreloadDurationSeconds")
        nullableIntAdapter.toJson(writer, value.movInterleavePreloadDurationSeconds)
        writer.name("movInterleavePreloadMaxBytes")
        nullableLongAdapter.toJson(writer, value.movInterleavePreloadMaxBytes)
        writer.endObject()
    }

    /**
     * 38 is only a capacity hint for the builder.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MpvRuntimeConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): MpvRuntimeConfig {
        var curlRecoveryEnabled: Boolean? = null
        var curlStallTimeout: Int? = null
        var curlRetryTotalTimeout: Int? = null
        var curlMaxRetries: Int? = null
        var curlRecoveryMaxRetries: Int? = null
        var curlRetryInterval: Int? = null
        var mkvSkipTags: Boolean? = null
        var mkvSkipChapters: Boolean? = null
        var mkvDeferCues: Boolean? = null
        var movInterleaveStrategy: String? = null
        var movInterleavePreloadDurationSeconds: Int? = null
        var movInterleavePreloadMaxBytes: Long? = null
        // Starts with all 32 bits set. Each property read clears bit i for option index i, so a
        // bit still set means that property was absent from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property counts as
                    // present with value null; a repeated key overwrites the earlier value.
                    curlRecoveryEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    curlStallTimeout = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    curlRetryTotalTimeout = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    curlMaxRetries = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    curlRecoveryMaxRetries = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    curlRetryInterval = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    mkvSkipTags = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    mkvSkipChapters = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    mkvDeferCues = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    movInterleaveStrategy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    movInterleavePreloadDurationSeconds = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    movInterleavePreloadMaxBytes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // Only the low 12 bits map to properties, so having all of them present leaves 0xFFFFF000.
        // For example {"curlMaxRetries":5} gives -1 and 8.inv() = 0xFFFFFFF7, which fails this
        // test and takes the reflective path.
        return if (mask0 == 0xFFFFF000.toInt()) {
            MpvRuntimeConfig(
                curlRecoveryEnabled = curlRecoveryEnabled,
                curlStallTimeout = curlStallTimeout,
                curlRetryTotalTimeout = curlRetryTotalTimeout,
                curlMaxRetries = curlMaxRetries,
                curlRecoveryMaxRetries = curlRecoveryMaxRetries,
                curlRetryInterval = curlRetryInterval,
                mkvSkipTags = mkvSkipTags,
                mkvSkipChapters = mkvSkipChapters,
                mkvDeferCues = mkvDeferCues,
                movInterleaveStrategy = movInterleaveStrategy,
                movInterleavePreloadDurationSeconds = movInterleavePreloadDurationSeconds,
                movInterleavePreloadMaxBytes = movInterleavePreloadMaxBytes,
            )
        } else {
            // The synthetic default-argument constructor takes the twelve boxed parameters, then
            // an Int bitmask and a marker. These types must match the property list exactly, or
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<MpvRuntimeConfig> = constructorRef ?: MpvRuntimeConfig::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Each set bit in mask0 makes the constructor use that parameter's declared default
            // and ignore the value passed in its slot; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                curlRecoveryEnabled, curlStallTimeout, curlRetryTotalTimeout,
                curlMaxRetries, curlRecoveryMaxRetries, curlRetryInterval,
                mkvSkipTags, mkvSkipChapters, mkvDeferCues,
                movInterleaveStrategy, movInterleavePreloadDurationSeconds, movInterleavePreloadMaxBytes,
                mask0, null,
            )
        }
    }
}
