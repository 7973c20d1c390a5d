/*
 * Maps the key "main3" to ROOT; every other string, including empty, yields UNKNOWN.
 */
package co.jalrovex.domain.entities

enum class NewsFeature {
    ROOT,
    UNKNOWN;

    companion object {
        fun fromString(string: String): NewsFeature
            = when (string) {
                "main3" -> ROOT
                else -> UNKNOWN
            }
    }
}
