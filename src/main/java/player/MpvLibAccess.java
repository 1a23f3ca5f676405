/*
 * Process-wide access point for a single MPVLib. Its static methods read and write mpv properties
 * and options, and they become no-ops or return null when no instance is set or access is
 * disabled.
 */
package player;

import dev.jdtech.mpv.MPVLib;

/**
 * mpv 实例不可用或已停用时，属性读写均为空操作。
 */
public final class MpvLibAccess {
    public static volatile MPVLib lib;

    public static volatile boolean disabled;

    public static final MpvLibAccess INSTANCE = new MpvLibAccess();

    public static MPVLib getLib() {
        // Reading the volatile field once into a local keeps the checked reference and the
        // returned reference identical, even if another thread replaces lib in between.
        MPVLib lib = MpvLibAccess.lib;
        if (lib != null && !disabled) {
            return lib;
        }
        return null;
    }

    public static Integer getIntProperty(String property) {
        MPVLib target = getLib();
        return target != null ? target.getPropertyInt(property) : null;
    }

    public static String getStringProperty(String property) {
        MPVLib target = getLib();
        return target != null ? target.getPropertyString(property) : null;
    }

    public static void setOption(String property, String value) {
        MPVLib target = getLib();
        if (target != null) {
            target.setOptionString(property, value);
        }
    }

    public static void setProperty(String property, String value) {
        MPVLib target = getLib();
        if (target != null) {
            target.setPropertyString(property, value);
        }
    }

}
