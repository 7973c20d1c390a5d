/*
 * IOException subclass with no message; callers tell it apart by type alone.
 */
package co.jalrovex.domain.error

import java.io.IOException

class NoContractsAvailable: IOException()
