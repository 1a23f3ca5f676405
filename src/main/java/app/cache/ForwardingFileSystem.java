/*
 * Wraps another l_2 and passes each file operation on to it, checking named arguments through
 * k_2.f on the way. Two calls do extra work. K calls the inherited h on the parent path first,
 * when there is one. q copies the delegate's listing into a new list that runs through t_2.l0. x
 * rebuilds the metadata object when its d field holds a path.
 */
package app.cache;

import gk.t_2;

import ip.e0_2;
import ip.g0_2;
import ip.l_2;
import ip.s_2;
import ip.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tk.k_2;
import tk.y_2;

public final class ForwardingFileSystem extends l_2 {
    public final l_2 delegate;

    public ForwardingFileSystem(l_2 delegate) {
        super();
        k_2.f(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final e0_2 a(x_2 file) {
        k_2.f(file, "file");
        return this.delegate.a(file);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final s_2 F(x_2 file) {
        return this.delegate.F(file);
    }

    @Override
    public final e0_2 K(x_2 file) {
        // When file.c() is null, h is skipped and the call goes straight to the delegate.
        x_2 parent = file.c();
        if (parent != null) {
            h(parent);
        }
        return this.delegate.K(file);
    }

    @Override
    public final g0_2 M(x_2 file) {
        k_2.f(file, "file");
        return this.delegate.M(file);
    }

    @Override
    public final s_2 B(x_2 file) {
        return this.delegate.B(file);
    }

    @Override
    public final void g(x_2 source, x_2 target) {
        k_2.f(source, "source");
        k_2.f(target, "target");
        this.delegate.g(source, target);
    }

    @Override
    public final void i(x_2 dir) {
        k_2.f(dir, "dir");
        this.delegate.i(dir);
    }

    @Override
    public final void n(x_2 path) {
        k_2.f(path, "path");
        this.delegate.n(path);
    }

    @Override
    public final List q(x_2 dir) {
        // The result is a fresh list, so the delegate's own list object is never handed back.
        List<x_2> list = this.delegate.q(dir);
        ArrayList arrayList = new ArrayList();
        for (x_2 path : list) {
            k_2.f(path, "path");
            arrayList.add(path);
        }
        t_2.l0(arrayList);
        return arrayList;
    }

    @Override
    public final h4.f_2 x(x_2 path) {
        k_2.f(path, "path");
        h4.f_2 metadata = this.delegate.x(path);
        if (metadata == null) {
            return null;
        }
        // Metadata without a d value is returned unchanged; otherwise a new h4.f_2 is built from
        // the same fields, with d cast to x_2.
        x_2 target = (x_2) metadata.d;
        if (target == null) {
            return metadata;
        }
        return new h4.f_2(
            metadata.b,
            metadata.c,
            target,
            (Long) metadata.e,
            (Long) metadata.f,
            (Long) metadata.g,
            (Long) metadata.h,
            (Map) metadata.i);
    }

    @Override
    public final String toString() {
        // Prints the name given by y_2.a.b(...).m(), followed by the delegate's own string in
        // parentheses.
        return y_2.a.b(ForwardingFileSystem.class).m() + "(" + this.delegate + ")";
    }
}
