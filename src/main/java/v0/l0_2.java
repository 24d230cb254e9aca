/*
 * Runs one of nineteen callback bodies, picked by the index d fixed at construction, on the single
 * argument given to invoke, using the two captured objects e and f. Each case casts e and f to the
 * types it expects, so the index must agree with what was captured or invoke throws
 * ClassCastException. Cases 0, 1 and 13 hold a captured lock while they change shared state. Most
 * bodies return the shared e9.b0_2.a value, and cases 3 to 9 return a built or looked-up object
 * instead.
 */
package v0;

import h2.x2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/** Several one-argument lambdas merged into one class; {@link #d} picks the body that {@link #invoke} runs. */
public final class l0_2 extends u9.k implements t9.c_2 {
    /**
     * Chooses the case in invoke; indexes 0 to 17 have their own bodies and any other index runs
     * the last one.
     */
    public final int d;
    public final Object e;
    public final Object f;

    public l0_2(Object receiver, Object captured, int index) {
        super(1);
        this.d = index;
        this.e = receiver;
        this.f = captured;
    }

    /**
     * Under owner.b, stores the captured runner cause in owner.d, with the argument attached
     * through a.a_2.t unless it is null or a CancellationException; with no runner cause owner.d
     * becomes null whatever the argument, and owner.r then moves to i1_2.ShutDown.
     */
    private final Object b(Object arg) {
        Throwable cause = (Throwable) arg;
        l1_2 owner = (l1_2) this.e;
        Object lock = owner.b;
        Throwable runnerCause = (Throwable) this.f;
        synchronized (lock) {
            if (runnerCause != null) {
                if (cause != null && !(cause instanceof CancellationException)) {
                    a.a_2.t(runnerCause, cause);
                }
            } else {
                runnerCause = null;
            }
            owner.d = runnerCause;
            owner.r.n(null, i1_2.ShutDown);
        }
        return e9.b0_2.a;
    }

    /**
     * Checks the argument with u9.j_2.f under the name it, then calls target.g() while holding the
     * captured lock.
     */
    private final Object d(Object arg) {
        u9.j_2.f((IOException) arg, "it");
        ya.g_2 lock = (ya.g_2) this.e;
        androidx.room.l_2 target = (androidx.room.l_2) this.f;
        synchronized (lock) {
            target.g();
        }
        return e9.b0_2.a;
    }

