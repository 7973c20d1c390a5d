/*
 * Fluent builder interface for the news carousel model, implemented by NewsCarouselModel_ with its
 * own type as the return so calls can be chained. It sets the lifecycle listeners, how many item
 * views fit on screen, the carousel padding and the list of child models, plus the usual id,
 * layout and span override methods.
 */
package co.jalrovex.ui.home.adapter;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface NewsCarouselModelBuilder {
  NewsCarouselModelBuilder onBind(OnModelBoundListener<NewsCarouselModel_, NewsCarousel> listener);

  NewsCarouselModelBuilder onUnbind(OnModelUnboundListener<NewsCarouselModel_, NewsCarousel> listener);

  NewsCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewsCarouselModel_, NewsCarousel> listener);

  NewsCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewsCarouselModel_, NewsCarousel> listener);

  NewsCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  NewsCarouselModelBuilder padding(Carousel.Padding padding);

  /**
   * <i>Required.</i>
   */
  NewsCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  NewsCarouselModelBuilder id(long id);

  NewsCarouselModelBuilder id(Number... ids);

  NewsCarouselModelBuilder id(long id1, long id2);

  NewsCarouselModelBuilder id(CharSequence key);

  NewsCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NewsCarouselModelBuilder id(CharSequence key, long id);

  /**
   * layout(int) is offered here, but the implementing model builds its view in code and has no
   * default layout resource.
   */
  NewsCarouselModelBuilder layout(int layoutRes);

  NewsCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
