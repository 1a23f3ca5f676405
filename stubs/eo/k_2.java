package eo;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;

/** Stand-in for kotlinx.serialization-json's internal decodeCaseInsensitive (R8's `eo.k_2.h`): enums decoded ignoring case. */
public final class k_2 {
    private k_2() {}

    public static boolean h(Json json, SerialDescriptor descriptor) {
        return json.getConfiguration().getDecodeEnumsCaseInsensitive() && descriptor.getKind() == SerialKind.ENUM.INSTANCE;
    }
}
