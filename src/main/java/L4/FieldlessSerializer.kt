/*
 * Two generic KSerializer implementations that the per-package serializer objects build on. The
 * first writes and reads a type with no fields as an empty structure and makes instances with a
 * supplied factory. The second maps enum constants through an enum descriptor built from the
 * constants array.
 */
package L4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of a domain type that carries no fields: an empty structure. */
open class FieldlessSerializer<T : Any>(serialName: String, private val create: () -> T) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    /**
     * The value is never read, so in JSON every instance is written as {}.
     */
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val index = decodeElementIndex(descriptor)
        // Only DECODE_DONE (-1) is accepted. A decoder reporting UNKNOWN_NAME (-3) fails with
        // "<name> has no element -3", and create is never called.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw SerializationException("${descriptor.serialName} has no element $index")
        }
        // Runs inside decodeStructure, so the structure is closed only after the instance exists.
        create()
    }
}

/** Serializer of a domain enum by its constants, as the serialization plugin describes an enum. */
@OptIn(InternalSerializationApi::class)
class EnumNameSerializer<T : Enum<T>>(serialName: String, private val values: Array<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        values.forEach { element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT)) }
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeEnum(descriptor, value.ordinal)

    /**
     * decodeEnum returns a descriptor index, and elements were added in array order. So for [A,
     * B], decoding B yields 1, which gives values[1].
     */
    override fun deserialize(decoder: Decoder): T = values[decoder.decodeEnum(descriptor)]
}
