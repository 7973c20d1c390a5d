package co.jalrovex.ui

import android.view.View
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * The static bind(View) of the view binding an Epoxy model class (or its superclass) gives
 * ViewBindingEpoxyModelWithHolder as type argument.
 */
internal fun getBindMethodFrom(modelClass: Class<*>): Method {
    var current: Class<*>? = modelClass
    while (current != null) {
        val type = current.genericSuperclass
        if (type is ParameterizedType && type.rawType == ViewBindingEpoxyModelWithHolder::class.java) {
            val bindingClass = type.actualTypeArguments[0] as Class<*>
            return bindingClass.getDeclaredMethod("bind", View::class.java)
        }
        current = current.superclass
    }
    throw IllegalStateException("$modelClass gives no view binding type")
}
