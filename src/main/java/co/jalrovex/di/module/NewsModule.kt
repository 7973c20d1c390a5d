/*
 * Binds NewsRepository to NewsDataRepository, with one instance shared within the installing
 * scope.
 */
package co.jalrovex.di.module

import co.jalrovex.data.repository.NewsDataRepository
import co.jalrovex.domain.repository.NewsRepository
import toothpick.config.Module

class NewsModule : Module() {

    init {
        bind(NewsRepository::class.java).to(NewsDataRepository::class.java).singleton()
    }
}
