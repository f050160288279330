/*
 * Abstract subclass of c_2 that leaves c0 and the argument-free e0 to subclasses and adds d0,
 * whose result is built around this very instance.
 */
package hj;

import ej.c_2;

import io.reactivex.rxjava3.annotations.BackpressureSupport;
import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.SchedulerSupport;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.flowable.f0_2;

public abstract class a_2<T> extends c_2<T> {

    /**
     * Connects to the upstream source; the consumer receives the connection's {@link Disposable}.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    public abstract void c0(@NonNull Consumer<? super Disposable> connection);

    @SchedulerSupport(SchedulerSupport.NONE)
    public abstract void e0();
    @NonNull
    @BackpressureSupport(dj.a_2.PASS_THROUGH)
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    public c_2<T> d0() {
        // Passes this instance itself into a new f0_2 and returns whatever qj.a_2.m gives back for
        // it. The annotations tell callers to use that result.
        return qj.a_2.m(new f0_2<>(this));
    }
}
