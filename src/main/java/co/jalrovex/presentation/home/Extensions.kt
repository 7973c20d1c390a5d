/*
 * Adapts a news item click to the presenter, passing on only its position.
 */
package co.jalrovex.presentation.home

import android.view.View

fun HomePresenter.resolveClickOnNews(position: Int, view: View) {
    onNewsClicked(position = position)
}
