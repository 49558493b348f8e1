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
        // The not-started state takes its value from f.f_2.v.b(); every later value comes from the
        // previous one.
        nextValue = if (nextState == -2) f.f_2.v.b() else (generator.b as i7.g_2).i(nextValue!!)
        nextState = 1
    }
}
