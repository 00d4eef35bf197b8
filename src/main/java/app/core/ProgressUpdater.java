/*
 * Runnable that reports upload progress as a whole percent to the request body's callback.
 */
package app.core;

public final class ProgressUpdater implements Runnable {
    public final FileProgressRequestBody task;
    public final long transferred;
    public final long total;

    public ProgressUpdater(FileProgressRequestBody fileProgressRequestBody, long transferredParam, long totalParam) {
        this.task = fileProgressRequestBody;
        this.transferred = transferredParam;
        this.total = totalParam;
    }

    @Override
    public final void run() {
        FileProgressRequestBody fileProgressRequestBody = this.task;
        long totalTransferred = this.transferred;
        long totalSize = this.total;
        // Integer division truncates: 512 of 2048 bytes gives 25. The total must be non-zero, or
        // the long division throws ArithmeticException.
        int percentProgress = (int) ((100 * totalTransferred) / totalSize);
        fileProgressRequestBody.callback.invoke(Integer.valueOf(percentProgress));
    }
}
