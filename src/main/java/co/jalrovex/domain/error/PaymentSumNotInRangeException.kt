/*
 * IOException subclass that carries the allowed minimum and maximum payment sum.
 */
package co.jalrovex.domain.error

import java.io.IOException

class PaymentSumNotInRangeException(val minSum: Double, val maxSum: Double) : IOException()
