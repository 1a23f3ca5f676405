// Adapter: protobuf's ByteString under the name R8 gave it (`com.google.protobuf.f_2`), with byteAt as `b`.
package com.google.protobuf

typealias f_2 = ByteString

/** byteAt(index) */
fun ByteString.b(index: Int): Byte = byteAt(index)
