/*
 * An immutable value that pairs an email address with its free-text comment.
 */
package co.jalrovex.domain

data class ContactEmailEntity (
    val email : String,
    val comment : String
)
