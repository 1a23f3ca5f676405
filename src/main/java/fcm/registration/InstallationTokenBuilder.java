/*
 * Mutable builder: callers fill its fields, then call build(). build() returns an
 * InstallationEntry only when both flag bits are set and registrationStatus is nonzero. Otherwise
 * it throws IllegalStateException with a message naming each missing property. The string fields
 * are never checked and may be null.
 */
package fcm.registration;

import util.StringBuilderUtils;

public final class InstallationTokenBuilder {
    public String authToken;
    public String authVersion;
    public String fid;
    public long tokenCreationEpochInSecs;
    // Bit 1: expiresInSecs was set, bit 2: tokenCreationEpochInSecs was set.
    public byte presentFlags = 0;
    /**
     * build() treats zero as unset.
     */
    public int registrationStatus = 0;
    public long expiresInSecs;
    public String refreshToken;

    public final InstallationEntry build() {
        // For example, presentFlags 1 with status 2 throws and names only
        // tokenCreationEpochInSecs.
        if (this.presentFlags == 3 && (this.registrationStatus != 0)) {
            return new InstallationEntry(this.fid, this.registrationStatus, this.authToken, this.refreshToken,
                this.expiresInSecs, this.tokenCreationEpochInSecs, this.authVersion);
        } else {
            StringBuilder sb = new StringBuilder();
            if (this.registrationStatus == 0) {
                sb.append(" registrationStatus");
            }

            if ((this.presentFlags & 1) == 0) {
                sb.append(" expiresInSecs");
            }

            if ((this.presentFlags & 2) == 0) {
                sb.append(" tokenCreationEpochInSecs");
            }

            throw new IllegalStateException(StringBuilderUtils.concat("Missing required properties:", sb));
        }
    }
}
