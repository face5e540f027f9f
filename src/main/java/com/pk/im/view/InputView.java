/*
 * Runs the chat input bar as a small state machine over mState. Taps on the voice switch, the
 * emoji and more buttons and the text field move it between keyboard, voice, emoji panel, more
 * panel and none, and updateViews redraws the bar from that state and the current text. The emoji
 * and more panels are built once, on first show, and swapped into a single FrameLayout. Each
 * message, whether text, voice, picture, video or file, is made by ChatMessageBuilder and handed
 * to the MessageHandler through send. Video thumbnails and file copies are made on a worker thread
 * and posted back before sending.
 */
package com.pk.im.view;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.pk.im.R;
import com.pk.im.component.AudioPlayer;
import com.pk.im.component.face.FaceManager;
import com.pk.im.databinding.ChatInputmoreFragmentBinding;
import com.pk.im.databinding.FragmentFaceBinding;
import com.pk.im.databinding.ItemFaceBinding;
import com.pk.im.databinding.LayoutFaceGridBinding;
import com.pk.im.engine.GlideEngine;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.presenter.ChatPresenter;
import com.pk.im.utils.ChatMessageBuilder;
import com.pk.im.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat's input bar: text with emojis, a hold-to-talk voice button, and the emoji and "more"
 * (picture, camera, video, file) panels below it. Each message it makes goes to the MessageHandler;
 * the voice button's recording states go to the ChatInputHandler.
 */
public class InputView extends LinearLayout {
    /**
     * Values of mState. updateViews only tells STATE_VOICE and STATE_FACE apart from the rest,
     * while the face and more buttons check their own state to decide whether a second tap closes
     * their panel.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_SOFT_INPUT = 1;
    private static final int STATE_VOICE = 2;
    private static final int STATE_FACE = 3;
    private static final int STATE_MORE = 4;
    /** Emojis on one page of the emoji panel; the page's last cell deletes. */
    private static final int FACE_PAGE_SIZE = 20;

