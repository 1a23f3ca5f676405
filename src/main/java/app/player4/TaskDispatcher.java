/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target object
 * and a task id; run() casts the target to the type that id expects and performs one action on it.
 * The actions include releasing the player cache, stepping a countdown, flushing marked key-value
 * changes, running traced layout and content-capture passes, quitting a HandlerThread and settling
 * a side sheet. Id and target must match, or the cast throws ClassCastException when run; ids
 * above 22 fall to the side-sheet case.
 */
package app.player4;

import android.os.HandlerThread;
import android.os.Trace;
import android.view.MotionEvent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ixvivan.player.exo.ExoPlayerView;

import io.github.peerless2012.ass.AssRender;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import m6.p0_2;
import n.k2_2;

// Runs one of several small tasks, chosen by taskId.
public final class TaskDispatcher implements Runnable {
	public final int taskId;
	public final Object target;

	/**
	 * Ignores host and fixes the task id at 12.
	 */
	public TaskDispatcher(a6.h_2 host, AssRender render) {
		this.taskId = 12;
		this.target = render;
	}

	public TaskDispatcher(Object target, int taskId) {
		this.taskId = taskId;
		this.target = target;
	}

	/**
	 * Copies the entries only when the markable reference is flagged. It copies under the entries'
	 * own lock and clears the flag in the same synchronized block, then calls the writer outside
	 * both locks. The writer therefore sees a fixed, unmodifiable snapshot while other threads
	 * keep changing the original; an unflagged reference writes nothing.
	 */
	private void dispatchCachedEntries() {
		b6.b_2 pending = (b6.b_2) this.target;
		((AtomicReference) pending.d).set(null);
		Map map = null;
		synchronized (pending) {
			if (((AtomicMarkableReference) pending.c).isMarked()) {
				ug.e_2 entries = (ug.e_2) ((AtomicMarkableReference) pending.c).getReference();
				synchronized (entries) {
					map = Collections.unmodifiableMap(new HashMap(entries.a));
				}
				((AtomicMarkableReference) pending.c).set((ug.e_2) ((AtomicMarkableReference) pending.c).getReference(), false);
			}
		}
		if (map != null) {
			k2_2 entryWriter = (k2_2) pending.e;
			((ug.h_2) entryWriter.C).h((String) entryWriter.E, map, pending.b);
		}
	}

