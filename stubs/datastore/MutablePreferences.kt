// Alias of androidx.datastore's MutablePreferences, with the two members the lambdas read (kept internal there).
package datastore

import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.atomic.AtomicBoolean

typealias MutablePreferences = androidx.datastore.preferences.core.MutablePreferences

val MutablePreferences.preferencesMap: Map<Preferences.Key<*>, Any> get() = asMap()

val MutablePreferences.frozen: AtomicBoolean
    get() = MutablePreferences::class.java.getDeclaredField("frozen").also { it.isAccessible = true }.get(this) as AtomicBoolean
