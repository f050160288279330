/*
 * Clock that returns System.currentTimeMillis(), reached through the one instance getInstance()
 * creates on its first call and returns afterward; the private constructor stops other
 * construction.
 */
package clock;

import com.google.firebase.installations.time.Clock;

public class SystemClock2 implements Clock {
    private static SystemClock2 instance;

    private SystemClock2() {

    }

    public static SystemClock2 getInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
