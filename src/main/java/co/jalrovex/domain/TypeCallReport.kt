/*
 * Call direction, paired with the lowercase string each constant maps to.
 */
package co.jalrovex.domain

enum class TypeCallReport {
    INCOMING, OUTGOING;

    fun getType() = when (this) {
        INCOMING -> "incoming"
        OUTGOING -> "outcoming"
    }
}
