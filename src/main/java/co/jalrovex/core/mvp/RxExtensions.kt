/*
 * Gives Observable, Flowable, Single, Maybe and Completable the same four shorthands, placing
 * subscription or emission on the Android main thread or the RxJava io scheduler. Each returns the
 * wrapped stream, so they chain like the operators they call. subscribeOn decides where the source
 * subscribes, and the one nearest the source wins, while observeOn moves only what happens
 * downstream of it.
 */
package co.jalrovex.core.mvp

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Schedulers
fun <T> Observable<T>.subscribeOnUi(): Observable<T> {
  // Source work then runs on the main thread, so the source must not block.
  return this.subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * Usually the last step before touching views, since everything downstream is delivered on the
 * main thread.
 */
fun <T> Observable<T>.observeOnUi(): Observable<T> {
  return this.observeOn(AndroidSchedulers.mainThread())
}

/**
 * The io scheduler grows its thread pool as needed, which suits blocking I/O rather than CPU-heavy
 * work.
 */
fun <T> Observable<T>.subscribeOnIo(): Observable<T> {
  return this.subscribeOn(Schedulers.io())
}

fun <T> Observable<T>.observeOnIo(): Observable<T> {
  return this.observeOn(Schedulers.io())
}

/**
 * The Flowable variants keep backpressure; observeOn here buffers a bounded number of items
 * between threads.
 */
fun <T> Flowable<T>.subscribeOnUi(): Flowable<T> {
  return this.subscribeOn(AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.observeOnUi(): Flowable<T> {
  return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> {
  return this.subscribeOn(Schedulers.io())
}

fun <T> Flowable<T>.observeOnIo(): Flowable<T> {
  return this.observeOn(Schedulers.io())
}

fun <T> Single<T>.subscribeOnUi(): Single<T> {
  return this.subscribeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.observeOnUi(): Single<T> {
  return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.subscribeOnIo(): Single<T> {
  return this.subscribeOn(Schedulers.io())
}

fun <T> Single<T>.observeOnIo(): Single<T> {
  return this.observeOn(Schedulers.io())
}

fun <T> Maybe<T>.subscribeOnUi(): Maybe<T> {
  return this.subscribeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.observeOnUi(): Maybe<T> {
  return this.observeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.subscribeOnIo(): Maybe<T> {
  return this.subscribeOn(Schedulers.io())
}

fun <T> Maybe<T>.observeOnIo(): Maybe<T> {
  return this.observeOn(Schedulers.io())
}

/**
 * A Completable carries no value, so only its completion or error signal is moved between threads.
 */
fun Completable.subscribeOnUi(): Completable {
  return this.subscribeOn(AndroidSchedulers.mainThread())
}

fun Completable.observeOnUi(): Completable {
  return this.observeOn(AndroidSchedulers.mainThread())
}

fun Completable.subscribeOnIo(): Completable {
  return this.subscribeOn(Schedulers.io())
}

fun Completable.observeOnIo(): Completable {
  return this.observeOn(Schedulers.io())
}
