/*
 * Converts DanmuConfig to and from a JSON object with eighteen named members, handing each value
 * to a type-specific adapter obtained once from the Moshi instance in the constructor. Writing
 * emits every member in a fixed order. Reading matches names through the options table, whose
 * index picks both the local variable to fill and the bit to clear in an Int mask; unknown names
 * are skipped. If every bit was cleared, the primary constructor is called directly; otherwise a
 * cached reflective constructor receives the mask so that members absent from the JSON take their
 * declared defaults.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 弹幕配置的 Moshi 原生序列化/反序列化适配器。
 */
class DanmuConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DanmuConfig>() {
    /**
     * Looked up lazily on the first read that lacks a member and reused afterwards. Volatile makes
     * a reference stored by one thread visible to others, and concurrent first reads at worst
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DanmuConfig>? = null

    /**
     * The position of each name here is what selectName returns, and it must stay in step with the
     * branch numbers and mask bits in fromJson: the name at index i clears bit 1 shl i, so
     * "scrollSpeed" at index 5 clears 0x20. Adding a member means appending here, adding a branch
     * and updating the all-read constant.
     */
    private val options = Options.of(
        "enable", "maxScrollLines", "maxTopLines", "maxBottomLines",
        "maximumOnScreen", "scrollSpeed", "textScale", "textTransparency",
        "textBold", "rememberSelectedDanmu", "mergeDuplicates", "preventOverlap",
        "blockedWords", "urls", "danmuLanguage", "danmuImplementationMode",
        "danmuMatchMode", "hideDanmuHeatmap"
    )
    /**
     * One adapter per value type is shared by every member of that type; the name argument is only
     * used by Moshi when reporting a failure to create the adapter, so it names just the first
     * member that uses it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enable")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxScrollLines")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "scrollSpeed")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "blockedWords")
    private val listOfDanmuUrlAdapter: JsonAdapter<List<DanmuUrl>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DanmuUrl::class.java), emptySet(), "urls"
    )
    /**
     * Enum members use whatever adapter Moshi supplies for each enum type, so the JSON spelling of
     * their constants is decided there.
     */
    private val danmuLanguageAdapter: JsonAdapter<DanmuLanguage> =
        moshi.adapter(DanmuLanguage::class.java, emptySet(), "danmuLanguage")
    private val danmuImplementationModeAdapter: JsonAdapter<DanmuImplementationMode> = moshi.adapter(
        DanmuImplementationMode::class.java, emptySet(), "danmuImplementationMode"
    )
    private val danmuMatchModeAdapter: JsonAdapter<DanmuMatchMode> =
        moshi.adapter(DanmuMatchMode::class.java, emptySet(), "danmuMatchMode")

    override fun toJson(writer: JsonWriter, value_: DanmuConfig?) {
        // A null config is refused here, and callers that need to write null must go through the
        // nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every member is written, in the same order as the options table, with no check for
        // default values.
        writer.beginObject()
        writer.name("enable"); booleanAdapter.toJson(writer, value_.enable)
        writer.name("maxScrollLines"); intAdapter.toJson(writer, value_.maxScrollLines)
        writer.name("maxTopLines"); intAdapter.toJson(writer, value_.maxTopLines)
        writer.name("maxBottomLines"); intAdapter.toJson(writer, value_.maxBottomLines)
        writer.name("maximumOnScreen"); intAdapter.toJson(writer, value_.maximumOnScreen)
        writer.name("scrollSpeed"); doubleAdapter.toJson(writer, value_.scrollSpeed)
        writer.name("textScale"); doubleAdapter.toJson(writer, value_.textScale)
        writer.name("textTransparency"); doubleAdapter.toJson(writer, value_.textTransparency)
        writer.name("textBold"); booleanAdapter.toJson(writer, value_.textBold)
        writer.name("rememberSelectedDanmu"); booleanAdapter.toJson(writer, value_.rememberSelectedDanmu)
        writer.name("mergeDuplicates"); booleanAdapter.toJson(writer, value_.mergeDuplicates)
        writer.name("preventOverlap"); booleanAdapter.toJson(writer, value_.preventOverlap)
        writer.name("blockedWords"); stringAdapter.toJson(writer, value_.blockedWords)
        writer.name("urls"); listOfDanmuUrlAdapter.toJson(writer, value_.urls)
        writer.name("danmuLanguage"); danmuLanguageAdapter.toJson(writer, value_.danmuLanguage)
        writer.name("danmuImplementationMode"); danmuImplementationModeAdapter.toJson(writer, value_.danmuImplementationMode)
        writer.name("danmuMatchMode"); danmuMatchModeAdapter.toJson(writer, value_.danmuMatchMode)
        writer.name("hideDanmuHeatmap"); booleanAdapter.toJson(writer, value_.hideDanmuHeatmap)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DanmuConfig)"

