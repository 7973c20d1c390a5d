/*
 * Chainable setter contract for the logout-button model. Every method returns the builder, so
 * calls can be strung together. The model class implements this contract and narrows each return
 * type to itself. Calls cover the id, the layout, four optional lifecycle listeners for the bound
 * MaterialButton, the click callback and a span-size override.
 */
package co.jalrovex.ui.settings.adapter;

import com.google.android.material.button.MaterialButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LogoutEpoxyModelBuilder {
  LogoutEpoxyModelBuilder id(long id);

  LogoutEpoxyModelBuilder id(long id1, long id2);

  LogoutEpoxyModelBuilder id(CharSequence key);

  LogoutEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Folds a first key plus any number of further keys into the model's single id, so several
   * values can identify one row.
   */
  LogoutEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LogoutEpoxyModelBuilder id(Number... ids);

  LogoutEpoxyModelBuilder layout(int layoutRes);

  LogoutEpoxyModelBuilder onBind(OnModelBoundListener<LogoutEpoxyModel_, MaterialButton> listener);

  LogoutEpoxyModelBuilder onUnbind(OnModelUnboundListener<LogoutEpoxyModel_, MaterialButton> listener);

  LogoutEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LogoutEpoxyModel_, MaterialButton> listener);

  LogoutEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LogoutEpoxyModel_, MaterialButton> listener);

  /**
   * The callback takes no arguments and returns Unit. Whether it is set, not which function it is,
   * is what the model compares.
   */
  LogoutEpoxyModelBuilder onClickListener(Function0<Unit> onClickListener);

  LogoutEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
