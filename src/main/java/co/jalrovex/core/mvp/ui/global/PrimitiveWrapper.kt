package co.jalrovex.core.mvp.ui.global

/**
 * Wraps a plain value (an id, an index, a list) so it can be bound in a Toothpick scope.
 */
class PrimitiveWrapper<T>(val value: T)
