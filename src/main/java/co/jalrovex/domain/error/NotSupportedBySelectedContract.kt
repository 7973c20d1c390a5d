/*
 * IOException subclass; CallReportInteractor emits it for contracts whose billing isn't "phone".
 */
package co.jalrovex.domain.error

import java.io.IOException

class NotSupportedBySelectedContract : IOException()
