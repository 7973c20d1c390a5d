/*
 * Dialog fragment base that shows its layout in a bottom sheet and keeps a Toothpick scope for as
 * long as the dialog really exists. onCreate restores or creates the scope name, reuses or opens
 * the scope, then calls super so Moxy's presenters can use it; onSaveInstanceState stores the
 * name; onDestroy closes the scope only when the dialog is gone for good. The binding is set in
 * onViewCreated and cleared in onDestroyView.
 */
package co.jalrovex.core.mvp.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import co.jalrovex.core.mvp.ui.global.BaseFragment
import co.jalrovex.core.mvp.ui.global.ScopeHolder
import moxy.MvpAppCompatDialogFragment
import toothpick.Scope
import toothpick.Toothpick

/**
 * Bottom sheet dialog base: inflates getLayoutResId(), binds it with bindingProvider and owns a
 * Toothpick scope opened as a child of the parent screen's scope (or of app_scope) before the
 * presenters are created.
 */
abstract class BaseBottomDialogFragment<T : ViewBinding> : MvpAppCompatDialogFragment(), ScopeHolder {

    abstract val bindingProvider: (View) -> T

    abstract fun getLayoutResId(): Int

    private var _binding: T? = null

    protected val binding: T
        get() = requireNotNull(_binding)

    /** The binding while the dialog has a view, else null. */
    protected val safeBinding: T?
        get() = _binding

    override lateinit var fragmentScopeName: String

    /**
     * A ScopeHolder parent is checked before a BaseFragment one; no parent or any other kind falls
     * back to app_scope.
     */
    override val parentScopeName: String
        get() = (parentFragment as? ScopeHolder)?.fragmentScopeName
            ?: (parentFragment as? BaseFragment)?.fragmentScopeName
            ?: APP_SCOPE

    override lateinit var scope: Scope

    /**
     * True from a state save until the next resume; a removal during that window is not counted as
     * real, since the fragment will be restored.
     */
    private var instanceStateSaved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // identityHashCode makes the name unique per instance; the saved name lets a recreated
        // dialog find its old scope.
        fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME)
            ?: "${javaClass.name}_${System.identityHashCode(this)}"
        // An open scope means the dialog is being recreated with its modules already installed, so
        // installModules is not run twice.
        if (Toothpick.isScopeOpen(fragmentScopeName)) {
            scope = Toothpick.openScope(fragmentScopeName)
        } else {
            scope = Toothpick.openScopes(parentScopeName, fragmentScopeName)
            installModules(scope)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = bindingProvider(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding with the view lets safeBinding return null and binding throw
        // instead of holding a dead view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
        outState.putString(STATE_SCOPE_NAME, fragmentScopeName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Configuration changes keep the scope; a finishing activity closes it; otherwise
        // isRealRemoving decides.
        val closeScope = when {
            activity?.isChangingConfigurations == true -> false
            activity?.isFinishing == true -> true
            else -> isRealRemoving()
        }
        if (closeScope) Toothpick.closeScope(fragmentScopeName)
    }

    /**
     * Removal by an ancestor counts, so a dialog closes its scope when its parent screen is
     * removed for good.
     */
    override fun isRealRemoving(): Boolean =
        (isRemoving && !instanceStateSaved)
            || ((parentFragment as? ScopeHolder)?.isRealRemoving() ?: false)
            || ((parentFragment as? BaseFragment)?.isRealRemoving() ?: false)

    private companion object {
        const val STATE_SCOPE_NAME = "state_scope_name"
        const val APP_SCOPE = "app_scope"
    }
}
