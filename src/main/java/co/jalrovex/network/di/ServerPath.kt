package co.jalrovex.network.di

import javax.inject.Qualifier

/**
 * Names the base URL of the app's server.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ServerPath
