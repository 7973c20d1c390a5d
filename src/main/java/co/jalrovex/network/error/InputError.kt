/*
 * An API error that names the rejected input fields, which callers can check by exact name or
 * filter with a regex.
 */
package co.jalrovex.network.error

class InputError(
    private val fields: List<String>
) : ApiError("Wrong input on fields: $fields") {

    constructor(vararg fields: String) : this(fields.toList())

    fun has(field: String): Boolean = field in fields

    fun get(regex: Regex): List<String> = fields.filter { it.matches(regex) }
}
