/*
 * Supplies the support options chat, feedback and call, in that order, building a new list on each
 * read.
 */
package co.jalrovex.presentation.support

import co.jalrovex.presentation.models.support.SupportItem

class SupportItemsProvider {

    val items
        get() = listOf(
            SupportItem.CHAT,
            SupportItem.FEEDBACK,
            SupportItem.CALL
        )
}