    override fun fromJson(reader: JsonReader): DanmuConfig {
        reader.beginObject()
        // These are placeholders for members not yet read. On the fallback path the constructor
        // replaces the argument for any member whose mask bit is still set, so these zeros and
        // nulls never reach the object.
        var enable = false; var maxScrollLines = 0; var maxTopLines = 0
        var maxBottomLines = 0; var maximumOnScreen = 0; var scrollSpeed = 0.0
        var textScale = 0.0; var textTransparency = 0.0; var textBold = false
        var rememberSelectedDanmu = false; var mergeDuplicates = false; var preventOverlap = false
        var blockedWords: String? = null; var urls: List<DanmuUrl>? = null
        var danmuLanguage: DanmuLanguage? = null
        var danmuImplementationMode: DanmuImplementationMode? = null
        var danmuMatchMode: DanmuMatchMode? = null
        var hideDanmuHeatmap = false
        // 每读到一个字段就清除对应的位，剩余的位表示需要使用默认值的字段
        var mask = -1

        // Members may arrive in any order; a repeated name overwrites the earlier value and clears
        // the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for this member ends the read with an exception rather
                // than falling back to the default, and the same holds for every branch in this
                // loop.
                0 -> {
                    enable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable", "enable", reader)
                    // This clears bit 0: 0x1.inv() is all ones except that bit, so bits cleared
                    // earlier stay cleared.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    maxScrollLines = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxScrollLines", "maxScrollLines", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    maxTopLines = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTopLines", "maxTopLines", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    maxBottomLines = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxBottomLines", "maxBottomLines", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    maximumOnScreen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumOnScreen", "maximumOnScreen", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    scrollSpeed = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scrollSpeed", "scrollSpeed", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    textScale = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textScale", "textScale", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    textTransparency = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textTransparency", "textTransparency", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    textBold = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textBold", "textBold", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    rememberSelectedDanmu = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rememberSelectedDanmu", "rememberSelectedDanmu", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    mergeDuplicates = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mergeDuplicates", "mergeDuplicates", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    preventOverlap = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preventOverlap", "preventOverlap", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    blockedWords = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedWords", "blockedWords", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    urls = listOfDanmuUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls", "urls", reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    danmuLanguage = danmuLanguageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("danmuLanguage", "danmuLanguage", reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    danmuImplementationMode = danmuImplementationModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("danmuImplementationMode", "danmuImplementationMode", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    danmuMatchMode = danmuMatchModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("danmuMatchMode", "danmuMatchMode", reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    hideDanmuHeatmap = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideDanmuHeatmap", "hideDanmuHeatmap", reader)
                    mask = mask and 0x20000.inv()
                }
            }
        }
        reader.endObject()
        // 全部 18 个字段都已读取
        if (mask == -0x40000) {
            // Reached only when all eighteen low bits are cleared: -1 with bits 0 to 17 removed is
            // 0xFFFC0000, that is -0x40000. Each nullable local was then assigned a value that
            // passed its null check, so the casts below cannot fail.
            return DanmuConfig(
                enable, maxScrollLines, maxTopLines, maxBottomLines, maximumOnScreen,
                scrollSpeed, textScale, textTransparency, textBold,
                rememberSelectedDanmu, mergeDuplicates, preventOverlap,
                blockedWords as String, urls as List<DanmuUrl>, danmuLanguage as DanmuLanguage,
                danmuImplementationMode as DanmuImplementationMode,
                danmuMatchMode as DanmuMatchMode, hideDanmuHeatmap
            )
        }
        // 缺少字段时，交给带默认值掩码的合成构造器填充默认值
        val localConstructor: Constructor<DanmuConfig> = this.constructorRef
            ?: DanmuConfig::class.java.getDeclaredConstructor(
                Boolean::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                Double::class.java, Double::class.java, Double::class.java,
                Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
                String::class.java, List::class.java, DanmuLanguage::class.java,
                DanmuImplementationMode::class.java, DanmuMatchMode::class.java,
                Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // This is a reflective call to the Kotlin default-argument constructor, fetched on first
        // use by its full parameter list ending in Int and the marker type. The mask marks which
        // parameters to replace with their declared defaults, and the trailing null fills the
        // marker parameter. Example: JSON with only "enable" and "urls" clears bits 0 and 13, so
        // the other sixteen members take defaults. Any exception the constructor throws reaches
        // the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            enable, maxScrollLines, maxTopLines, maxBottomLines, maximumOnScreen,
            scrollSpeed, textScale, textTransparency, textBold,
            rememberSelectedDanmu, mergeDuplicates, preventOverlap,
            blockedWords, urls, danmuLanguage, danmuImplementationMode,
            danmuMatchMode, hideDanmuHeatmap, mask, null
        )
    }
}
