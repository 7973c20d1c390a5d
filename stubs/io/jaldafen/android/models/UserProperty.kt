// Stand-in for the chat SDK's UserProperty, which is not served here; written from the app's calls.
package io.jaldafen.android.models

/** One property of the chat user, e.g. its name. */
class UserProperty(val key: String, val value: String)