    private final EditText mTextInput;
    private final Button mVoiceButton;
    private final Button mSendButton;
    private final ImageView mVoiceSwitch;
    private final ImageView mFaceButton;
    private final ImageView mMoreButton;
    /**
     * Holds at most one panel: showPanel swaps its only child, and hiding it leaves that child
     * attached.
     */
    private final FrameLayout mPanel;
    /**
     * Built on first use and kept, so every later show reuses the same view objects.
     */
    private View mFaceView;
    private View mMoreView;
    private int mState = STATE_NONE;
    private ChatPresenter mPresenter;
    private MessageHandler mMessageHandler;
    private ChatInputHandler mChatInputHandler;
    /**
     * Set anew by each pickFile and unregistered when its result arrives.
     */
    private ActivityResultLauncher<String> mFileLauncher;
    /**
     * Touch y at the press, in the voice button's coordinates; later positions are compared with
     * it to decide cancel.
     */
    private float mStartRecordY;
    /**
     * Whether the last known finger position was in the cancel zone; recordComplete reads it when
     * recording ends.
     */
    private boolean mAudioCancel;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_input_layout, this);
        mTextInput = findViewById(R.id.chat_message_input);
        mVoiceButton = findViewById(R.id.chat_voice_input);
        mSendButton = findViewById(R.id.send_btn);
        mVoiceSwitch = findViewById(R.id.voice_input_switch);
        mFaceButton = findViewById(R.id.face_btn);
        mMoreButton = findViewById(R.id.more_btn);
        mPanel = findViewById(R.id.more_groups);

        mTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the clear after a send, redraws the bar so send and more
                // swap as text appears or disappears.
                updateViews();
            }
        });
        // Returning false lets the EditText still handle the touch for focus and cursor; only the
        // lift switches to keyboard state and tells the handler.
        mTextInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mState = STATE_SOFT_INPUT;
                mPanel.setVisibility(GONE);
                updateViews();
                if (mChatInputHandler != null) {
                    mChatInputHandler.onInputAreaClick();
                }
            }
            return false;
        });
        // Whitespace-only input is ignored; other text is sent untrimmed, and clearing the field
        // fires the watcher, which hides send again.
        mSendButton.setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            if (!text.trim().isEmpty()) {
                send(ChatMessageBuilder.buildTextMessage(text));
                mTextInput.setText("");
            }
        });
        // From voice back to the keyboard; otherwise the keyboard hides, any panel closes and the
        // hold-to-talk button replaces the text field.
        mVoiceSwitch.setOnClickListener(v -> {
            if (mState == STATE_VOICE) {
                showSoftInput();
            } else {
                hideSoftInput();
                mState = STATE_VOICE;
                mPanel.setVisibility(GONE);
                updateViews();
            }
        });
        // A second tap on the emoji button returns to the keyboard.
        mFaceButton.setOnClickListener(v -> {
            if (mState == STATE_FACE) {
                showSoftInput();
            } else {
                showPanel(STATE_FACE);
            }
        });
        // A second tap on the more button closes everything, as a tap outside does.
        mMoreButton.setOnClickListener(v -> {
            if (mState == STATE_MORE) {
                onEmptyClick();
            } else {
                showPanel(STATE_MORE);
            }
        });
        mVoiceButton.setOnTouchListener((v, event) -> onVoiceTouch(event));
    }

    public void setPresenter(ChatPresenter presenter) {
        mPresenter = presenter;
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        mChatInputHandler = handler;
    }

    /**
     * A tap outside the bar: the keyboard and any panel close (voice mode stays).
     */
    public void onEmptyClick() {
        hideSoftInput();
        if (mState != STATE_VOICE) {
            mState = STATE_NONE;
        }
        mPanel.setVisibility(GONE);
        updateViews();
    }

    /**
     * Without a handler the message is dropped.
     */
    private void send(TUIMessageBean msg) {
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(msg);
        }
    }

    /**
     * Redrawn only from mState and the text. In STATE_FACE with "hi" typed, the field shows, the
     * emoji button gets the keyboard icon, send shows and more hides. In STATE_VOICE hasText is
     * false, so send stays hidden.
     */
    private void updateViews() {
        boolean voice = mState == STATE_VOICE;
        mVoiceButton.setVisibility(voice ? VISIBLE : GONE);
        mTextInput.setVisibility(voice ? GONE : VISIBLE);
        mVoiceSwitch.setImageResource(voice ? R.drawable.jianpan : R.drawable.yuyin);
        mFaceButton.setImageResource(mState == STATE_FACE ? R.drawable.jianpan : R.drawable.biaoqing);
        boolean hasText = !voice && mTextInput.getText().toString().trim().length() > 0;
        mSendButton.setVisibility(hasText ? VISIBLE : GONE);
        mMoreButton.setVisibility(hasText ? GONE : VISIBLE);
    }

    private void showPanel(int state) {
        hideSoftInput();
        mState = state;
        // The previous child must go first: the cached panels are reused, and adding a view that
        // still has a parent throws.
        mPanel.removeAllViews();
        mPanel.addView(state == STATE_FACE ? faceView() : moreView());
        mPanel.setVisibility(VISIBLE);
        updateViews();
    }

    private void showSoftInput() {
        mState = STATE_SOFT_INPUT;
        mPanel.setVisibility(GONE);
        updateViews();
        mTextInput.requestFocus();
        inputMethodManager().showSoftInput(mTextInput, 0);
    }

    private void hideSoftInput() {
        inputMethodManager().hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Walks the ContextWrapper chain to the hosting FragmentActivity that PermissionX,
     * PictureSelector and the result registry need, so the view must sit inside one.
     */
    private FragmentActivity activity() {
        Context context = getContext();
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    /**
     * Hold to record; sliding up more than 100 px cancels, sliding back resumes. Without the
     * microphone permission a press only asks for it.
     */
    private boolean onVoiceTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without permission only the request is made. Returning false means this
                // gesture's later events skip the listener and nothing is recorded; the next press
                // records once granted.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionX.init(activity()).permissions(Manifest.permission.RECORD_AUDIO)
                            .request((allGranted, grantedList, deniedList) -> {
                            });
                    return false;
                }
                mAudioCancel = false;
                mStartRecordY = event.getY();
                mVoiceButton.setText(R.string.release_end);
                recordStatus(ChatInputHandler.RECORD_START);
                AudioPlayer.getInstance().startRecord(this::recordComplete);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The cancel zone starts more than 100 px above the press. Pressed at y 300, a
                // move to 180 (-120) cancels and a move back to 250 (-50) resumes; the handler
                // hears only the changes.
                boolean cancel = event.getY() - mStartRecordY < -100;
                if (cancel != mAudioCancel) {
                    mAudioCancel = cancel;
                    recordStatus(cancel ? ChatInputHandler.RECORD_CANCEL : ChatInputHandler.RECORD_START);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Recomputed from the lift position before stopRecord, because recordComplete
                // reads mAudioCancel.
                mAudioCancel = event.getY() - mStartRecordY < -100;
                mVoiceButton.setText(R.string.hold_say);
                recordStatus(ChatInputHandler.RECORD_STOP);
                AudioPlayer.getInstance().stopRecord();
                return true;
            default:
                return false;
        }
    }

    /**
     * A recording of a second or more that was not cancelled is sent, its length rounded to whole
     * seconds.
     */
    private void recordComplete(Boolean success) {
        // The checks run in order: failure, then cancel, then too short. Duration is compared in
        // milliseconds and rounded to seconds, so 1,499 ms sends 1 and 1,500 ms sends 2.
        int duration = AudioPlayer.getInstance().getDuration();
        if (!success || duration == 0) {
            recordStatus(ChatInputHandler.RECORD_FAILED);
        } else if (mAudioCancel) {
            recordStatus(ChatInputHandler.RECORD_CANCEL);
        } else if (duration < 1000) {
            recordStatus(ChatInputHandler.RECORD_TOO_SHORT);
        } else {
            send(ChatMessageBuilder.buildSoundMessage(AudioPlayer.getInstance().getPath(), (duration + 500) / 1000));
        }
    }

    private void recordStatus(int status) {
        if (mChatInputHandler != null) {
            mChatInputHandler.onRecordStatusChanged(status);
        }
    }

    private View faceView() {
        if (mFaceView != null) {
            return mFaceView;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        FragmentFaceBinding face = FragmentFaceBinding.inflate(inflater, mPanel, false);
        List<FaceManager.Emoji> emojis = FaceManager.getEmojiList();
        List<View> pages = new ArrayList<>();
        // Each page holds FACE_PAGE_SIZE emojis plus a delete cell. For example, 45 emojis make
        // pages of 20, 20 and 5, and the indicator gets three dots.
        for (int i = 0; i < emojis.size(); i += FACE_PAGE_SIZE) {
            List<FaceManager.Emoji> page = emojis.subList(i, Math.min(emojis.size(), i + FACE_PAGE_SIZE));
            LayoutFaceGridBinding grid = LayoutFaceGridBinding.inflate(inflater, face.faceViewPager, false);
            grid.chartFaceGv.setAdapter(new FaceAdapter(page));
            grid.chartFaceGv.setOnItemClickListener((parent, view, position, id) -> {
                // A position past the page's emojis can only be FaceAdapter's extra last cell, the
                // delete key.
                if (position < page.size()) {
                    insertEmoji(page.get(position));
                } else {
                    deleteBack();
                }
            });
            pages.add(grid.getRoot());
        }
        face.faceViewPager.setAdapter(new InputMoreLayout.PagesAdapter(pages));
        face.faceIndicator.init(pages.size());
        // Keeps the highlighted dot on the page shown.
        face.faceViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                face.faceIndicator.select(position);
            }
        });
        mFaceView = face.getRoot();
        return mFaceView;
    }

    private void insertEmoji(FaceManager.Emoji emoji) {
        // getSelectionStart is -1 when the field has no selection, so it is clamped to insert at
        // the start. The emoji is sized to the field's text size.
        int index = Math.max(mTextInput.getSelectionStart(), 0);
        mTextInput.getText().insert(index, FaceManager.emojiText(emoji.getFilter(), (int) mTextInput.getTextSize()));
    }

    /**
     * Deletes the character before the cursor, or the whole emoji key when one ends there.
     */
    private void deleteBack() {
        Editable text = mTextInput.getText();
        int end = mTextInput.getSelectionStart();
        if (end <= 0) {
            return;
        }
        // With "ab[x]" and the cursor at 5, the ']' at 4 leads back to the '[' at 2. If "[x]" is
        // an emoji key, characters 2 to 5 go; otherwise only the ']'.
        int start = end - 1;
        if (text.charAt(start) == ']') {
            int open = text.toString().lastIndexOf('[', start);
            if (open >= 0 && FaceManager.isEmoji(text.subSequence(open, end).toString())) {
                start = open;
            }
        }
        text.delete(start, end);
    }

    private View moreView() {
        if (mMoreView != null) {
            return mMoreView;
        }
        ChatInputmoreFragmentBinding more = ChatInputmoreFragmentBinding.inflate(LayoutInflater.from(getContext()), mPanel, false);
        // Four actions fill one page of InputMoreLayout.
        List<InputMoreLayout.ActionUnit> actions = new ArrayList<>();
        actions.add(new InputMoreLayout.ActionUnit(R.drawable.tupian, R.string.pic, v -> pickMedia(SelectMimeType.ofImage(), false)));
        actions.add(new InputMoreLayout.ActionUnit(R.drawable.paishe, R.string.photo, v -> pickMedia(SelectMimeType.ofImage(), true)));
        actions.add(new InputMoreLayout.ActionUnit(R.drawable.shipin, R.string.video, v -> pickMedia(SelectMimeType.ofVideo(), false)));
        actions.add(new InputMoreLayout.ActionUnit(R.drawable.ic_more_file, R.string.file, v -> pickFile()));
        more.inputExtraArea.init(actions);
        mMoreView = more.getRoot();
        return mMoreView;
    }

    /**
     * Camera results skip the gallery limits. The gallery takes one video or up to nine pictures,
     * and each picked item is sent in list order.
     */
    private void pickMedia(int mimeType, boolean camera) {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    sendMedia(media);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        if (camera) {
            PictureSelector.create(activity()).openCamera(mimeType).forResult(listener);
        } else {
            PictureSelector.create(activity()).openGallery(mimeType)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(mimeType == SelectMimeType.ofVideo() ? 1 : 9)
                    .forResult(listener);
        }
    }

    /**
     * A picked video is sent with its first frame, saved as a picture, for the thumbnail.
     */
    private void sendMedia(LocalMedia media) {
        String path = media.getRealPath();
        // Pictures are sent at once, with the picker's width and height.
        if (!PictureMimeType.isHasVideo(media.getMimeType())) {
            send(ChatMessageBuilder.buildImageMessage(path, media.getWidth(), media.getHeight()));
            return;
        }
        // Reading the first frame and writing the JPEG run on a new thread, and send is posted
        // back to the view's thread. If any step fails, thumb stays "" and the video still goes.
        new Thread(() -> {
            String thumb = "";
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                Bitmap frame = retriever.getFrameAtTime();
                File dir = new File(getContext().getCacheDir(), "thumb");
                dir.mkdirs();
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                thumb = file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // release has its own try so that its failure cannot stop the message from being
                // sent.
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String imgPath = thumb;
            // Integer division of media.getDuration by 1000 gives the seconds buildVideoMessage
            // takes: 4,900 becomes 4.
            post(() -> send(ChatMessageBuilder.buildVideoMessage(imgPath, path, (int) (media.getDuration() / 1000))));
        }).start();
    }

    /**
     * Any file, through the system picker; it is copied to the cache before it is sent.
     */
    private void pickFile() {
        // Registers a fresh launcher under a fixed key at each pick and unregisters it in the
        // result, so the key is free for the next pick. A null uri, a dismissed picker, sends
        // nothing.
        mFileLauncher = activity().getActivityResultRegistry().register("InputView.file",
                new ActivityResultContracts.GetContent(), uri -> {
                    mFileLauncher.unregister();
                    if (uri == null) {
                        return;
                    }
                    // The copy runs off the UI thread because getPathFromUri reads the whole file;
                    // if it fails, the message still goes with an empty path.
                    new Thread(() -> {
                        String name = FileUtil.getFileName(getContext(), uri);
                        String path = FileUtil.getPathFromUri(uri);
                        post(() -> send(ChatMessageBuilder.buildFileMessage(name, path)));
                    }).start();
                });
        mFileLauncher.launch("*/*");
    }

    private static class FaceAdapter extends BaseAdapter {
        private final List<FaceManager.Emoji> emojis;

        FaceAdapter(List<FaceManager.Emoji> emojis) {
            this.emojis = emojis;
        }

        @Override
        public int getCount() {
            // One cell more than the emojis, for the delete key; getItem returns null for it.
            return emojis.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < emojis.size() ? emojis.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is rebound, not inflated again, and both kinds of cell set their
            // image each time, so no icon stays from an earlier position.
            ItemFaceBinding binding = convertView != null ? ItemFaceBinding.bind(convertView)
                    : ItemFaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            if (position < emojis.size()) {
                binding.faceImage.setImageBitmap(emojis.get(position).getIcon());
            } else {
                binding.faceImage.setImageResource(R.drawable.face_delete);
            }
            return binding.getRoot();
        }
    }

    /**
     * Receives each message the bar builds.
     */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    /**
     * Adds nothing to the shared ChatInputHandler, whose RECORD_* values recordStatus passes on.
     */
    public interface ChatInputHandler extends com.pk.im.interfaces.ChatInputHandler {
    }
}
