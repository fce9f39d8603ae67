package app.ui.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter

// Filters a dealer (or depot) list dialog by what is typed in its search box
class DealerSearchWatcher(val adapter: ArrayAdapter<*>) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Refilters on every change. An empty text brings back the whole list.
        adapter.filter.filter(text)
    }
}
