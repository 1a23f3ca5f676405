package app.base;

/** Adapter, not AndroidX itself: androidx.activity.ComponentActivity under the name the player screens extend. */
public abstract class BaseComponentActivity extends androidx.activity.ComponentActivity {
}
