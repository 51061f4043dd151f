package app.datastore

import java.util.Collections
import java.util.LinkedHashMap

class PreferencesCopyLambda(
    private val transform: suspend (PreferencesState) -> Unit) {
    // Copies the preferences into a new state, runs the transform on the copy and returns it
    suspend operator fun invoke(input: PreferencesState): PreferencesState {
        val map = Collections.unmodifiableMap(input.preferencesMap)
        // The fresh LinkedHashMap keeps key order, and changes made by transform never reach the input's
        // map.
        val state = PreferencesState(LinkedHashMap(map), false)
        transform.invoke(state)
        return state
    }
}
