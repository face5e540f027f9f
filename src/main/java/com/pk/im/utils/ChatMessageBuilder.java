/*
 * Factory methods that each fill one message bean. Every builder but buildImageMessageUrl passes
 * its bean through outgoing, which marks it as the local user's and stamps the current time; the
 * url image keeps the defaults, sender false and time 0.
 */
package com.pk.im.utils;

import com.pk.im.entity.FileMessageBean;
import com.pk.im.entity.ImageMessageBean;
import com.pk.im.entity.SoundMessageBean;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.entity.TextMessageBean;
import com.pk.im.entity.VideoMessageBean;

/**
 * Builds the message beans of the chat: an image from a record's url, and the local user's new
 * messages from the input bar, which are stamped as sent by the user now.
 */
public class ChatMessageBuilder {

    public static ImageMessageBean buildImageMessageUrl(String url) {
        ImageMessageBean msg = new ImageMessageBean();
        msg.setDataPath(url);
        return msg;
    }

    public static TextMessageBean buildTextMessage(String text) {
        TextMessageBean msg = outgoing(new TextMessageBean());
        msg.setText(text);
        return msg;
    }

    public static ImageMessageBean buildImageMessage(String path, int width, int height) {
        ImageMessageBean msg = outgoing(new ImageMessageBean());
        msg.setDataPath(path);
        // Width and height are stored as given, with no check against the file.
        msg.setImgWidth(width);
        msg.setImgHeight(height);
        return msg;
    }

    /**
     * @param duration seconds
     */
    public static SoundMessageBean buildSoundMessage(String path, int duration) {
        SoundMessageBean msg = outgoing(new SoundMessageBean());
        msg.setDataPath(path);
        msg.setDuration(duration);
        return msg;
    }

    /**
     * @param duration seconds
     */
    public static VideoMessageBean buildVideoMessage(String imgPath, String videoPath, int duration) {
        VideoMessageBean msg = outgoing(new VideoMessageBean());
        msg.setImgPath(imgPath);
        msg.setVideoPath(videoPath);
        msg.setDuration(duration);
        return msg;
    }

    public static FileMessageBean buildFileMessage(String fileName, String filePath) {
        FileMessageBean msg = outgoing(new FileMessageBean());
        msg.setFileName(fileName);
        msg.setFilePath(filePath);
        return msg;
    }

    /**
     * Generic so each builder gets its own bean type back without a cast.
     */
    private static <T extends TUIMessageBean> T outgoing(T msg) {
        msg.setMessageSender(true);
        // Milliseconds cut to whole seconds to match msgTime: 12,345,678 ms becomes 12,345.
        msg.setMsgTime(System.currentTimeMillis() / 1000);
        return msg;
    }
}
