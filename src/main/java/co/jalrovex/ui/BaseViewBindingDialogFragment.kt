/*
 * Provides a base dialog fragment that inflates a ViewBinding of type T by reflection, gives each
 * fragment a Toothpick scope and sizes the dialog window. onCreateView opens the scope as a child
 * of the parent fragment's scope, or of app_scope, and installs modules only when the scope is
 * new. onDestroyView closes the scope only when the fragment is really leaving, not on rotation or
 * a state save. instanceStateSaved is set in onSaveInstanceState and cleared in onResume, which
 * lets isRealRemoving tell these cases apart.
 */
package co.jalrovex.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import co.jalrovex.core.mvp.ui.global.ScopeHolder

import java.lang.reflect.ParameterizedType

import moxy.MvpAppCompatDialogFragment

import toothpick.Scope
import toothpick.Toothpick

open class BaseViewBindingDialogFragment<T : ViewBinding> : MvpAppCompatDialogFragment(), ScopeHolder {

    private var _binding: T? = null

    /**
     * Must be assigned before onCreateView reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var fragmentScopeName: String

    override val parentScopeName: String by lazy {
        (this.parentFragment as? ScopeHolder)?.fragmentScopeName ?: "app_scope"
    }

    override lateinit var scope: Scope

    private var instanceStateSaved = false

    private var isMatchParent: Boolean = false

    open fun isMatchParent(): Boolean {
        return isMatchParent
    }

    /**
     * binding throws outside the span from onCreateView to onDestroyView; safeBinding returns null
     * there instead.
     */
    protected val binding: T
        get() = requireNotNull(_binding)
    protected val safeBinding: T?
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateViewBinding(inflater, container)

        // Reusing an already open scope, for example when the view is recreated while the scope
        // survived, avoids installing modules into it twice.
        if (Toothpick.isScopeOpen(fragmentScopeName)) {
            scope = Toothpick.openScope(fragmentScopeName)
        } else {
            scope = Toothpick.openScopes(parentScopeName, fragmentScopeName)
            installModules(scope)
        }
        removeBackground()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        if (needCloseScope()) {
            Log.d("Toothpick", "Closing scope ${scope.name}")
            Toothpick.closeScope(scope.name)
        }
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
        val dialog = this.dialog ?: return
        // Width is always full-screen; only the height depends on isMatchParent, which is
        // full-screen or wraps the content.
        if (isMatchParent()) {
            (dialog.window?.attributes as ViewGroup.LayoutParams).run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.window?.attributes = this as WindowManager.LayoutParams
            }
        } else {
            (dialog.window?.attributes as ViewGroup.LayoutParams).run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes = this as WindowManager.LayoutParams
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true

        // The scope name is written into the saved state under state_scope_name.
        outState.putString("state_scope_name", fragmentScopeName)
    }

    /**
     * Reads the first type argument of the direct generic superclass and calls its static
     * inflate(LayoutInflater, ViewGroup, boolean). This works only when a subclass extends this
     * class directly with a concrete binding class; otherwise it must override this method.
     */
    protected open fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        @Suppress("UNCHECKED_CAST")
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0]
            .let { it as Class<*> }
            .getMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
            .invoke(null, inflater, container, false)
            as T
    }

    private fun removeBackground() {
        val dialog = this.dialog ?: return
        // Runs from onCreateView, before the dialog gets its content (a window feature can only be
        // requested before that), and returns early when the fragment shows no dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun isRealRemoving(): Boolean {
        // Removal after a state save does not count, but removal of a ScopeHolder parent does. For
        // example, isRemoving true with instanceStateSaved true gives false unless the parent
        // reports true.
        return (isRemoving && !instanceStateSaved)
                || ((parentFragment as? ScopeHolder)?.isRealRemoving() ?: false)
    }

    /**
     * The order matters: a configuration change keeps the scope even while the activity is
     * finishing or the view is destroyed.
     */
    private fun needCloseScope(): Boolean =
        when {
            activity?.isChangingConfigurations == true -> false
            activity?.isFinishing == true -> true
            else -> isRealRemoving()
        }
}
