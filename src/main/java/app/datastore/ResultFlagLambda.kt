package app.datastore

class ResultFlagLambda(private val f: suspend (PreferencesState) -> PreferencesState) {
    // Runs the transform and flags the state it returns
    suspend operator fun invoke(it: PreferencesState): PreferencesState {
        val state = f.invoke(it)
        // The flag is set even when f returns its input unchanged.
        state.mutated.set(true)
        return state
    }
}
