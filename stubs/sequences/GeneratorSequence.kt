// Stands in for kotlin.sequences.GeneratorSequence, which the stdlib keeps internal.
package sequences

class GeneratorSequence<T : Any>(val a: () -> T?, val b: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorSequenceIterator(this)
}
