package co.jalrovex.core.mvp.ui.global

import toothpick.Scope

/**
 * A screen that owns a Toothpick scope named fragmentScopeName, opened as a child of the scope
 * named parentScopeName.
 */
interface ScopeHolder {
    var fragmentScopeName: String
    val parentScopeName: String
    var scope: Scope

    /** True when the screen goes away for good, not for a configuration change or a state save. */
    fun isRealRemoving(): Boolean

    /** Binds what the screen's own scope provides; called once, when the scope is opened. */
    fun installModules(scope: Scope) {
    }
}
