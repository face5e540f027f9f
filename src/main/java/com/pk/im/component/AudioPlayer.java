/*
 * Wraps one MediaRecorder and one MediaPlayer behind a single shared instance, so the recording
 * and playback state lives in fields that every caller reaches through getInstance. A recording
 * runs startRecord, then stopRecord, after which getPath and getDuration describe the file.
 * Starting again first ends the previous recording, so its callback fires before the new one is
 * stored. Playback runs startPlay and ends on completion, error or stopPlay, and each of these
 * goes through finishPlay. Recording and playback keep separate fields and do not affect each
 * other.
 */
package com.pk.im.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import com.pk.im.utils.TUIConfig;

import java.io.File;

/**
 * Records voice messages to a file and plays voice back, one of each at a time. A recording's
 * callback fires when stopRecord ends it (true) or it fails (false); a playback's fires when the
 * sound ends (true), fails or is stopped (false).
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer instance = new AudioPlayer();

    private MediaRecorder mRecorder;
    private Callback mRecordCallback;
    /**
     * Set before the recorder starts, so it names the intended file even when startRecord then
     * failed.
     */
    private String mPath = "";
    private long mStartTime;
    /**
     * Length in milliseconds of the last recording that stopped cleanly; 0 from each startRecord
     * until then.
     */
    private int mDuration;

    private MediaPlayer mPlayer;
    private Callback mPlayCallback;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void startRecord(Callback callback) {
        // Ending a running recording first fires its callback, so the old callback is used up
        // before the new one takes the field.
        stopRecord();
        mRecordCallback = callback;
        mDuration = 0;
        File dir = new File(TUIConfig.getAppContext().getCacheDir(), "record");
        dir.mkdirs();
        mPath = new File(dir, System.currentTimeMillis() + ".m4a").getPath();
        try {
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then format, encoder and output file, then
            // prepare and start; changing the order makes these calls throw.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mPath);
            mRecorder.prepare();
            mRecorder.start();
            // Taken after start succeeds, so the measured length leaves out setup time.
            mStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            releaseRecorder();
            finishRecord(false);
        }
    }

    /**
     * Ends the running recording, if any; its length in milliseconds is then getDuration().
     */
    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean success = true;
        try {
            mRecorder.stop();
            // Wall-clock length: a start at 1000 ms and a stop at 4500 ms gives 3500.
            mDuration = (int) (System.currentTimeMillis() - mStartTime);
        } catch (Exception e) {
            // stop() throws when nothing was recorded yet.
            Log.w(TAG, "stopRecord failed", e);
            success = false;
        }
        releaseRecorder();
        finishRecord(success);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void finishRecord(boolean success) {
        // The field is cleared before the call, so the callback fires once, and a startRecord made
        // from inside it keeps its own new callback.
        Callback callback = mRecordCallback;
        mRecordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(mp -> finishPlay(true));
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, and finishPlay runs once.
                return true;
            });
            // Playback begins only when asynchronous preparation ends, so isPlaying already
            // returns true while the source is still loading.
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            finishPlay(false);
        }
    }

    public void stopPlay() {
        if (mPlayer != null) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean success) {
        if (mPlayer != null) {
            // Released before the callback runs, so a callback that calls startPlay finds no
            // player to stop and its new callback is not consumed.
            mPlayer.release();
            mPlayer = null;
        }
        Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public boolean isPlaying() {
        return mPlayer != null;
    }

    public String getPath() {
        return mPath;
    }

    public int getDuration() {
        return mDuration;
    }

    public interface Callback {
        /**
         * The parameter is a boxed Boolean, but every call in this class passes a primitive, so it
         * is never null from here.
         */
        void onCompletion(Boolean success);
    }
}
