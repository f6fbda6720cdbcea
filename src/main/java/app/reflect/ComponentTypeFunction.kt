/*
 * Maps an array class to its element class; non-array classes yield null.
 */
package app.reflect

object ComponentTypeFunction : (Class<*>) -> Class<*>? {

    override fun invoke(p1: Class<*>): Class<*>? {
        return p1.componentType
    }

}
