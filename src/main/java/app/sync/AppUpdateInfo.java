package app.sync;

import android.app.PendingIntent;

/**
 * Used for getting information about available updates and their status.
 */
public final class AppUpdateInfo {
    /** If true, an update has been dispatched and we should not start any new ones. */
    public boolean updateStarted = false;

    public final int updateAvailability;

    /**
     * Compared against totalBytes when choosing a fallback intent; see pendingIntentFor.
     */
    public final long bytesDownloaded;
    public final long totalBytes;

    /** Pending immediate update intent if one is available or null. */
    public final PendingIntent immediateIntent;

    /** Pending flexible update intent if one is available or null. */
    public final PendingIntent flexibleIntent;

    /**
     * Pending flow intent with asset pack deletion allowed of immediate update if one is available or
     * null.
     */
    public final PendingIntent immediateFallbackIntent;

    /**
     * Pending flow intent with asset pack deletion allowed of flexible update if one is available or
     * null.
     */
    public final PendingIntent flexibleFallbackIntent;

    public AppUpdateInfo(
            int updateAvailability,
            long bytesDownloaded,
            long totalBytes,
            PendingIntent immediateUpdateIntent,
            PendingIntent flexibleUpdateIntent,
            PendingIntent immediateUpdateFallbackIntent,
            PendingIntent flexibleUpdateFallbackIntent) {
        this.updateAvailability = updateAvailability;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.immediateIntent = immediateUpdateIntent;
        this.flexibleIntent = flexibleUpdateIntent;
        this.immediateFallbackIntent = immediateUpdateFallbackIntent;
        this.flexibleFallbackIntent = flexibleUpdateFallbackIntent;
    }

    /**
     * Returns the intent that starts the flow for the requested type, or null when none applies. A
     * type other than 0 or 1 always yields null. Because the direct intent wins, a fallback is
     * only reached when the direct one is null.
     */
    public final PendingIntent pendingIntentFor(AppUpdateOptions appUpdateOptions) {
        // Update type 0 is flexible, 1 is immediate. The direct intent is preferred; the fallback
        // intent is used only if asset pack deletion is allowed and the download does not exceed
        // the total size.
        if (appUpdateOptions.updateType == 0) {
            if (flexibleIntent != null) {
                return flexibleIntent;
            }
            // The fallback is offered only when deletion is allowed and bytesDownloaded is at most
            // totalBytes, so 0 of 0 qualifies but 10 of 5 does not. The fallback may itself be
            // null.
            if (appUpdateOptions.allowAssetPackDeletion
                    && this.bytesDownloaded <= this.totalBytes) {
                return flexibleFallbackIntent;
            }
            return null;
        }
        if (appUpdateOptions.updateType == 1) {
            if (immediateIntent != null) {
                return immediateIntent;
            }
            if (appUpdateOptions.allowAssetPackDeletion
                    && this.bytesDownloaded <= this.totalBytes) {
                return immediateFallbackIntent;
            }
        }
        return null;
    }
}
