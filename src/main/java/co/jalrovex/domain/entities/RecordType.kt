/*
 * Three record kinds; unlike the feature enums, it has no UNKNOWN fallback.
 */
package co.jalrovex.domain.entities

enum class RecordType {
    FULLTIME,
    EVENTS,
    DISABLED
}
