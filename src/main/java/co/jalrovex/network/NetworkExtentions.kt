/*
 * Encodes a string's UTF-8 bytes as URL-safe Base64 text.
 */
package co.jalrovex.network

import android.util.Base64

fun String.encodeToBase64(): String = Base64.encodeToString(
    this.toByteArray(Charsets.UTF_8),
    Base64.URL_SAFE)
