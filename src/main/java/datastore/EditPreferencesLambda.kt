package datastore

class EditPreferencesLambda(private val block: suspend (MutablePreferences) -> MutablePreferences) {
  suspend operator fun invoke(current: MutablePreferences): MutablePreferences {
    val mutablePreferences = block(current)
    // Set only after the block returns, so the block itself still edits freely.
    mutablePreferences.frozen.set(true)
    return mutablePreferences
  }
}
