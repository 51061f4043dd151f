package app.datastore

class ResultFlagLambda(private val transform: suspend (PreferencesState) -> PreferencesState) {
    // Runs the transform and flags the state it returns
    suspend operator fun invoke(input: PreferencesState): PreferencesState {
        val state = transform.invoke(input)
        // The flag is set even when transform returns its input unchanged.
        state.mutated.set(true)
        return state
    }
}
