package v2;

/** Adapter: ui's platform CompositionLocals under R8's name `v2.j1_2`; {@code i} = LocalFocusManager, read as an a2.m_2;
 * {@code h} = LocalDensity, read as an s3.c_2; {@code l} = LocalHapticFeedback, read as a k2.a_2; {@code p} =
 * LocalSoftwareKeyboardController, read as a v2.e2_2 (or null); {@code t} = LocalWindowInfo, read as a v2.u1_2;
 * {@code s} = LocalViewConfiguration, read as a v2.i2_2. */
public final class j1_2 {
    private j1_2() {}

    public static final j1.c0_2 i = new j1.c0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager(),
            focusManager -> new a2.m_2((androidx.compose.ui.focus.FocusManager) focusManager));

    public static final j1.c0_2 h = new j1.c0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(),
            density -> s3.c_2.of((androidx.compose.ui.unit.Density) density));

    public static final j1.c0_2 l = new j1.c0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback(),
            haptic -> new k2.a_2((androidx.compose.ui.hapticfeedback.HapticFeedback) haptic));

    public static final j1.c0_2 p = new j1.c0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController(),
            keyboard -> keyboard == null ? null : new e2_2((androidx.compose.ui.platform.SoftwareKeyboardController) keyboard));

    public static final j1.c0_2 t = new j1.c0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo(),
            windowInfo -> new u1_2((androidx.compose.ui.platform.WindowInfo) windowInfo));

    public static final j1.c0_2 s = new j1.c0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration(),
            viewConfiguration -> new i2_2((androidx.compose.ui.platform.ViewConfiguration) viewConfiguration));
}
