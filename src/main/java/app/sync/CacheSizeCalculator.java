package app.sync;

import android.content.Context;

import java.io.File;

/**
 * Calculates the size of a file, or the total size of all files inside a directory.
 */
public final class CacheSizeCalculator {
  public final Context context;

  public CacheSizeCalculator(Context context) {
    this.context = context;
  }

  /**
   * Follows subdirectories recursively. A directory that cannot be listed counts as 0, and a
   * missing file also gives 0 through File.length().
   */
  public static long calculateSize(File cacheFolder) {
    if (!cacheFolder.isDirectory()) {
      return cacheFolder.length();
    }
    final File[] files = cacheFolder.listFiles();
    long cacheSize = 0L;
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        cacheSize += calculateSize(files[i]);
      }
    }
    return cacheSize;
  }
}
