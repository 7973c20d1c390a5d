/*
 * Epoxy model that creates a NewsCarousel in code and binds it to a list of child models. A
 * three-bit BitSet records which of numViewsToShowOnScreen, padding and models were set: addTo
 * uses it to require models, and bind uses it to choose between the given padding and the
 * carousel's default. Setters call onMutation, lifecycle callbacks forward to optional listeners,
 * and unbind clears the carousel. equals and hashCode cover the three attributes by value, with
 * the child list compared element by element, but the listeners only by presence.
 */
package co.jalrovex.ui.home.adapter;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify!
 * <p>
 * Model for {@link NewsCarousel}, a view created in code: the view has no layout resource, so
 * buildView creates it and getDefaultLayout is unsupported.
 */
public class NewsCarouselModel_ extends EpoxyModel<NewsCarousel> implements GeneratedModel<NewsCarousel>, NewsCarouselModelBuilder {
  /**
   * Bit 0 marks numViewsToShowOnScreen, bit 1 marks padding and bit 2 marks models as explicitly
   * set; reset clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Listener fields stay null unless set, and only whether they are present enters equals and
   * hashCode.
   */
  private OnModelBoundListener<NewsCarouselModel_, NewsCarousel> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewsCarouselModel_, NewsCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewsCarouselModel_, NewsCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewsCarouselModel_, NewsCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bitset index: 0
   */
  private float numViewsToShowOnScreen_Float = 0f;

  /**
   * Bitset index: 1
   */
  private Carousel.Padding padding_Padding = (Carousel.Padding) null;

  /**
   * Bitset index: 2
   */
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-models check runs after the model has been handed to the controller, so a
    // missing models call surfaces as an IllegalStateException from inside addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is returned instead of one derived from a layout resource, which this
    // model does not have.
    return 0;
  }

  @Override
  public NewsCarousel buildView(ViewGroup parent) {
    // The carousel is built from the parent's context, fills the parent's width and wraps its own
    // height, with layout params that support margins.
    NewsCarousel v = new NewsCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewsCarousel object,
      final int position) {
    // Before binding, checks that the model is unchanged since it was added and reports the
    // position if it is not.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final NewsCarousel object) {
    // Padding, item count and models are all written on every bind, so a recycled carousel keeps
    // nothing from the model it last showed; if numViewsToShowOnScreen was never set, 0f is
    // passed.
    super.bind(object);
    // Without a padding set, Carousel.NO_VALUE_SET (-1) gives the carousel its default padding.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setPadding(padding_Padding);
    }
    else {
      object.setPaddingDp(Carousel.NO_VALUE_SET);
    }
    object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    // setModels receives the stored list itself; no copy is made here.
    object.setModels(models_List);
  }

  @Override
  public void handlePostBind(final NewsCarousel object, int position) {
    // The bound listener fires after bind, then the state is checked again to catch changes made
    // during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewsCarouselModel_ onBind(OnModelBoundListener<NewsCarouselModel_, NewsCarousel> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NewsCarousel object) {
    super.unbind(object);
    // The unbound listener runs before clear is called, so it sees the carousel as bind left it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public NewsCarouselModel_ onUnbind(
      OnModelUnboundListener<NewsCarouselModel_, NewsCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NewsCarousel object) {
    // Both visibility callbacks notify the listener first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewsCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewsCarouselModel_, NewsCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NewsCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewsCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewsCarouselModel_, NewsCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewsCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Each attribute setter marks its bit before onMutation and the write, so the bit is set even
    // when the value written equals the default: numViewsToShowOnScreen(0f) still sets bit 0.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  /**
   * Plain getters outside the builder interface that return the stored values as they are.
   */
  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public NewsCarouselModel_ padding(Carousel.Padding padding) {
    // Setting padding, even to null, sets bit 1, so bind then calls setPadding with that value
    // instead of falling back to the default padding.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  /**
   * <i>Required.</i>
   */
  @Override
  public NewsCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // A null list is rejected before bit 2 is set, so addTo still fails unless a non-null list is
    // supplied later.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public NewsCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewsCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewsCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewsCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewsCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewsCarouselModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewsCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewsCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewsCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewsCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no default layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NewsCarouselModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the BitSet makes the model act as if nothing was set: addTo demands models again
    // and bind returns to the default padding.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.numViewsToShowOnScreen_Float = 0f;
    this.padding_Padding = (Carousel.Padding) null;
    this.models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewsCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewsCarouselModel_ that = (NewsCarouselModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
    if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
      return false;
    }
    // Padding and the child list use null-safe equals; list equality compares the child models in
    // order, so one changed child makes the whole carousel model unequal and Epoxy sees a change.
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
      return false;
    }
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A value equal to +0.0f, which by == includes -0.0f, hashes to 0; any other value adds its
    // IEEE bits, so 1.5f adds 0x3FC00000.
    _result = 31 * _result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    _result = 31 * _result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    _result = 31 * _result + (models_List != null ? models_List.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // All three attributes are listed, with the child list printed through the list's own
    // toString.
    return "NewsCarouselModel_{" +
        "numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state across recycling, so the carousel's own
    // state can persist when the row scrolls away and returns.
    return true;
  }
}