    @Override
    public final Object invoke(Object arg) {
        // Declared outside the switch and used only by case 15, where a NaN vertical velocity
        // leaves it at zero.
        float velocityY = 0.0f;
        switch (this.d) {
            case 0: {
                Throwable cause = (Throwable) arg;
                androidx.room.l_2 owner = (androidx.room.l_2) this.e;
                Object lock = owner.c;
                fa.l_2 continuation = (fa.l_2) this.f;
                // The removal happens under owner.c so that other code using the same lock never
                // sees the list half changed; the argument is not used.
                synchronized (lock) {
                    ((ArrayList) owner.b).remove(continuation);
                }
                return e9.b0_2.a;
            }
            case 1:
                return b(arg);
            case 2: {
                s_2 target = (s_2) this.e;
                target.x(arg);
                t.c0_2 recorded = (t.c0_2) this.f;
                // The second capture may be null, and then only the first target receives the
                // value.
                if (recorded != null) {
                    recorded.a(arg);
                }
                return e9.b0_2.a;
            }
            case 3: {
                int index = ((Number) arg).intValue();
                // The index selects an element of the captured list; an index outside the list
                // throws IndexOutOfBoundsException.
                return ((f8.e0_2) this.e).invoke(index, ((List) this.f).get(index));
            }
            case 4: {
                d0_2 scope = (d0_2) arg;
                w.g0_2 owner = (w.g0_2) this.e;
                w.e0_2 entry = (w.e0_2) this.f;
                // The entry is registered and the flag set before the result is built; the tag 9
                // here, and 10, 11 and 12 below, set the four results apart.
                owner.a.c(entry);
                owner.b.setValue(Boolean.TRUE);
                return new c0.w1_2(owner, entry, 9);
            }
            case 5: {
                d0_2 scope = (d0_2) arg;
                fa.c0_2.u((ka.c_2) this.e, null, fa.a0.UNDISPATCHED, new r0.u_2((w.l1_2) this.f, null), 1);
                return new r4.q_2(1);
            }
            case 6: {
                d0_2 scope = (d0_2) arg;
                w.l1_2 owner = (w.l1_2) this.e;
                w.l1_2 child = (w.l1_2) this.f;
                owner.j.add(child);
                return new c0.w1_2(owner, child, 10);
            }
            case 7: {
                d0_2 scope = (d0_2) arg;
                w.l1_2 owner = (w.l1_2) this.e;
                w.h1_2 entry = (w.h1_2) this.f;
                // Unlike cases 6 and 8, this case adds the entry to no list.
                return new c0.w1_2(owner, entry, 11);
            }
            case 8: {
                d0_2 scope = (d0_2) arg;
                w.l1_2 owner = (w.l1_2) this.e;
                w.k1_2 entry = (w.k1_2) this.f;
                owner.i.add(entry);
                return new c0.w1_2(owner, entry, 12);
            }
            case 9: {
                int index = ((Number) arg).intValue();
                return ((o8.x_2) this.e).invoke(((List) this.f).get(index));
            }
            case 10: {
                g2.g0_2 drawScope = (g2.g0_2) arg;
                // drawScope.a() is called before each of the two draw cases passes its captured
                // values to m0.i_2.g.
                drawScope.a();
                m0.i_2.g(drawScope, ((o1.i0_2) this.e).a, (o1.q_2) this.f, 0.0f, null, 60);
                return e9.b0_2.a;
            }
            case 11: {
                g2.g0_2 drawScope = (g2.g0_2) arg;
                drawScope.a();
                m0.i_2.g(drawScope, (o1.j_2) this.e, (o1.q_2) this.f, 0.0f, null, 60);
                return e9.b0_2.a;
            }
            case 12:
                ((b0.i_2) this.e).b((b0.h_2) this.f);
                return e9.b0_2.a;
            case 13:
                return d(arg);
            case 14:
                ((a2.l_2) this.e).a.o((z.h_2) this.f);
                return e9.b0_2.a;
            case 15: {
                a2.y_2 change = (a2.y_2) arg;
                b2.c_2 tracker = (b2.c_2) this.e;
                b2.b_2 trackerY = tracker.b;
                b2.b_2 trackerX = tracker.a;
                // The change is added to the tracker first, so it counts toward the velocity read
                // below.
                a.a_2.s(tracker, change);
                z.y0_2 logic = (z.y0_2) this.f;
                // One maximum is read from logic and used for both axes.
                float maxVelocity = ((x2_2) g2.f_2.i(logic, h2.m1_2.q)).e();
                long maximum = y1.c_2.t(maxVelocity, maxVelocity);
                // NaN fails these checks as well as zero and negative values.
                if (!(b3.o_2.b(maximum) > 0.0f) || !(b3.o_2.c(maximum) > 0.0f)) {
                    fb.d_2.d0("maximumVelocity should be a positive value. You specified=" + b3.o_2.f(maximum));
                    throw null;
                }
                // Each axis tracker is given its own component of the maximum.
                long velocity = y1.c_2.t(trackerX.b(b3.o_2.b(maximum)), trackerY.b(b3.o_2.c(maximum)));
                // Both trackers lose their samples and counts, and tracker.c is zeroed, even when
                // no channel is attached, so the next call starts with no history.
                f9.l_2.n0((b2.a_2[]) trackerX.c, null);
                trackerX.b = 0;
                f9.l_2.n0((b2.a_2[]) trackerY.c, null);
                trackerY.b = 0;
                tracker.c = 0L;
                ha.y_2 channel = logic.w;
                if (channel != null) {
                    int ignored = z.h0_2.a;
                    float velocityX = b3.o_2.b(velocity);
                    // A NaN on either axis becomes zero; a tracked velocity of (NaN, 120) is sent
                    // as (0, 120).
                    if (Float.isNaN(velocityX)) {
                        velocityX = 0.0f;
                    }
                    float trackedY = b3.o_2.c(velocity);
                    if (!Float.isNaN(trackedY)) {
                        velocityY = trackedY;
                    }
                    long packed = y1.c_2.t(velocityX, velocityY);
                    channel.k(new z.q_2(packed));
                }
                return e9.b0_2.a;
            }
            case 16: {
                z.o_2 delta = (z.o_2) arg;
                z.c1_2 node = (z.c1_2) this.e;
                z.e1_2 state = (z.e1_2) this.f;
                long offset = delta.a;
                // Picks n1.c_2.a mode 1 when state.d is Horizontal and mode 2 otherwise.
                long scrollDelta = state.d == z.j0_2.Horizontal ? n1.c_2.a(1, offset, 0.0f) : n1.c_2.a(2, offset, 0.0f);
                z.e1_2 logic = node.a;
                logic.g = 1;
                x.a1_2 effect = logic.b;
                // The delta goes straight to z.e1_2.a when there is no effect or when both
                // logic.a.d() and logic.a.b() are false; otherwise the effect receives it together
                // with g and j.
                if (effect == null || (!logic.a.d() && !logic.a.b())) {
                    z.e1_2.a(logic, logic.h, scrollDelta, 1);
                } else {
                    effect.e(scrollDelta, logic.g, logic.j);
                }
                return e9.b0_2.a;
            }
            case 17: {
                ((Number) arg).longValue();
                z.r1_2 pending = (z.r1_2) this.e;
                // The pending amount is read and zeroed before f is invoked, so each amount is
                // handed on once; with pending.e at 3.5, f receives 3.5 and pending.e is left at
                // 0.
                float amount = pending.e;
                pending.e = 0.0f;
                ((t9.c_2) this.f).invoke(Float.valueOf(amount));
                return e9.b0_2.a;
            }
            default: {
                e9.b0_2 unit = e9.b0_2.a;
                Throwable cause = (Throwable) arg;
                ((s4.c_2) this.e).invoke(cause);
                ha.h_2 messages = (ha.h_2) ((v5.f_2) this.f).f;
                messages.m(cause, false);
                e9.b0_2 received;
                // Drain what is still queued and fail each waiting update.
                do {
                    // The loop ends on the first null returned by ha.o_2.a.
                    Object message = ha.o_2.a(messages.e());
                    if (message != null) {
                        fa.l1_2 ack = ((z3.a0) message).b;
                        // A null cause is replaced by a CancellationException, so every waiting
                        // update is failed with a non-null reason.
                        Throwable failure = cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause;
                        ack.getClass();
                        ack.Q(new fa.t_2(failure, false));
                        received = unit;
                    } else {
                        received = null;
                    }
                } while (received != null);
                return unit;
            }
        }
    }
}
