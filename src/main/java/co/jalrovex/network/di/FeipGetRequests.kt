package co.jalrovex.network.di

import javax.inject.Qualifier

/**
 * Names the shared table of @FeipGet requests: request hash to the parameter names listed in
 * the annotation.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeipGetRequests
