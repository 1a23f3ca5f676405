/*
 * Reads and writes DeviceProfileInfo as a JSON object with one DeviceProfile key. The nested
 * object goes through a DeviceProfile adapter fetched from Moshi once, at construction. Reading
 * keeps the last DeviceProfile value seen and skips unknown keys, and writing rejects a null
 * value.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

/** Generated Moshi adapter for [DeviceProfileInfo]. */
public class DeviceProfileInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceProfileInfo>() {
  /**
   * selectName returns index 0 for the DeviceProfile key and -1 for any other key.
   */
  private val options: Options = Options.of("DeviceProfile")

  private val deviceProfileAdapter: JsonAdapter<DeviceProfile> =
      moshi.adapter(DeviceProfile::class.java, emptySet(), "deviceProfile")

  public override fun fromJson(reader: JsonReader): DeviceProfileInfo {
    var deviceProfile: DeviceProfile? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of counting as a missing key.
          deviceProfile = deviceProfileAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceProfile", "DeviceProfile",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the DeviceProfile key throws a missing-property error once the object is
    // closed.
    return DeviceProfileInfo(
        deviceProfile = deviceProfile ?: throw
            Util.missingProperty("deviceProfile", "DeviceProfile", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceProfileInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("DeviceProfile")
    deviceProfileAdapter.toJson(writer, value_.deviceProfile)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DeviceProfileInfo)"
}
