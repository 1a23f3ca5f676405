// Adapter, not Moshi itself: the names under which R8 left Moshi 1.15 in package `aj`. Each name is an
// alias of the real class or hands on to the real member, so the objects are Moshi's own.
package aj

typealias Moshi = com.squareup.moshi.Moshi
typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Types = com.squareup.moshi.Types
typealias Json = com.squareup.moshi.Json
typealias JsonClass = com.squareup.moshi.JsonClass
typealias Options = com.squareup.moshi.JsonReader.Options

typealias h0_2 = com.squareup.moshi.Moshi
typealias l_2<T> = com.squareup.moshi.JsonAdapter<T>
typealias k_2 = com.squareup.moshi.JsonAdapter.Factory
typealias q = com.squareup.moshi.JsonReader
typealias w_2 = com.squareup.moshi.JsonWriter
typealias m_2 = com.squareup.moshi.JsonClass
typealias i_2 = com.squareup.moshi.Json

typealias o_2 = com.squareup.moshi.JsonReader.Options

/** Types: `f` = newParameterizedType, `d` = getRawType, `a` = collectionElementType. */
object m0_2 {
    @JvmStatic fun f(rawType: java.lang.reflect.Type, vararg typeArguments: java.lang.reflect.Type) = Types.newParameterizedType(rawType, *typeArguments)
    @JvmStatic fun d(type: java.lang.reflect.Type): Class<*> = Types.getRawType(type)
    @JvmStatic fun a(type: java.lang.reflect.Type, collection: Class<*>) = Types.collectionElementType(type, collection)
}

fun <T> Moshi.b(type: java.lang.reflect.Type?, annotations: Set<Annotation>, fieldName: String): JsonAdapter<T> = adapter(type, annotations, fieldName)
fun <T> Moshi.c(skipPast: com.squareup.moshi.JsonAdapter.Factory, type: java.lang.reflect.Type, annotations: Set<Annotation>): JsonAdapter<T> = nextAdapter(skipPast, type, annotations)

fun JsonReader.g() = beginObject()
fun JsonReader.i() = endObject()
fun JsonReader.o() = hasNext()
fun JsonReader.P(options: Options) = selectName(options)
fun JsonReader.R() = skipName()
fun JsonReader.S() = skipValue()
fun JsonReader.K(): com.squareup.moshi.JsonReader.Token = peek()
fun JsonReader.B() = nextNull<Any>()

fun JsonWriter.g(): JsonWriter = beginObject()
fun JsonWriter.n(): JsonWriter = endObject()
fun JsonWriter.p(name: String): JsonWriter = name(name)
