package app.datastore

import java.util.Collections
import java.util.LinkedHashMap

class PreferencesCopyLambda(
    private val f: suspend (PreferencesState) -> Unit) {
    // Copies the preferences into a new state, runs the transform on the copy and returns it
    suspend operator fun invoke(it: PreferencesState): PreferencesState {
        val map = Collections.unmodifiableMap(it.preferencesMap)
        // The fresh LinkedHashMap keeps key order, and changes made by f never reach the input's
        // map.
        val state = PreferencesState(LinkedHashMap(map), false)
        f.invoke(state)
        return state
    }
}
