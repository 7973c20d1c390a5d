package co.jalrovex.core.ui

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.text.HtmlCompat

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Calls action with the new text after every change. */
fun EditText.addAfterTextChangedAction(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            action(s?.toString().orEmpty())
        }
    })
}

/**
 * Turns the field into a choice: it cannot be typed in, and a tap opens a list of the items'
 * texts. Choosing one puts its text in the field and calls onSelect with its key.
 */
fun EditText.addDropDown(items: List<Pair<Int, String>>, onSelect: (Int) -> Unit) {
    val popup = ListPopupWindow(context).apply {
        anchorView = this@addDropDown
        isModal = true
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it.second }))
        setOnItemClickListener { _, _, position, _ ->
            val (key, text) = items[position]
            setText(text)
            dismiss()
            onSelect(key)
        }
    }
    initClickListener { popup.show() }
}

/** Makes the field act as a button: it cannot be typed in and a tap calls action. */
fun EditText.initClickListener(action: () -> Unit) {
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
    keyListener = null
    setOnClickListener { action() }
}

fun EditText.clearClickListener() {
    setOnClickListener(null)
}

/** Makes each given part of the text a link that calls its listener. */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    for ((part, listener) in links) {
        val start = spannable.indexOf(part)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = true
            }
        }, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
