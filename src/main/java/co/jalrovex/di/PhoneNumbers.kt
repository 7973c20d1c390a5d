/*
 * Runtime-retained qualifier that lets injection tell apart bindings sharing a type.
 */
package co.jalrovex.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PhoneNumbers
