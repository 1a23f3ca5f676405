package com.google.android.gms.internal.measurement

import android.os.IBinder

/** Stand-in for Play services' binder proxy base under R8's name: c = the remote binder, d = its interface descriptor. */
open class o6_2(@JvmField val c: IBinder, @JvmField val d: String)
