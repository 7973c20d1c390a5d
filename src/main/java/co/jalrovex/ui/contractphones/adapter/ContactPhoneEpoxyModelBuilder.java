/*
 * Declares the chained setters for a phone-entry row model, which ContactPhoneEpoxyModel_
 * implements. They cover id, layout, lifecycle listeners, the phone and comment texts, edit and
 * delete callbacks and the row index, and each returns the builder for one-expression setup.
 */
package co.jalrovex.ui.contractphones.adapter;

import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ContactPhoneEpoxyModelBuilder {
  ContactPhoneEpoxyModelBuilder id(long id);

  ContactPhoneEpoxyModelBuilder id(long id1, long id2);

  ContactPhoneEpoxyModelBuilder id(CharSequence key);

  ContactPhoneEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Builds the id from one key plus any number of further keys.
   */
  ContactPhoneEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContactPhoneEpoxyModelBuilder id(Number... ids);

  ContactPhoneEpoxyModelBuilder layout(int layoutRes);

  ContactPhoneEpoxyModelBuilder onBind(OnModelBoundListener<ContactPhoneEpoxyModel_, ViewBindingHolder> listener);

  ContactPhoneEpoxyModelBuilder onUnbind(OnModelUnboundListener<ContactPhoneEpoxyModel_, ViewBindingHolder> listener);

  ContactPhoneEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactPhoneEpoxyModel_, ViewBindingHolder> listener);

  ContactPhoneEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactPhoneEpoxyModel_, ViewBindingHolder> listener);

  ContactPhoneEpoxyModelBuilder phone(String phone);

  ContactPhoneEpoxyModelBuilder comment(String comment);

  /**
   * The callback receives an Integer and returns no result value; the delete callback below has
   * the same shape.
   */
  ContactPhoneEpoxyModelBuilder editClickListener(Function1<? super Integer, Unit> editClickListener);

  ContactPhoneEpoxyModelBuilder deleteClickListener(Function1<? super Integer, Unit> deleteClickListener);

  /**
   * A plain int, so it cannot be left unset; it defaults to whatever the model holds.
   */
  ContactPhoneEpoxyModelBuilder index(int index);

  ContactPhoneEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
