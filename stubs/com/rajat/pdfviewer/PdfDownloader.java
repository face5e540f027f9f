/*
 * The download writes to a ".part" file named from the URL's hash code and renames it to the final
 * ".pdf" only after the whole body is read; any failure deletes the partial file. Progress is
 * posted after every buffer, and the total is -1 when OkHttp does not know the length.
 */
package com.rajat.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the 1.x API of the Pdf-Viewer library (com.rajat.pdfviewer; the served 2.1.1 takes
 * other constructor arguments): downloads the URL with OkHttp on a background thread into the
 * listener context's cache directory and reports start, progress, the saved file's path or the
 * error on the main thread. The download starts on construction.
 */
public class PdfDownloader {

    public interface StatusListener {
        Context getContext();

        void onDownloadStart();

        void onDownloadProgress(long currentBytes, long totalBytes);

        void onDownloadSuccess(String absolutePath);

        void onError(Throwable error);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final StatusListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PdfDownloader(String url, StatusListener listener) {
        this.url = url;
        this.listener = listener;
        File dir = listener.getContext().getCacheDir();
        new Thread(() -> download(dir), "PdfDownloader").start();
    }

    private void download(File dir) {
        main.post(listener::onDownloadStart);
        File target = new File(dir, "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        File part = new File(dir, target.getName() + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done;
                    main.post(() -> listener.onDownloadProgress(current, total));
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("Cannot save " + target);
            }
            main.post(() -> listener.onDownloadSuccess(target.getAbsolutePath()));
        } catch (Exception e) {
            part.delete();
            main.post(() -> listener.onError(e));
        }
    }
}