	@Override
	public void run() {
		switch (this.taskId) {
			case 0: {
				ExoPlayerSession exoPlayerSession = (ExoPlayerSession) this.target;
				Object obj;
				try {
					androidx.media3.datasource.cache.SimpleCache cache = exoPlayerSession.cache;
					if (cache != null) {
						cache.release();
					}
					// This is reached only if cache.release() returned normally.
					exoPlayerSession.cache = null;
					// The exo_cache directory under the app files directory is deleted only after
					// the cache has been released, and only when the session options ask for it.
					if (exoPlayerSession.getSessionOptions().clearExoDiskCacheOnPlaybackEnd) {
						qk.i_2.g0(new File(exoPlayerSession.application.getFilesDir(), "exo_cache"));
					}
					obj = fk.c0_2.a;
				} catch (Throwable error) {
					// Errors from the release or the deletion are caught here instead of escaping
					// run().
					obj = vd.e_2.w(error);
				}
				Throwable failure = fk.o_2.a(obj);
				if (failure != null) {
					failure.printStackTrace();
					return;
				}
				return;
			}
			case 1:
				((PreloadController) this.target).reset();
				return;
			case 2:
				((g7.g_2) this.target).k();
				return;
			case 3:
				d6.x_2 notifier = (d6.x_2) this.target;
				notifier.getClass();
				// Acts only on the thread stored in notifier.a; when run from any other thread it
				// does nothing.
				if (Thread.currentThread() == notifier.a) {
					notifier.e(-1, new l6.o_2(11));
					return;
				}
				return;
			case 4:
				p0_2 playerStateValue = (p0_2) this.target;
				// Trace: a b0 of 300000 or more calls n.k() and resets b0 to 0; a b0 of 299999
				// does nothing.
				if (playerStateValue.b0 >= 300000L) {
					playerStateValue.n.k();
					playerStateValue.b0 = 0L;
					return;
				}
				return;
			case 5:
				MaterialButton.a((MaterialButton) this.target);
				return;
			case 6:
				((CarouselLayoutManager) this.target).m0();
				return;
			case 7:
				((oa.q) this.target).c();
				return;
			case 8:
				((o2.u_2) this.target).y();
				return;
			case 9:
				((r8.e_2) this.target).d(false);
				return;
			case 10:
				((r8.r) this.target).s();
				return;
			case 11:
				((ExoPlayerView) this.target).invalidate();
				return;
			case 12:
				throw null;
			case 13:
				t6.e_2 countdown = (t6.e_2) this.target;
				// Decrements l under lock a unless m is set: from l=1 it reaches 0 and calls a();
				// from l=0 it reaches -1 and stores an IllegalStateException in n instead.
				synchronized (countdown.a) {
					if (!countdown.m) {
						long remaining = countdown.l - 1;
						countdown.l = remaining;
						if (remaining <= 0) {
							if (remaining < 0) {
								IllegalStateException illegalStateException = new IllegalStateException();
								// Re-entering the monitor already held is allowed because Java
								// locks are reentrant.
								synchronized (countdown.a) {
									countdown.n = illegalStateException;
								}
							} else {
								countdown.a();
							}
							return;
						}
						return;
					}
					return;
				}
			case 14:
				((ti.i_2) this.target).a.notImplemented();
				return;
			case 15:
				k2_2 keyWriter = (k2_2) this.target;
				int changed = 0;
				String str;
				// The mark is read and cleared in one locked step, so a change marked once is
				// passed to the writer once, outside the lock.
				synchronized (keyWriter.I) {
					if (((AtomicMarkableReference) keyWriter.I).isMarked()) {
						str = (String) ((AtomicMarkableReference) keyWriter.I).getReference();
						((AtomicMarkableReference) keyWriter.I).set(str, false);
						changed = 1;
					} else {
						str = null;
					}
				}
				if (changed != 0) {
					((ug.h_2) keyWriter.C).i((String) keyWriter.E, str);
					return;
				}
				return;
			case 16:
				dispatchCachedEntries();
				return;
			case 17:
				v2.v_2 composeView = (v2.v_2) this.target;
				composeView.c1 = false;
				MotionEvent motionEvent = composeView.U0;
				tk.k_2.c(motionEvent);
				// Action 10 is MotionEvent.ACTION_HOVER_EXIT; if the stored event is anything
				// else, this throws.
				if (motionEvent.getActionMasked() == 10) {
					composeView.H(motionEvent);
					return;
				}
				throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
			case 18:
				a2.y_2 frameTask = (a2.y_2) this.target;
				Trace.beginSection("AndroidOwner:outOfFrameExecutor");
				// try/finally keeps each Trace.beginSection paired with endSection on this thread
				// even when the work throws.
				try {
					frameTask.a();
				} finally {
					Trace.endSection();
				}
				return;
			case 19:
				v2.a0 owner = (v2.a0) this.target;
				Trace.beginSection("measureAndLayout");
				try {
					owner.d.u(true);
				} finally {
					Trace.endSection();
				}
				Trace.beginSection("checkForSemanticsChanges");
				try {
					owner.n();
				} finally {
					Trace.endSection();
				}
				// L is cleared only after both traced passes return normally.
				owner.L = false;
				return;
			case 20:
				((HandlerThread) this.target).quit();
				return;
			case 21:
				x1.e_2 capture = (x1.e_2) this.target;
				if (capture.e()) {
					Trace.beginSection("ContentCapture:changeChecker");
					try {
						capture.C.u(true);
						s.l_2 tracked = capture.N;
						// Scans the tracked set's packed metadata: each long holds 8 one-byte slot
						// tags, and a tag below 128 marks a full slot whose key is
						// keys[group*8+slot].
						int[] keys = tracked.b;
						long[] metadata = tracked.a;
						int lastGroup = metadata.length - 2;
						if (lastGroup >= 0) {
							int group = 0;
							while (true) {
								long word = metadata[group];
								// The mask test skips a whole group in which no slot can be full,
								// avoiding the per-slot loop.
								if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
									// The last group holds one slot fewer.
									int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
									for (int slot = 0; slot < slotCount; slot++) {
										if ((255 & word) < 128) {
											int semanticsId = keys[(group << 3) + slot];
											// Each tracked id that d() no longer reports gets a
											// VIEW_DISAPPEAR event queued in F, and J is
											// signalled.
											if (!capture.d().a(semanticsId)) {
												capture.F.add(new x1.f_2(semanticsId, capture.M, x1.g_2.VIEW_DISAPPEAR, null));
												capture.J.k(fk.c0_2.a);
											}
										}
										word >>= 8;
									}
									// Only the last group has fewer than 8 slots, so this ends the
									// walk after it.
									if (slotCount != 8) {
										break;
									}
								}
								if (group == lastGroup) {
									break;
								}
								group++;
							}
						}
						Trace.beginSection("ContentCapture:sendAppearEvents");
						try {
							// Appear events are sent only after all disappear events are queued; P
							// is cleared last.
							capture.j(capture.C.getSemanticsOwner().a(), capture.O);
						} finally {
							Trace.endSection();
						}
						capture.c(capture.d());
						capture.n();
						capture.P = false;
						return;
					} finally {
						Trace.endSection();
					}
				} else {
					return;
				}
			case 22:
				((y6.c_2) this.target).x();
				return;
			default:
				// Every taskId not matched above, including any value over 22, lands here.
				hf.t_2 settleTracker = (hf.t_2) this.target;
				settleTracker.c = false;
				SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.e;
				g5.d_2 dragHelper = sideSheetBehavior.i;
				// While the drag helper still reports f() true, settleTracker.a is called again
				// with the same target b; otherwise, if state h is 2, the sheet is moved to b
				// through r.
				if (dragHelper == null || !dragHelper.f()) {
					if (sideSheetBehavior.h == 2) {
						sideSheetBehavior.r(settleTracker.b);
						return;
					}
					return;
				}
				settleTracker.a(settleTracker.b);
				return;
		}
	}
}
