/*
 * An immutable value that pairs a phone number with its free-text comment.
 */
package co.jalrovex.domain

data class ContactPhoneEntity (
    val phone : String,
    val comment : String
)
