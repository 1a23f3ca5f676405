package com.google.android.gms.internal.measurement;

/** Shell of Compose's NodeChain (internal) under R8's name: its tail ({@code f}) and head ({@code g}) nodes. */
public class bg_2 {
    public Object f;
    public Object g;
}
