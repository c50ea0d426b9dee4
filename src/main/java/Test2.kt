/**
 * Empty entry point that accepts any number of string arguments and does nothing.
 */
fun main(vararg any: String) {
}
