@file:JvmName("EditTextExtKt")

package app.util

import android.widget.TextView

fun textBuilder(start: String): StringBuilder = StringBuilder(start)

// The text of a field as a String (name: the field, for the null check's message)
fun textOf(view: TextView?, name: String): String {
    if (view == null) throw NullPointerException("$name is null")
    return view.text.toString()
}
