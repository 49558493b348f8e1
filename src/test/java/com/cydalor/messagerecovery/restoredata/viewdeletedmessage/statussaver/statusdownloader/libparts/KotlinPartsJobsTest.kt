package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.libparts

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import datastore.EditPreferencesLambda
import datastore.ReadPreferencesLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import sequences.GeneratorSequence
import java.io.File

class KotlinPartsJobsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val name = stringPreferencesKey("name")

    @Test
    fun dataStoreLambdasEditAndReadPreferences() = runBlocking {
        // Each test gets a fresh temporary folder, so the store file starts absent and nothing
        // carries over between runs.
        val store = PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") }
        // The read lambda writes into a copy, so its result must pass through the edit lambda and
        // be returned from updateData before it is kept.
        store.updateData { current ->
            EditPreferencesLambda { ReadPreferencesLambda { it[name] = "first" }(it) }(current.toMutablePreferences())
        }
        assertEquals("first", store.data.first()[name])
    }

    @Test
    fun theReadCopyLeavesItsSourceAndTheEditResultIsFrozen() = runBlocking {
        // The mutable source must still hold "old" after the read lambda writes "new" into its
        // copy.
        val source = mutablePreferencesOf(name to "old")
        val copy = ReadPreferencesLambda { it[name] = "new" }(source)
        assertEquals("old", source[name])
        val edited = EditPreferencesLambda { it }(copy)
        // The edit lambda's result is frozen, so a later write throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { edited[name] = "later" }
        // runBlocking returns its last value, and JUnit rejects a test whose return type isn't
        // void, so Unit stands in for the assertThrows result.
        Unit
    }

    @Test
    fun aGeneratorSequenceYieldsItsValuesAndEnds() {
        // The sequence starts at 1 and adds 1 each step until the step gives null at 3, which
        // yields 1, 2, 3.
        assertEquals(listOf(1, 2, 3), GeneratorSequence({ 1 }, { if (it < 3) it + 1 else null }).toList())
    }

    @Test
    fun anEmptyGeneratorSequenceEndsAtOnceAndStaysEnded() {
        // A null seed ends the sequence before any value. hasNext stays false on repeated calls,
        // and next throws.
        val iterator = GeneratorSequence<Int>({ null }, { it }).iterator()
        assertFalse(iterator.hasNext())
        assertFalse(iterator.hasNext())
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }
}
