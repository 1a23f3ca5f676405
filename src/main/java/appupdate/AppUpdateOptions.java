/*
 * Carries the update type for an update request as an immutable value whose equality and hash use
 * only that type, while its text form also reports asset-pack deletion as false.
 */
package appupdate;

import text.TextFormat;

/** Options for requesting an update. */
public final class AppUpdateOptions {

  public final int appUpdateType;

  public AppUpdateOptions(int appUpdateType) {
    this.appUpdateType = appUpdateType;
  }

  public static AppUpdateOptions of(int appUpdateType) {
    // Both required properties are always set here, so this check never fails.
    byte setFlags = (byte) ((byte) 1 | 2);
    if (setFlags != 3) {
      StringBuilder missing = new StringBuilder();
      if ((setFlags & 1) == 0) {
        missing.append(" appUpdateType");
      }
      if ((setFlags & 2) == 0) {
        missing.append(" allowAssetPackDeletion");
      }
      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
    return new AppUpdateOptions(appUpdateType);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppUpdateOptions) {
      AppUpdateOptions other = (AppUpdateOptions) o;
      if (this.appUpdateType == other.appUpdateType) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal types give equal hashes, matching equals; 1237 is the hash Boolean gives for false.
    return (appUpdateType ^ 1000003) * 1000003 ^ 1237;
  }

  @Override
  public final String toString() {
    return TextFormat.enclose(
        appUpdateType, "AppUpdateOptions{appUpdateType=", ", allowAssetPackDeletion=false}");
  }
}
