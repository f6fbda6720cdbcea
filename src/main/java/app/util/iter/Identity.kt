/*
 * Returns its argument unchanged, e.g. as a whole-value key selector.
 */
package app.util.iter

val Identity : (Any?) -> Any? = { it }
