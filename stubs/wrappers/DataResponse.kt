// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package wrappers

/** A value that may be missing. */
class DataResponse<T>(val value: T?)
