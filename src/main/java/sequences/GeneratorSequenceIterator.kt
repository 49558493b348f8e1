package sequences

import java.util.NoSuchElementException

class GeneratorSequenceIterator<T : Any>(val generator: GeneratorSequence<T>) : Iterator<T> {

    var nextValue: Any? = null

    // -2: not started, -1: value consumed, 0: exhausted, 1: value ready
    var nextState: Int = -2

    /**
     * Only a negative state computes, so repeated hasNext calls never advance the sequence.
     */
    override fun hasNext(): Boolean {
        if (nextState < 0) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): T {
        if (nextState < 0) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        nextState = -1
        return result
    }

    fun computeNext() {
        // The not-started state takes the initial value; every later value comes from the
        // previous one. A null value ends the sequence.
        nextValue = if (nextState == -2) generator.a() else generator.b(nextValue as T)
        nextState = if (nextValue == null) 0 else 1
    }
}
