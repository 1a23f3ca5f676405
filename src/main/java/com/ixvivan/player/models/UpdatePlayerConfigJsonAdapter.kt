/*
 * Reads and writes UpdatePlayerConfig as JSON, keeping track of which of its five keys were
 * actually present. fromJson collects values into locals while clearing one bit of a mask per key
 * seen. It then uses the plain constructor when all five keys were seen, and otherwise a
 * reflective constructor that takes the mask and applies the declared defaults to the missing
 * properties. That constructor is looked up once and cached in constructorRef for later reads.
 */
package com.ixvivan.player.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePlayerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePlayerConfig>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; it stays null until some
     * read finds a missing key.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePlayerConfig>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastRate", "danmuConfig", "subtitleStyle",
        "rememberBrightness", "rememberVideoAspect",
    )
    /**
     * Shared by lastRate and rememberBrightness, which are both nullable Double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lastRate")
    private val nullableDanmuConfigAdapter: JsonAdapter<DanmuConfig?> =
        moshi.adapter(DanmuConfig::class.java, emptySet(), "danmuConfig")
    private val nullableSubtitleStyleAdapter: JsonAdapter<SubtitleStyle?> =
        moshi.adapter(SubtitleStyle::class.java, emptySet(), "subtitleStyle")
    private val nullableVideoAspectAdapter: JsonAdapter<VideoAspect?> =
        moshi.adapter(VideoAspect::class.java, emptySet(), "rememberVideoAspect")

    override fun fromJson(reader: JsonReader): UpdatePlayerConfig {
        var lastRate: Double? = null
        var danmuConfig: DanmuConfig? = null
        var subtitleStyle: SubtitleStyle? = null
        var rememberBrightness: Double? = null
        var rememberVideoAspect: VideoAspect? = null
        // Each bit still set marks a property that was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lastRate = nullableDoubleAdapter.fromJson(reader)
                    // Bit i stands for option index i (1, 2, 4, 8, 0x10); a key present with an
                    // explicit null still clears its bit.
                    mask = mask and 1.inv()
                }
                1 -> {
                    danmuConfig = nullableDanmuConfigAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    subtitleStyle = nullableSubtitleStyleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    rememberBrightness = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    rememberVideoAspect = nullableVideoAspectAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, so every key was present. Example: a body with
        // only lastRate and subtitleStyle clears bits 0 and 2 of -1, leaving -6, so the defaults
        // path runs instead.
        if (mask == -32) {
            return UpdatePlayerConfig(
                lastRate = lastRate,
                danmuConfig = danmuConfig,
                subtitleStyle = subtitleStyle,
                rememberBrightness = rememberBrightness,
                rememberVideoAspect = rememberVideoAspect,
            )
        }
        // Absent properties are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<UpdatePlayerConfig> = this.constructorRef
            ?: UpdatePlayerConfig::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                DanmuConfig::class.java,
                SubtitleStyle::class.java,
                Double::class.javaObjectType,
                VideoAspect::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Argument order must match the lookup above: the five values, then the mask whose set
        // bits select defaults, then null for the DefaultConstructorMarker slot. With mask -6,
        // danmuConfig, rememberBrightness and rememberVideoAspect take their null defaults.
        return localConstructor.newInstance(
            lastRate,
            danmuConfig,
            subtitleStyle,
            rememberBrightness,
            rememberVideoAspect,
            mask,
            null,
        )
    }

    /**
     * Writes all five keys in options order and leaves each value to its delegate adapter; a null
     * config throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UpdatePlayerConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastRate")
        nullableDoubleAdapter.toJson(writer, value.lastRate)
        writer.name("danmuConfig")
        nullableDanmuConfigAdapter.toJson(writer, value.danmuConfig)
        writer.name("subtitleStyle")
        nullableSubtitleStyleAdapter.toJson(writer, value.subtitleStyle)
        writer.name("rememberBrightness")
        nullableDoubleAdapter.toJson(writer, value.rememberBrightness)
        writer.name("rememberVideoAspect")
        nullableVideoAspectAdapter.toJson(writer, value.rememberVideoAspect)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(UpdatePlayerConfig).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdatePlayerConfig").append(')')
    }
}
