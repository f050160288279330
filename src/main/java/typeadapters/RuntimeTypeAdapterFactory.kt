/*
 * Factories are built up by chaining: of starts with no subtypes, and each registerSubtype returns
 * a new factory with one more label and subtype appended at the same index. create answers only
 * for the base type. It builds one adapter per subtype up front and hands them to
 * RuntimeTypeJsonAdapter in the same order. Reading peeks ahead for the label and then gives the
 * whole object to the matching subtype adapter. Writing emits the label and then flattens the
 * subtype's own fields into the same object.
 */
package typeadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi adapter factory for a base type whose JSON objects name their subtype in one field
 * ([typeFieldName]). Each registered subtype is read and written with its own adapter; its label
 * is written first in the type field and selects the subtype when reading. A label or subtype
 * registered twice fails at registration.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String,
    private val labels: List<String>,
    private val subtypes: List<Class<out T>>,
) : JsonAdapter.Factory {

    fun registerSubtype(subtype: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // A repeated label or subtype throws IllegalArgumentException here, before any factory is
        // built.
        require(label !in labels && subtype !in subtypes) { "types and labels must be unique" }
        // The receiver is left unchanged, so callers must keep the returned factory; index i of
        // labels always pairs with index i of subtypes.
        return RuntimeTypeAdapterFactory(baseType, typeFieldName, labels + label, subtypes + subtype)
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Requests for a subtype itself have a different raw type and fall through to other
        // factories, so the moshi.adapter calls below do not come back here.
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        val adapters = subtypes.map { moshi.adapter<Any>(it) }
        // nullSafe reads a JSON null as null and writes null directly, so toJson below only ever
        // receives non-null values.
        return RuntimeTypeJsonAdapter(typeFieldName, labels, subtypes, adapters).nullSafe()
    }

    private class RuntimeTypeJsonAdapter(
        private val typeFieldName: String,
        private val labels: List<String>,
        private val subtypes: List<Class<*>>,
        private val adapters: List<JsonAdapter<Any>>,
    ) : JsonAdapter<Any>() {
        private val typeFieldOption = JsonReader.Options.of(typeFieldName)

        override fun fromJson(reader: JsonReader): Any? {
            // peekJson reads ahead without consuming, so the subtype adapter still starts at the
            // beginning of the object, type field included.
            val label = reader.peekJson().use { readLabel(it) }
            val index = labels.indexOf(label)
            // For example, with labels [circle, square], an object whose type field is "triangle"
            // gives -1 and fails here.
            if (index == -1) {
                throw JsonDataException("Unknown $typeFieldName '$label' at ${reader.path}")
            }
            return adapters[index].fromJson(reader)
        }

        private fun readLabel(reader: JsonReader): String {
            reader.beginObject()
            while (reader.hasNext()) {
                // selectName gives 0 when the name matches the single option and -1 otherwise.
                if (reader.selectName(typeFieldOption) == -1) {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                return reader.nextString()
            }
            // Reached when the object ends without the type field.
            throw JsonDataException("Missing $typeFieldName at ${reader.path}")
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // Only the exact runtime class matches, so an instance of a subclass of a registered
            // subtype fails the require.
            val index = subtypes.indexOf(value!!.javaClass)
            require(index != -1) { "${value.javaClass} is not registered" }
            writer.beginObject()
            writer.name(typeFieldName).value(labels[index])
            // Flattening makes the subtype adapter's own beginObject and endObject write nothing,
            // so {"type":"circle","radius":2} comes out as one object.
            val flattenToken = writer.beginFlatten()
            adapters[index].toJson(writer, value)
            writer.endFlatten(flattenToken)
            writer.endObject()
        }
    }

    companion object {
        @JvmStatic
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName, emptyList(), emptyList())
    }
}
