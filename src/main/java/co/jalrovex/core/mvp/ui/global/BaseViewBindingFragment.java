/*
 * Screen base whose view comes from a ViewBinding kept only between onCreateView and
 * onDestroyView. The binding is made by the inflater function given to the constructor, or, with
 * the no-argument constructor, by reflection that finds the binding class named where this class
 * is extended and calls its static inflate. showOverlayProgress adds a touch-blocking progress
 * overlay to the activity's content view; onDestroyView removes it along with the binding.
 */
package co.jalrovex.core.mvp.ui.global;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function3;

/**
 * Screen base whose view is a view binding T. T is inflated by the function given to the
 * constructor, or else by T's static inflate(LayoutInflater, ViewGroup, boolean), T being the type
 * argument the subclass gives this class.
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends BaseFragment {

    /**
     * Null when the no-argument constructor was used; onCreateView then inflates through
     * reflection.
     */
    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate;
    private T binding;
    private View overlayProgress;

    public BaseViewBindingFragment() {
        this.inflate = null;
    }

    public BaseViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        this.inflate = inflate;
    }

    /** The binding of the current view; throws when there is no view. */
    @NonNull
    public T getBinding() {
        if (binding == null) {
            throw new IllegalStateException("The view binding is used outside the view's lifetime");
        }
        return binding;
    }

    /** The binding of the current view, or null when there is no view. */
    @Nullable
    public T getSafeBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflate != null ? inflate.invoke(inflater, container, false) : inflateByReflection(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The overlay sits in the activity's content view, outside this fragment's view, so it
        // must be removed here or it would stay over the next screen.
        showOverlayProgress(false);
        super.onDestroyView();
        // Cleared after super so getBinding throws and getSafeBinding returns null once the view
        // is gone, and the old view hierarchy is not held.
        binding = null;
    }

    /**
     * Covers the window with a progress indicator that swallows touches, or removes it.
     */
    public void showOverlayProgress(boolean show) {
        if (show) {
            // Only one overlay at a time: a second show while one is present does nothing, and
            // without an activity there is no window to cover.
            if (overlayProgress != null || getActivity() == null) {
                return;
            }
            ViewGroup content = requireActivity().findViewById(android.R.id.content);
            FrameLayout overlay = new FrameLayout(content.getContext());
            // Clickable and focusable so taps and focus stop at the overlay instead of reaching
            // the views beneath it.
            overlay.setClickable(true);
            overlay.setFocusable(true);
            overlay.setBackgroundColor(0x66000000);
            ProgressBar progressBar = new ProgressBar(content.getContext());
            overlay.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(overlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlayProgress = overlay;
        } else if (overlayProgress != null) {
            // Removed through its own parent, so an overlay that is already detached is simply
            // forgotten.
            ViewGroup parent = (ViewGroup) overlayProgress.getParent();
            if (parent != null) {
                parent.removeView(overlayProgress);
            }
            overlayProgress = null;
        }
    }

    @SuppressWarnings("unchecked")
    private T inflateByReflection(LayoutInflater inflater, ViewGroup container) {
        Class<?> clazz = getClass();
        // Walks up from the runtime class: if Child extends Home and Home extends
        // BaseViewBindingFragment<HomeBinding>, Child's superclass is the raw Home, so the loop
        // moves on to Home and finds HomeBinding.
        while (clazz != null) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseViewBindingFragment.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                try {
                    return (T) ((Class<?>) argument)
                            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, container, false);
                } catch (ReflectiveOperationException e) {
                    // Thrown when the binding class has no public static inflate(LayoutInflater,
                    // ViewGroup, boolean) or that method fails.
                    throw new IllegalStateException("Cannot inflate " + argument, e);
                }
            }
            clazz = clazz.getSuperclass();
        }
        // Reached when no ancestor extends this class with a type argument, for example when it is
        // extended raw.
        throw new IllegalStateException(getClass() + " gives no view binding type");
    }
}
