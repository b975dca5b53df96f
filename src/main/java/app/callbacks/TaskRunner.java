/*
 * Runs one of many small deferred tasks, picked by opCode, that act on camera sessions, surfaces,
 * fragment policy violations, lifecycle queues and bluetooth callbacks. Each branch casts target
 * and payload to the types it needs, so both objects must match the opCode given to the
 * constructor; CallbackAdapter, for example, builds opCode 3 with a v.c_2 and a completer. Most
 * branches finish in one step, while opCode 9 waits on a surface's future and opCode 13 rethrows
 * the violation it carries.
 */
package app.callbacks;

import ai.l_2$c;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import kh.Intrinsics;
import x.DeferrableSurface;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public final class TaskRunner implements Runnable {
    public final int opCode;
    public final Object target;
    public final Object payload;
    public TaskRunner(int opCode, Object target, Object payload) {
        this.opCode = opCode;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Waits on surface.e.get(), then reports termination with the decremented counter h and the
     * current value of g. If waiting throws, it logs the payload's stack trace and fails with
     * IllegalArgumentException, reporting the closed flag c and use count b read under surface.a's
     * lock.
     */
    private final void handleSurfaceTermination() {
        DeferrableSurface surface = (DeferrableSurface) this.target;
        String stackTrace = (String) this.payload;
        boolean f = DeferrableSurface.f;
        surface.getClass();
        try {
            surface.e.get();
            surface.e(DeferrableSurface.h.decrementAndGet(), DeferrableSurface.g.get(), "Surface terminated");
        } catch (Exception e) {
            w.p0_2.b("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace, null);
            synchronized (surface.a) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b)), e);
            }
        }
    }

    // opCode selects which of the bundled callbacks runs on target and payload.
    @Override
    public final void run() {
        int opCode = this.opCode;
        boolean z = false;
        switch (opCode) {
            case 0: {
                i_2.b_2 session = (i_2.b_2) this.target;
                TotalCaptureResult result = (TotalCaptureResult) this.payload;
                session.getClass();
                // Matches are gathered in a separate set and removed after the loop, because
                // removing from pending while iterating over it would break the iteration. A
                // listener whose a returns true is dropped, so it is not offered later results.
                HashSet matched = new HashSet();
                HashSet pending = session.a;
                for (i_2.c_2 listener : (HashSet<i_2.c_2>) pending) {
                    if (listener.a(result)) {
                        matched.add(listener);
                    }
                }
                if (!matched.isEmpty()) {
                    pending.removeAll(matched);
                }
                return;
            }
            case 1: {
                o_2 collector = (o_2) this.target;
                Collection items = (Collection) this.payload;
                i_2 lock = collector.m;
                try {
                    collector.y(items);
                    return;
                } finally {
                    // The finally block calls lock.b() even when y throws.
                    lock.b();
                }
            }
            case 2: {
                o_2 collector = (o_2) this.target;
                g0.c_2.a_2 completer = (g0.c_2.a_2) this.payload;
                // The future is created once and reused by later calls; state 8 gets a future made
                // directly from null instead of one built with m_2.
                if (collector.u == null) {
                    collector.u = collector.k != 8 ? g0.c_2.a(new m_2(collector, 1)) : a0.f_2.c(null);
                }
                x4.a_2<Void> future = collector.u;
                // Mapped states 0 and 1 call p() after the checks, states 2 and 4 to 6 call p()
                // only when n.a() returns true, and state 3 calls m() instead. Each of these moves
                // the collector to state 7; any other state only logs that the release was
                // ignored.
                switch (p_2.b(collector.k)) {
                    case 0:
                    case 1:
                        o4.e1_2.l(collector.p == null ? true : z, null);
                        collector.x(7);
                        o4.e1_2.l(collector.r(), null);
                        collector.p();
                        break;
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        boolean released = collector.n.a();
                        collector.x(7);
                        if (released) {
                            o4.e1_2.l(collector.r(), null);
                            collector.p();
                            break;
                        }
                        break;
                    case 3:
                        collector.x(7);
                        collector.m();
                        break;
                    default:
                        collector.o("release() ignored due to being in state: ".concat(a1.g_2.c(collector.k)), null);
                        break;
                }
                // This runs for every state, including ignored ones, and passes the shared future
                // together with the caller's completer.
                a0.f_2.e(true, future, completer, ae.i_2.k());
                return;
            }
            case 3:
                ((v.c_2) this.target).c((g0.c_2.a_2) this.payload);
                return;
            case 4: {
                w.c_2 receiver = (w.c_2) this.target;
                x.g0_2.a_2 callback = (x.g0_2.a_2) this.payload;
                receiver.getClass();
                callback.a(receiver);
                return;
            }
            case 5: {
                w.r0_2 receiver = (w.r0_2) this.target;
                x.g0_2.a_2 callback = (x.g0_2.a_2) this.payload;
                receiver.getClass();
                callback.a(receiver);
                return;
            }
            case 6: {
                w.f1_2.h_2 receiver = (w.f1_2.h_2) this.target;
                w.f1_2.g_2 result = (w.f1_2.g_2) this.payload;
                ((g1_2) receiver).a(result);
                return;
            }
            case 7: {
                b1.a_2 consumer = (b1.a_2) this.target;
                Surface surface = (Surface) this.payload;
                // The surface is wrapped in a w.f_2 with code 3 before it reaches the consumer.
                consumer.accept(new w.f_2(3, surface));
                return;
            }
            case 8: {
                x.o_2 holder = (x.o_2) this.target;
                x.n_2 entry = (x.n_2) this.payload;
                synchronized (holder.a) {
                    // Removal and the empty check share holder.a's lock, so only the call that
                    // removes the last entry completes holder.e with null and clears e and d.
                    holder.c.remove(entry);
                    if (holder.c.isEmpty()) {
                        holder.e.getClass();
                        holder.e.a(null);
                        holder.e = null;
                        holder.d = null;
                    }
                }
                return;
            }
            case 9: {
                handleSurfaceTermination();
                return;
            }
            case 10: {
                androidx.camera.view.n_2 surfaceView = (androidx.camera.view.n_2) this.target;
                w.f1_2 surfaceRequest = (w.f1_2) this.payload;
                androidx.camera.view.n_2.a_2 state = surfaceView.e;
                // state.a() runs before the new request and its size are recorded, and d is reset
                // to false.
                state.a();
                state.b = surfaceRequest;
                Size size = surfaceRequest.a;
                state.a = size;
                state.d = false;
                // When state.b() returns false, the view's SurfaceHolder gets a fixed size equal
                // to the request's width and height, for example 1280 by 720.
                if (!state.b()) {
                    w.p0_2.a("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    state.this$0.d.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }
                return;
            }
            case 11: {
                androidx.camera.view.r_2 surfaceView = (androidx.camera.view.r_2) this.target;
                w.f1_2 surfaceRequest = (w.f1_2) this.payload;
                w.f1_2 current = surfaceView.g;
                // The request is compared by identity, so a stale request does not clear a newer
                // one held in g; the k callback still fires and is cleared either way.
                if (current != null && current == surfaceRequest) {
                    surfaceView.g = null;
                    surfaceView.f = null;
                }
                androidx.camera.view.i_2.a_2 callback = surfaceView.k;
                if (callback != null) {
                    ((s0_2) callback).a();
                    surfaceView.k = null;
                }
                return;
            }
            case 12:
                ((t0.f_2.e_2) this.target).d((Typeface) this.payload);
                return;
            case 13: {
                String tag = (String) this.target;
                l1.k_2 violation = (l1.k_2) this.payload;
                l1.b_2.b_3 policy = l1.b_2.a;
                Intrinsics.f(violation, "$violation");
                // The violation is logged with the fragment tag and then thrown out of run, ending
                // the task with that error.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                throw violation;
            }
            case 14: {
                androidx.lifecycle.j_2 owner = (androidx.lifecycle.j_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                Intrinsics.f(owner, "this$0");
                Intrinsics.f(runnable, "$runnable");
                // If owner.d refuses the runnable, run throws IllegalStateException and owner.a()
                // is not called.
                if (!owner.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                owner.a();
                return;
            }
            case 15: {
                ((v1.j_2) this.target).getClass();
                Collections.emptyList();
                throw null;
            }
            case 17: {
                l_2$c callback = (l_2$c) this.target;
                BluetoothGatt gatt = (BluetoothGatt) this.payload;
                int callbackId = l_2$c.b;
                callback.getClass();
                // The device taken from the gatt object is passed to the outer ai.l_2 instance's
                // y, together with its field u.
                BluetoothDevice device = gatt.getDevice();
                ai.l_2 outer = callback.this$0;
                outer.y(device, outer.u);
                return;
            }
            default:
                ai.y_2 listener = (ai.y_2) this.target;
                BluetoothDevice device = (BluetoothDevice) this.payload;
                // A null sink drops the device silently.
                bi.i_2 sink = listener.g;
                if (sink != null) {
                    sink.d(device);
                }
                return;
        }
    }
}
