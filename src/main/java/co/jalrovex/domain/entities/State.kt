/*
 * An immutable pair of a visibility flag and a caption, compared by value.
 */
package co.jalrovex.domain.entities

data class State(val visible: Boolean, val caption: String)
