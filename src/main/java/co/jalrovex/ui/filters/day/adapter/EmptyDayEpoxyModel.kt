/*
 * Blank, unbound FrameLayout cell that fills grid positions that hold no day.
 */
package co.jalrovex.ui.filters.day.adapter

import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class EmptyDayEpoxyModel : EpoxyModel<FrameLayout>()
