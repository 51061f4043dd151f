// Stands in for androidx.datastore.preferences' MutablePreferences (its map and its frozen flag),
// which only the two datastore lambdas reach; datastore is not a dependency here.
package app.datastore

import java.util.concurrent.atomic.AtomicBoolean

class PreferencesState(val preferencesMap: MutableMap<Any, Any>, startFrozen: Boolean) {
    val mutated = AtomicBoolean(startFrozen)
}
