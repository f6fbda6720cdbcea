/*
 * Reflection type for an array whose elements have a given generic type, usable wherever a
 * GenericArrayType is expected.
 */
package app.reflect

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.ExperimentalStdlibApi
import kotlin.reflect.typeToString

@ExperimentalStdlibApi
class GenericArrayTypeImpl(val elementType: Type) : GenericArrayType, Type {

    /**
     * Equality looks only at element types, so this matches any GenericArrayType with an equal
     * component, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && elementType == other.genericComponentType
    }

    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = "${typeToString(elementType)}[]"

    override fun hashCode(): Int = elementType.hashCode()

    override fun toString(): String = typeName
}
