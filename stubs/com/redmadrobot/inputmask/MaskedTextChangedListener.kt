// Stand-in for the input-mask library's MaskedTextChangedListener, which is not served here; written from the
// app's calls.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Keeps [field] formatted by [format]: `[0]` (also grouped, `[000]`) is a required digit, every other character
 * outside brackets is a literal kept in place. Typed digits fill the digit slots in order, literals are put in
 * between, characters that fit nowhere are dropped, and digits beyond the mask are cut off.
 */
class MaskedTextChangedListener(format: String, private val field: EditText) :
    TextWatcher, View.OnFocusChangeListener {

    /** The mask as a list of slots: null for a digit, otherwise the literal character. */
    private val slots: List<Char?> = parse(format)
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val caret = Selection.getSelectionEnd(s).let { if (it < 0) s.length else it }
        val (text, newCaret) = apply(s.toString(), caret)
        if (text == s.toString()) return
        formatting = true
        s.replace(0, s.length, text)
        Selection.setSelection(s, newCaret.coerceAtMost(s.length))
        formatting = false
    }

    /** On focus an empty field gets the literals in front of the first digit, with the cursor after them. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) return
        if (field.text.isEmpty()) {
            field.setText(slots.takeWhile { it != null }.joinToString(""))
        }
        field.setSelection(field.text.length)
    }

    /** Formats [input] and returns the text with the caret moved along with the characters before it. */
    private fun apply(input: String, caret: Int): Pair<String, Int> {
        val out = StringBuilder()
        var i = 0
        var newCaret = -1
        for (slot in slots) {
            if (newCaret < 0 && i >= caret) newCaret = out.length
            if (slot == null) {
                while (i < input.length && !input[i].isDigit()) i++
                if (i == input.length) break
                out.append(input[i++])
            } else if (i < input.length && input[i] == slot) {
                out.append(slot)
                i++
            } else if ((i until input.length).any { input[it].isDigit() }) {
                out.append(slot)
            } else {
                break
            }
        }
        return out.toString() to (if (newCaret < 0) out.length else newCaret)
    }

    private companion object {
        fun parse(format: String): List<Char?> {
            val slots = ArrayList<Char?>()
            var inBrackets = false
            for (c in format) {
                when {
                    c == '[' -> inBrackets = true
                    c == ']' -> inBrackets = false
                    inBrackets -> slots.add(null)
                    else -> slots.add(c)
                }
            }
            return slots
        }
    }
}
