/*
 * Lazily yields the given view, then every descendant if it is a ViewGroup.
 */
package app.coroutine

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun walkViewTree(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
