/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package co.jalrovex.system

import androidx.core.content.FileProvider

class IksFileProvider : FileProvider() {
}
