/*
 * Returns the model at a position together with its neighbours, using null at either end; with
 * three items, position 2 gives models 2, 1 and null.
 */
package co.jalrovex.utils

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel

fun EpoxyControllerAdapter.getModelForPositionWithPreviousAndNext(position: Int): Triple<EpoxyModel<*>, EpoxyModel<*>?, EpoxyModel<*>?> {
    val model: EpoxyModel<*> = getModelAtPosition(position)
    val prev = if (position > 0) getModelAtPosition(position - 1) else null
    val next = if (position < itemCount - 1) getModelAtPosition(position + 1) else null
    return Triple(model, prev, next)
}
