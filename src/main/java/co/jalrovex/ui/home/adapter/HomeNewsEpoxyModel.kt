/*
 * Renders one home-screen news card in an Epoxy list, switching between a shimmering placeholder
 * and the loaded date and title depending on the loading attribute. Callers set the attributes on
 * the generated model; bind reads them, and unbind drops the click listener that only the loaded
 * branch installs.
 */
package co.jalrovex.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import co.jalrovex.core.ui.toHtml
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemHomeNewsBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = R.layout.list_item_home_news)
abstract class HomeNewsEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemHomeNewsBinding>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var date: String

    /**
     * Defaults to true, so a model built without setting loading shows the placeholder; date and
     * title are read only in the loaded branch, so they may stay uninitialized while loading.
     */
    @EpoxyAttribute
    var loading = true

    @EpoxyAttribute
    var position: Int = 0

    @EpoxyAttribute
    lateinit var clickListener: (Int, View) -> Unit

    override fun ListItemHomeNewsBinding.bind() {
        if (loading) {
            topLine.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.colorPrimaryLighter
                )
            )
            slDate.showShimmer(true)
            slTitle.showShimmer(true)
            // A recycled view may still hold the listener and text of an earlier loaded card, so
            // both are cleared here.
            root.setOnClickListener(null)
            tvDate.text = null
            tvTitle.text = null
        } else {
            root.setOnClickListener {
                clickListener.invoke(position, it)
            }
            topLine.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.colorPrimary
                )
            )
            slDate.hideShimmer()
            slTitle.hideShimmer()
            tvDate.text = date
            tvTitle.text = title.toHtml()
        }
    }

    override fun ListItemHomeNewsBinding.unbind() {
        root.setOnClickListener(null)
    }
}
