/*
 * Returns the calling thread's ThreadLocalRandom as the Random from c().
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : lk.a_2() {
    @Suppress("NewApi") override fun c(): Random = ThreadLocalRandom.current()
}
