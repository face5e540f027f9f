/*
 * A RecyclerView adapter over a message list that the caller owns. getItemViewType picks one of
 * six row kinds from the message's class. onCreateViewHolder inflates a shared row shell with a
 * content binding for that kind inside it. onBindViewHolder fills in the time line, the sender
 * side and the content. The owner changes the list and then calls onViewNeedRefresh, which also
 * clears the loading flag set by showLoading. mPlaying is shared across all rows and tracks the
 * message whose voice was started.
 */
package com.pk.im.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.pk.im.R;
import com.pk.im.component.AudioPlayer;
import com.pk.im.component.face.FaceManager;
import com.pk.im.databinding.MessageAdapterContentAudioBinding;
import com.pk.im.databinding.MessageAdapterContentImageBinding;
import com.pk.im.databinding.MessageAdapterContentTextBinding;
import com.pk.im.databinding.MessageAdapterContentTipsBinding;
import com.pk.im.databinding.MessageAdapterContentVideoBinding;
import com.pk.im.databinding.MessageAdapterItemContentBinding;
import com.pk.im.databinding.MessageAdapterItemEmptyBinding;
import com.pk.im.databinding.MessageAdapterItemFileBinding;
import com.pk.im.entity.FileMessageBean;
import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;
import com.pk.im.entity.VideoMessageBean;
import com.pk.im.interfaces.ICommonMessageAdapter;
import com.pk.im.interfaces.OnItemImageClickListener;
import com.pk.im.utils.MyTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's message list: one row per message, the local user's on the right and the peer's on the
 * left, with a time line where more than five minutes passed since the row above. A message of no
 * known type gets a tips row.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> implements ICommonMessageAdapter {
    /**
     * View-type codes. onCreateViewHolder picks the binding from these codes, and onBindViewHolder
     * later tells rows apart by the binding's class.
     */
    private static final int TYPE_TIPS = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_AUDIO = 3;
    private static final int TYPE_VIDEO = 4;
    private static final int TYPE_FILE = 5;

    /**
     * The same list object the owner holds. onDataSourceChanged replaces it without copying.
     */
    private List<TUIMessageBean> mDataSource = new ArrayList<>();
    private OnItemImageClickListener mOnItemImageClickListener;
    /**
     * Keeps a second load of older messages from starting before onViewNeedRefresh ends the first.
     */
    private boolean mLoading;
    /**
     * The sound message whose playback was last started by a tap, or null once that playback has
     * finished.
     */
    private SoundMessageBean mPlaying;

    public void setmOnItemImageClickListener(OnItemImageClickListener listener) {
        mOnItemImageClickListener = listener;
    }

    /**
     * The list is kept, not copied: the owner changes it and then calls onViewNeedRefresh.
     */
    public void onDataSourceChanged(List<TUIMessageBean> dataSource) {
        mDataSource = dataSource;
    }

    /**
     * Marks a load of older messages as running; false if one already is.
     */
    public boolean showLoading() {
        if (mLoading) {
            return false;
        }
        mLoading = true;
        return true;
    }

    /**
     * Ends any running load and shows the change: type 1 a new list, 2 value older messages added
     * at the top, 8 value new messages added at the end; any other type (-999) shows nothing new.
     */
    public void onViewNeedRefresh(int type, int value) {
        // The flag is cleared for every type, so any refresh ends a pending load.
        mLoading = false;
        if (type == 1) {
            notifyDataSetChanged();
        } else if (type == 2) {
            // Example: with value 20, rows 0 to 19 are new and the former first row is now row 20.
            notifyItemRangeInserted(0, value);
            // The former first row may lose its time line.
            notifyItemChanged(value);
        } else if (type == 8) {
            // The list has already grown, so the new rows are its last value entries; with size 50
            // and value 3 they are rows 47 to 49.
            notifyItemRangeInserted(mDataSource.size() - value, value);
        }
    }

    /**
     * type is not read. indexOf compares with equals, and a message not in the list causes no
     * update.
     */
    public void onViewNeedRefresh(int type, TUIMessageBean locateMessage) {
        mLoading = false;
        int position = mDataSource.indexOf(locateMessage);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public TUIMessageBean getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a message matching none of the five classes falls through to
        // TYPE_TIPS.
        TUIMessageBean msg = getItem(position);
        if (msg instanceof TextMessageBean) {
            return TYPE_TEXT;
        } else if (msg instanceof ImageMessageBean) {
            return TYPE_IMAGE;
        } else if (msg instanceof SoundMessageBean) {
            return TYPE_AUDIO;
        } else if (msg instanceof VideoMessageBean) {
            return TYPE_VIDEO;
        } else if (msg instanceof FileMessageBean) {
            return TYPE_FILE;
        }
        return TYPE_TIPS;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Tips rows use the bare empty shell with no avatars or bubble. item stays null, so
        // bindSides is skipped for them.
        if (viewType == TYPE_TIPS) {
            MessageAdapterItemEmptyBinding empty = MessageAdapterItemEmptyBinding.inflate(inflater, parent, false);
            return new MessageHolder(empty.getRoot(), empty.chatTimeTv, null,
                    MessageAdapterContentTipsBinding.inflate(inflater, empty.msgContentFl, true));
        }
        MessageAdapterItemContentBinding item = MessageAdapterItemContentBinding.inflate(inflater, parent, false);
        ViewGroup fl = item.msgContentFl;
        ViewBinding content;
        if (viewType == TYPE_TEXT) {
            // Each content view is attached inside msgContentFl, the frame that bindSides gives
            // its bubble background.
            content = MessageAdapterContentTextBinding.inflate(inflater, fl, true);
        } else if (viewType == TYPE_IMAGE) {
            content = MessageAdapterContentImageBinding.inflate(inflater, fl, true);
        } else if (viewType == TYPE_AUDIO) {
            content = MessageAdapterContentAudioBinding.inflate(inflater, fl, true);
        } else if (viewType == TYPE_VIDEO) {
            content = MessageAdapterContentVideoBinding.inflate(inflater, fl, true);
        } else {
            // Only TYPE_FILE reaches this branch.
            content = MessageAdapterItemFileBinding.inflate(inflater, fl, true);
        }
        return new MessageHolder(item.getRoot(), item.chatTimeTv, item, content);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        TUIMessageBean msg = getItem(position);
        // Example: messages at 1000 and 1301 differ by 301, which is more than 300, so the line
        // shows; a difference of exactly 300 hides it. The first row always shows its time.
        if (position == 0 || msg.getMsgTime() - getItem(position - 1).getMsgTime() > 5 * 60) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(MyTimeUtils.getTimeFormatText(msg.getMsgTime()));
        } else {
            holder.time.setVisibility(View.GONE);
        }
        // The content binding's class follows from the view type, which follows from the message's
        // class, so each cast of msg below matches.
        if (holder.item != null) {
            bindSides(holder.item, msg);
        }
        ViewBinding content = holder.content;
        if (content instanceof MessageAdapterContentTextBinding) {
            TextView tv = ((MessageAdapterContentTextBinding) content).msgBodyTv;
            String text = ((TextMessageBean) msg).getText();
            // A null text is shown as an empty one. The face images are sized to the text size.
            tv.setText(FaceManager.emojiText(text == null ? "" : text, (int) tv.getTextSize()));
        } else if (content instanceof MessageAdapterContentImageBinding) {
            String path = ((ImageMessageBean) msg).getDataPath();
            ImageView iv = ((MessageAdapterContentImageBinding) content).contentImageIv;
            Glide.with(iv).load(path).placeholder(R.drawable.ic_no_wz).into(iv);
            // Listeners are set on every bind, so a recycled view reports the path of the message
            // bound now and not an earlier one.
            iv.setOnClickListener(v -> {
                if (mOnItemImageClickListener != null) {
                    mOnItemImageClickListener.onImageClick(path);
                }
            });
        } else if (content instanceof MessageAdapterContentVideoBinding) {
            VideoMessageBean video = (VideoMessageBean) msg;
            MessageAdapterContentVideoBinding binding = (MessageAdapterContentVideoBinding) content;
            Glide.with(binding.contentImageIv).load(video.getImgPath()).placeholder(R.drawable.ic_no_wz)
                    .into(binding.contentImageIv);
            // The duration is split into minutes and seconds, so 125 gives 02:05.
            binding.videoDurationTv.setText(String.format("%02d:%02d", video.getDuration() / 60, video.getDuration() % 60));
            binding.fragmentVideo.setOnClickListener(v -> {
                if (mOnItemImageClickListener != null) {
                    mOnItemImageClickListener.onVideoClick(video.getVideoPath());
                }
            });
        } else if (content instanceof MessageAdapterContentAudioBinding) {
            bindAudio((MessageAdapterContentAudioBinding) content, (SoundMessageBean) msg);
        } else if (content instanceof MessageAdapterItemFileBinding) {
            FileMessageBean file = (FileMessageBean) msg;
            MessageAdapterItemFileBinding binding = (MessageAdapterItemFileBinding) content;
            binding.msgTitle.setText(file.getFileName());
            binding.linFile.setOnClickListener(v -> {
                if (mOnItemImageClickListener != null) {
                    mOnItemImageClickListener.onFileClick(file.getFileName(), file.getFilePath());
                }
            });
        }
    }

    private void bindSides(MessageAdapterItemContentBinding item, TUIMessageBean msg) {
        // true means the local user sent the message. Its avatar goes on the right, its content
        // aligns to the end, and it gets the self bubble.
        boolean self = msg.getMessageSender();
        item.leftUserIconView.setVisibility(self ? View.GONE : View.VISIBLE);
        item.rightUserIconView.setVisibility(self ? View.VISIBLE : View.GONE);
        ImageView icon = self ? item.rightUserIconView : item.leftUserIconView;
        Glide.with(icon).load(msg.getPhoto()).placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar).circleCrop().into(icon);
        item.msgContentLl.setGravity((self ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        // Pictures and videos stand without a bubble.
        boolean bubble = !(msg instanceof ImageMessageBean || msg instanceof VideoMessageBean);
        // Using 0 clears any bubble background left on a recycled row.
        item.msgContentFl.setBackgroundResource(!bubble ? 0
                : self ? R.drawable.chat_bubble_self_bg_light : R.drawable.chat_bubble_other_bg_light);
    }

    /**
     * A tap plays the voice, or stops it while it plays (a voice playing elsewhere stops first);
     * the speaker animates meanwhile.
     */
    private void bindAudio(MessageAdapterContentAudioBinding binding, SoundMessageBean sound) {
        // Every bind resets the icon to the still speaker drawable.
        binding.audioTimeTv.setText(sound.getDuration() + "\"");
        binding.audioPlayIv.setImageResource(R.drawable.lb3);
        binding.audioContentLl.setOnClickListener(v -> {
            SoundMessageBean playing = mPlaying;
            // Any playback is stopped first. If the tapped message is the one playing, stopping it
            // is the whole action, so a second tap silences it.
            AudioPlayer.getInstance().stopPlay();
            if (playing == sound) {
                return;
            }
            mPlaying = sound;
            binding.audioPlayIv.setImageResource(R.drawable.play_voice_message);
            // play_voice_message must be an animation drawable, or this cast throws.
            AnimationDrawable animation = (AnimationDrawable) binding.audioPlayIv.getDrawable();
            animation.start();
            // The completion work is posted to the view so it runs on the main thread. mPlaying is
            // cleared only if no other message has started in the meantime.
            AudioPlayer.getInstance().startPlay(sound.getDataPath(), success -> binding.audioPlayIv.post(() -> {
                if (mPlaying == sound) {
                    mPlaying = null;
                }
                animation.stop();
                binding.audioPlayIv.setImageResource(R.drawable.lb3);
            }));
        });
    }

    /**
     * Holds the time line, the shell binding (null for tips rows) and the content binding whose
     * class onBindViewHolder switches on.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final MessageAdapterItemContentBinding item;
        final ViewBinding content;

        MessageHolder(View itemView, TextView time, MessageAdapterItemContentBinding item, ViewBinding content) {
            super(itemView);
            this.time = time;
            this.item = item;
            this.content = content;
        }
    }
}
