/*
 * Exposes measurement calls as ListenableFuture results. Each working method starts a coroutine
 * through w_2.d on a scope from w_2.b(f0_2.a), using a lambda that carries this manager and the
 * call's arguments, and n9.a_2.j turns that job into the returned future.
 */
package app.jobs;

import android.net.Uri;
import android.view.InputEvent;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.m0_2;

import c9.c_2;
import c9.d_2;
import c9.e_2;
import c9.f_2;

import com.google.common.util.concurrent.ListenableFuture;

import app.jobs2.f0_2;
import app.jobs2.w_2;

import tk.k_2;

public final class MeasurementManager {
    public final c_2 service;

    public MeasurementManager(c_2 c) {
        this.service = c;
    }

    public ListenableFuture getMeasurementApiStatus() {
        // Carries only this manager, with no argument, in a MeasurementSuspendLambda of kind 0.
        return n9.a_2.j(w_2.d(w_2.b(f0_2.a), null, new MeasurementSuspendLambda(this, null, 0), 3));
    }

    public ListenableFuture registerTrigger(Uri trigger) {
        k_2.f(trigger, "trigger");
        return n9.a_2.j(w_2.d(w_2.b(f0_2.a), null, new i0_2(this, trigger, null, 2), 3));
    }

    public ListenableFuture registerSource(Uri uri, InputEvent inputEvent) {
        k_2.f(uri, "attributionSource");
        // Only uri goes through k_2.f; inputEvent is passed on to the m0_2 lambda unchecked.
        return n9.a_2.j(w_2.d(w_2.b(f0_2.a), null, new m0_2(this, uri, inputEvent, null, 1), 3));
    }


    public ListenableFuture registerWebSource(d_2 c) {
        k_2.f(c, "request");
        throw null;
    }


    public ListenableFuture registerWebTrigger(e_2 c) {
        k_2.f(c, "request");
        throw null;
    }

    public ListenableFuture registerWebRedirect(f_2 c) {
        k_2.f(c, "request");
        throw null;
    }

    public ListenableFuture deleteRegistrations(c9.a_2 c) {
        k_2.f(c, "deletionRequest");
        throw null;
    }
}
