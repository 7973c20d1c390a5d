/*
 * Epoxy holder that builds a view binding for each item view by reflectively calling a static
 * method, which is looked up once per holder from the model class.
 */
package co.jalrovex.ui

import android.view.View

import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyHolder

class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {
  internal lateinit var viewBinding: ViewBinding

  private val bindingMethod by lazy {
    getBindMethodFrom(epoxyModelClass)
  }

  override fun bindView(itemView: View) {
    viewBinding = bindingMethod.invoke(null, itemView) as ViewBinding
  }
}
