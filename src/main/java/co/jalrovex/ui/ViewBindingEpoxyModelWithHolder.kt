/*
 * Base Epoxy model that gives subclasses a typed view binding: bind and unbind cast the holder's
 * binding to T and call the subclass's extension hooks.
 */
package co.jalrovex.ui

import android.view.ViewParent

import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class ViewBindingEpoxyModelWithHolder<T: ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

  @Suppress("UNCHECKED_CAST")
  override fun bind(holder: ViewBindingHolder) {
    (holder.viewBinding as T).bind()
  }

  @Suppress("UNCHECKED_CAST")
  override fun unbind(holder: ViewBindingHolder) {
    (holder.viewBinding as T).unbind()
  }

  abstract fun T.bind()

  open fun T.unbind() {
  }

  override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
    // The holder gets this concrete model class and finds its bind method from it.
    return ViewBindingHolder(this::class.java)
  }
}
