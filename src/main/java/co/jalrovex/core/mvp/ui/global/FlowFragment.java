package co.jalrovex.core.mvp.ui.global;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import co.jalrovex.core.mvp.di.module.FlowModule;
import co.jalrovex.core.mvp.navigation.ExtendedSupportAppNavigator;
import co.jalrovex.core.mvp.navigation.FlowRouter;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Command;
import toothpick.Scope;
import toothpick.Toothpick;

/**
 * A flow: a container of screens with its own router and navigator (FlowModule, installed in the
 * flow's scope on top of the enclosing router). On first creation the flow opens its launch
 * screen; back at the flow's first screen leaves the flow.
 */
public abstract class FlowFragment extends BaseFragment {

    /** Id of the view the flow's screens are placed in. */
    private static final int CONTAINER_ID = 0x00f10001;

    @Inject
    public FlowRouter router;

    @Inject
    public NavigatorHolder navigatorHolder;

    private ExtendedSupportAppNavigator navigator;

    /** The first screen of the flow. */
    public abstract SupportAppScreen getLaunchScreen();

    @Override
    public void installModules(Scope scope) {
        scope.installModules(new FlowModule(scope.getParentScope().getInstance(FlowRouter.class)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toothpick.inject(this, getScope());
        if (getChildFragmentManager().getFragments().isEmpty()) {
            router.newRootScreen(getLaunchScreen());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(CONTAINER_ID);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        navigatorHolder.setNavigator(getNavigator());
    }

    @Override
    public void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    /** Lets the flow set animations on the transactions of its screens. */
    public void setupTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
                                 @NonNull FragmentTransaction fragmentTransaction) {
    }

    /** The visible screen handles back; a screen that does not, or no screen, leaves the flow. */
    @Override
    public void onBackPressed() {
        Fragment current = getChildFragmentManager().findFragmentById(CONTAINER_ID);
        if (current instanceof BackPressListener) {
            ((BackPressListener) current).onBackPressed();
        } else {
            router.exit();
        }
    }

    private ExtendedSupportAppNavigator getNavigator() {
        if (navigator == null) {
            navigator = new ExtendedSupportAppNavigator(requireActivity(), getChildFragmentManager(), CONTAINER_ID) {
                @Override
                protected void setupFragmentTransaction(@NonNull Command command, Fragment currentFragment,
                                                        Fragment nextFragment, @NonNull FragmentTransaction fragmentTransaction) {
                    setupTransaction(command, currentFragment, nextFragment, fragmentTransaction);
                }

                @Override
                protected void activityBack() {
                    router.finishFlow();
                }
            };
        }
        return navigator;
    }
}
