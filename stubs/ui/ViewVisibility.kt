// Stands in for the Toaster library's View.visibleIf helper, which no registry serves: true shows
// the view, false hides it with GONE.
package ui

import android.view.View

var View.visibleElseGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
