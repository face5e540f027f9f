package com.pk.im.http.download;

/**
 * What a download reports, on the main thread: progress in bytes as the file is written to
 * destFileDir/destFileName, then onSuccess and onCompleted, or onError alone.
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public abstract void onSuccess(T t);

    /**
     * @param total -1 when the server gives no length
     */
    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void onCompleted() {
    }
}
