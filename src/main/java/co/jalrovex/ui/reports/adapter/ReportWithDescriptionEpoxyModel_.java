/*
 * Report-list row model that adds fluent setters for an element id, title, description, click
 * callback and four lifecycle listeners on top of the base model, and returns this concrete type
 * from every builder and id call so chains stay typed. Each attribute or listener setter calls
 * onMutation before writing. addTo records the model, and the bind hooks then check that the model
 * has not changed since it was added or while it was bound. equals and hashCode compare title,
 * description and idElement by value but the listeners and click callback only by whether they are
 * set. reset clears all of this state before delegating to the base reset.
 */
package co.jalrovex.ui.reports.adapter;

import co.jalrovex.iks.R;
import co.jalrovex.ui.ViewBindingHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The title, description and clickListener fields are written directly, while idElement is read
 * and written only through the base class's getter and setter.
 */
public class ReportWithDescriptionEpoxyModel_ extends ReportWithDescriptionEpoxyModel
		implements GeneratedModel<ViewBindingHolder>, ReportWithDescriptionEpoxyModelBuilder {
	/**
	 * Each listener field is null until its setter is called, and a null field means that callback
	 * is skipped.
	 */
	private OnModelBoundListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

	private OnModelUnboundListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

	private OnModelVisibilityStateChangedListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

	private OnModelVisibilityChangedListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Registering through the debug validation path gives the two
		// validateStateHasNotChangedSinceAdded checks below a state from add time to compare
		// against.
		addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
		// This runs before binding, so any attribute change made between addTo and bind is
		// reported with the position of the row.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

	}

	@Override
	public void handlePostBind(final ViewBindingHolder object, final int position) {
		// The bound listener fires after the view is bound, and the check on the next line runs
		// after it, so a listener that alters the model is also caught.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ onBind(
			OnModelBoundListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener) {
		// onMutation runs before the field is written, so the base class sees the change before
		// the model state moves.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(ViewBindingHolder object) {
		// The base unbind runs first, so the unbound listener receives the holder after the
		// model's own cleanup.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ onUnbind(
			OnModelUnboundListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
		// The listener is notified before the base handler, and the same order applies to
		// onVisibilityChanged below.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, ViewBindingHolder object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<ReportWithDescriptionEpoxyModel_, ViewBindingHolder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ idElement(int idElement) {
		onMutation();
		// The value goes through the base setter, and reset, equals, hashCode and toString all
		// read it back through getIdElement.
		super.setIdElement(idElement);
		return this;
	}

	/**
	 * This no-argument overload reads the value back, while the one-argument overload above sets
	 * it; title(), description() and clickListener() follow the same pattern.
	 */
	public int idElement() {
		return super.getIdElement();
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ title(String title) {
		onMutation();
		this.title = title;
		return this;
	}

	public java.lang.String title() {
		return title;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ description(String description) {
		onMutation();
		this.description = description;
		return this;
	}

	public java.lang.String description() {
		return description;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ clickListener(
			Function1<? super Integer, Unit> clickListener) {
		onMutation();
		this.clickListener = clickListener;
		return this;
	}

	public Function1<? super Integer, Unit> clickListener() {
		return clickListener;
	}

	/**
	 * The id, layout, spanSizeOverride, show and hide overrides only forward to the base class and
	 * narrow the return type for chaining. Unlike the attribute setters, they do not call
	 * onMutation here.
	 */
	@Override
	public ReportWithDescriptionEpoxyModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ show() {
		super.show();
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected int getDefaultLayout() {
		// Used when no layout(int) call has overridden the layout resource.
		return R.layout.list_item_report_with_description;
	}

	@Override
	public ReportWithDescriptionEpoxyModel_ reset() {
		// Listeners are cleared first and then attributes, with idElement set back to 0 and the
		// strings and callback set to null, before the base reset runs.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setIdElement(0);
		title = null;
		description = null;
		clickListener = null;
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ReportWithDescriptionEpoxyModel_)) return false;
		if (!super.equals(o)) return false;
		ReportWithDescriptionEpoxyModel_ that = (ReportWithDescriptionEpoxyModel_) o;
		// Listeners are compared only by being set or unset, so replacing one listener with a
		// different non-null listener leaves two models equal.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
		if (getIdElement() != that.getIdElement()) { return false; }
		// Title and description are compared null-safely: two nulls match, and null never matches
		// a non-null string.
		if (title != null ? !title.equals(that.title) : that.title != null) { return false; }
		if (description != null ? !description.equals(that.description) : that.description != null) { return false; }
		// As with the listeners, two different non-null click callbacks still compare equal.
		if ((clickListener == null) != (that.clickListener == null)) { return false; }
		return true;
	}

	@Override
	public int hashCode() {
		// This mirrors equals. Each listener adds 1 if set and 0 if unset, so a model with only a
		// bound listener differs from one with none by 31^7, wrapping on int overflow.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + getIdElement();
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (description != null ? description.hashCode() : 0);
		result = 31 * result + (clickListener == null ? 0 : 1);
		return result;
	}

	@Override
	public String toString() {
		// Listeners and the click callback are left out, and the base toString is appended after
		// the closing brace.
		return "ReportWithDescriptionEpoxyModel_{" +
				"idElement=" + getIdElement() +
				", title=" + title +
				", description=" + description +
				"}" + super.toString();
	}
}
