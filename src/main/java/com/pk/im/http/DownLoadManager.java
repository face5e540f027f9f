/*
 * Downloads baseUrl + downUrl with one shared OkHttpClient and streams the body into the
 * callback's file. The request runs on OkHttp's own thread, where save copies the bytes and
 * throttles progress. Each callback is posted to the main looper through the one Handler, so
 * progress reports arrive before onSuccess and onCompleted. A network failure, a non-2xx status or
 * an I/O error while writing ends in onError alone.
 */
package com.pk.im.http;

import android.os.Handler;
import android.os.Looper;

import com.pk.im.http.download.ProgressCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads baseUrl + downUrl into the callback's destination file, reporting progress as it
 * writes.
 */
public class DownLoadManager {
    private static final DownLoadManager instance = new DownLoadManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownLoadManager getInstance() {
        return instance;
    }

    public void load(String baseUrl, String downUrl, ProgressCallBack<ResponseBody> callBack) {
        Request request;
        try {
            // Builder.url throws IllegalArgumentException for a URL it cannot parse; that onError
            // runs at once on the caller's thread, not posted.
            request = new Request.Builder().url(baseUrl + downUrl).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status goes to the same catch as an I/O error, so an error page is
                    // never written to the destination file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(body, callBack);
                    mainHandler.post(() -> {
                        callBack.onSuccess(body);
                        callBack.onCompleted();
                    });
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onError(e));
                }
            }
        });
    }

    private void save(ResponseBody body, ProgressCallBack<ResponseBody> callBack) throws IOException {
        File dir = new File(callBack.getDestFileDir());
        // If the folder cannot be made, the FileOutputStream below throws and the download ends in
        // onError.
        dir.mkdirs();
        long total = body.contentLength();
        byte[] buffer = new byte[8192];
        long written = 0;
        long reported = 0;
        // One report per percent: a 1,000,000-byte body reports every 10,000 bytes. With no length
        // (-1) it reports every 65,536 bytes, and a body under 100 bytes gives step 0, so every
        // read reports.
        long step = total > 0 ? total / 100 : 64 * 1024;
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(dir, callBack.getDestFileName()))) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                // About one report per percent (per 64 KB when the length is unknown), and the last.
                if (written == total || written - reported >= step) {
                    reported = written;
                    // The lambda needs an effectively final copy of the running count.
                    long progress = written;
                    mainHandler.post(() -> callBack.progress(progress, total));
                }
            }
        }
    }
}
