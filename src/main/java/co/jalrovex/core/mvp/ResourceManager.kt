/*
 * Wraps an injected Context so callers can resolve strings, plurals, colors and resource ids by id
 * or name without holding a Context themselves.
 */
package co.jalrovex.core.mvp

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ResourceManager @Inject constructor(private val context: Context) {

  fun getString(resId: Int): String {
    return context.getString(resId)
  }

  fun getString(resId: Int, vararg args: Any): String {
    return context.getString(resId, *args)
  }

  fun getQuantityString(resId: Int, qty: Int): String {
    // qty is passed twice: once to pick the plural form and once as its format argument.
    return context.resources.getQuantityString(resId, qty, qty)
  }

  fun getColor(colorId: Int): Int {
    return ContextCompat.getColor(context, colorId)
  }

  fun getResourceIdentifier(name: String, dir: String): Int {
    return context.resources.getIdentifier(name, dir, context.packageName)
  }

}
