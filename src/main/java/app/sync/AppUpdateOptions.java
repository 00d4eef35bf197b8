/*
 * Immutable value pairing an update type with whether asset pack deletion is allowed;
 * AppUpdateInfo.pendingIntentFor reads both to pick an intent, and equals and hashCode compare
 * both fields.
 */
package app.sync;

public final class AppUpdateOptions {
  public final int updateType;

  public final boolean allowAssetPackDeletion;

  public AppUpdateOptions(int updateType, boolean allowAssetPackDeletion) {
    this.updateType = updateType;
    this.allowAssetPackDeletion = allowAssetPackDeletion;
  }

  /**
   * Always sets allowAssetPackDeletion to false, so pendingIntentFor never returns a fallback
   * intent for options built here.
   */
  public static AppUpdateOptions forUpdateType(int appUpdateType) {
    // Both required properties are always set here, so this check never fails.
    byte setProperties = (byte) ((byte) 1 | 2);
    if (setProperties != 3) {
      StringBuilder missing = new StringBuilder();
      if ((setProperties & 1) == 0) {
        missing.append(" appUpdateType");
      }
      if ((setProperties & 2) == 0) {
        missing.append(" allowAssetPackDeletion");
      }
      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }
    return new AppUpdateOptions(appUpdateType, false);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppUpdateOptions) {
      AppUpdateOptions other = (AppUpdateOptions) o;
      if (this.updateType == other.updateType && allowAssetPackDeletion == other.allowAssetPackDeletion) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the type with the multiplier 1000003, letting int overflow wrap, then XORs the Boolean
    // hash values 1231 for true and 1237 for false.
    return (updateType ^ 1000003) * 1000003 ^ (allowAssetPackDeletion ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    // For example, forUpdateType(1) prints AppUpdateOptions{appUpdateType=1,
    // allowAssetPackDeletion=false}.
    return "AppUpdateOptions{appUpdateType=" + updateType + ", allowAssetPackDeletion=" + allowAssetPackDeletion + "}";
  }
}
