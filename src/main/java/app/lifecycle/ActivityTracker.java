/*
 * Tracks which activities are resumed by keeping their identity hash codes in a shared static set.
 * When a pause leaves that set empty, the task stored in onIdle runs, if one is set. The remaining
 * callbacks only pass their arguments to k_2.f.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

import app.player.task.SwitchTask;

import tk.k_2;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public static final ActivityTracker INSTANCE = new ActivityTracker();
   /**
    * Keyed by System.identityHashCode rather than equals, so activities that override equals are
    * still counted separately.
    */
   public static final HashSet resumedActivities = new HashSet();
   /**
    * Null means an empty set triggers nothing; the task runs again on every later pause that
    * empties the set.
    */
   public static SwitchTask onIdle;
   public static boolean active;

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      k_2.f(activity, "a");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      k_2.f(activity, "a");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      k_2.f(activity, "activity");
      Integer id = System.identityHashCode(activity);
      resumedActivities.remove(id);
      // For example, resume A, resume B, then pause A leaves {B} and nothing runs; pausing B
      // empties the set and runs onIdle.
      if (resumedActivities.isEmpty()) {
         SwitchTask task = onIdle;
         if (task != null) {
            task.execute();
         }
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      k_2.f(activity, "activity");
      Integer id = System.identityHashCode(activity);
      resumedActivities.add(id);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      k_2.f(activity, "a");
      k_2.f(bundle, "b");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      k_2.f(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      k_2.f(activity, "activity");
   }
}
