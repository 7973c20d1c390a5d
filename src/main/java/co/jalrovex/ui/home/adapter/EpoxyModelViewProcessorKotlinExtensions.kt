/*
 * Lets builder code declare a NewsCarouselModel_ with an inline configuration block.
 */
package co.jalrovex.ui.home.adapter

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.newsCarousel(modelInitializer: NewsCarouselModelBuilder.() -> Unit) {
    add(NewsCarouselModel_().apply { modelInitializer() })
}
