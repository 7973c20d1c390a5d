/*
 * Reformats an EditText as money on each text change and keeps the cursor at the end. The field is
 * held through a WeakReference, so once the field is collected the watcher does nothing.
 */
package co.jalrovex.presentation.watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import co.jalrovex.core.ui.formatCurrency
import java.lang.ref.WeakReference

class MoneyTextWatcher(private val editTextReference: WeakReference<EditText>) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val editText = editTextReference.get() ?: return
        if (s == null || s.isBlank()) return

        // Detach while rewriting the text so the change does not re-enter this watcher
        editText.removeTextChangedListener(this)

        var cleanString: Double?
        s.replace("[$,. ]".toRegex(), "").also { cleanString = it.toDoubleOrNull() }

        cleanString?.also { clean ->
            val mask = formatCurrency(clean)
            // A null result from formatCurrency leaves the field unchanged.
            mask?.also {
                editText.setText(mask)
                editText.setSelection(mask.length)
            }

        }
        // The watcher is added back even when parsing or formatting fails, so it keeps handling
        // later edits.
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
