package datastore

import java.util.Collections
import java.util.LinkedHashMap

class ReadPreferencesLambda(private val block: suspend (MutablePreferences) -> Unit) {
  suspend operator fun invoke(current: MutablePreferences): MutablePreferences {
    // The block gets a fresh copy, so nothing it changes reaches current.preferencesMap.
    val map = Collections.unmodifiableMap(current.preferencesMap)
    val mutablePreferences =
      MutablePreferences(
        LinkedHashMap(map),
        false,
      )
    block(mutablePreferences)
    return mutablePreferences
  }
}
