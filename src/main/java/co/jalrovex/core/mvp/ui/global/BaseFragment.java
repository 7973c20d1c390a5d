package co.jalrovex.core.mvp.ui.global;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import moxy.MvpAppCompatFragment;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Screen base: owns a Toothpick scope opened as a child of the parent screen's scope (or of
 * app_scope), installs its modules once, and keeps it across configuration changes. The scope is
 * open before Moxy creates the presenters, so presenters may come from it.
 */
public abstract class BaseFragment extends MvpAppCompatFragment implements BackPressListener {

    private static final String STATE_SCOPE_NAME = "state_scope_name";
    private static final String APP_SCOPE = "app_scope";

    private String fragmentScopeName;
    private Scope scope;
    private boolean instanceStateSaved;

    /** The layout inflated as this screen's view; 0 when the subclass builds its view itself. */
    protected int getLayoutResId() {
        return 0;
    }

    public String getFragmentScopeName() {
        return fragmentScopeName;
    }

    public String getParentScopeName() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment) {
            return ((BaseFragment) parent).getFragmentScopeName();
        }
        if (parent instanceof ScopeHolder) {
            return ((ScopeHolder) parent).getFragmentScopeName();
        }
        return APP_SCOPE;
    }

    public Scope getScope() {
        return scope;
    }

    /** Binds what this screen's scope provides; called once, when the scope is opened. */
    public void installModules(Scope scope) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        fragmentScopeName = savedInstanceState != null ? savedInstanceState.getString(STATE_SCOPE_NAME) : null;
        if (fragmentScopeName == null) {
            fragmentScopeName = getClass().getName() + "_" + System.identityHashCode(this);
        }
        if (Toothpick.isScopeOpen(fragmentScopeName)) {
            scope = Toothpick.openScope(fragmentScopeName);
        } else {
            scope = Toothpick.openScopes(getParentScopeName(), fragmentScopeName);
            installModules(scope);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            return inflater.inflate(layoutResId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        instanceStateSaved = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceStateSaved = true;
        outState.putString(STATE_SCOPE_NAME, fragmentScopeName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needCloseScope()) {
            Toothpick.closeScope(fragmentScopeName);
        }
    }

    /** Leaves the flow's screen; screens that react to back otherwise override it. */
    @Override
    public void onBackPressed() {
        if (getParentFragment() instanceof FlowFragment) {
            ((FlowFragment) getParentFragment()).router.exit();
        }
    }

    /** True when this screen, or a screen it sits in, is removed for good. */
    public boolean isRealRemoving() {
        Fragment parent = getParentFragment();
        return (isRemoving() && !instanceStateSaved)
                || (parent instanceof BaseFragment && ((BaseFragment) parent).isRealRemoving());
    }

    private boolean needCloseScope() {
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            return false;
        }
        if (getActivity() != null && getActivity().isFinishing()) {
            return true;
        }
        return isRealRemoving();
    }
}
