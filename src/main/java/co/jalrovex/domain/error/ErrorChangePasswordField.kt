/*
 * Field keys that the password interactors put into an InputError when validation fails.
 */
package co.jalrovex.domain.error

object ErrorChangePasswordField {
    const val FIELD_OLD_PASS = "old_pass"
    const val FIELD_NEW_PASS = "new_pass"
    const val FIELD_REPEAT_PASS = "change_pass"

    const val FIELD_SERVICE = "service"
}
