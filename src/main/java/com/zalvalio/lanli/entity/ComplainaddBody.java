/*
 * Holds the fields of a complaint as seven Strings, each with a getter and setter: cause, content,
 * image, type, a tiktokCode, a video and userCode2. Nothing is checked or converted, and each
 * field stays null until set.
 */
package com.zalvalio.lanli.entity;

public class ComplainaddBody {
    private String complianCause;
    private String complianContent;
    /**
     * The image and the video are each one String here rather than a list, so any several values
     * must be packed into that text by the caller.
     */
    private String complianImg;
    private String complianType;
    private String tiktokCode;
    private String complianVideo;
    /**
     * Used as it stands by getUserCode2 and setUserCode2.
     */
    private String userCode2;

    public String getComplianVideo() {
        return complianVideo;
    }

    public void setComplianVideo(String complianVideo) {
        this.complianVideo = complianVideo;
    }

    public String getComplianType() {
        return complianType;
    }

    public void setComplianType(String complianType) {
        this.complianType = complianType;
    }

    public String getTiktokCode() {
        return tiktokCode;
    }

    public void setTiktokCode(String tiktokCode) {
        this.tiktokCode = tiktokCode;
    }

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    public String getComplianCause() {
        return complianCause;
    }

    public void setComplianCause(String complianCause) {
        this.complianCause = complianCause;
    }

    public String getComplianContent() {
        return complianContent;
    }

    public void setComplianContent(String complianContent) {
        this.complianContent = complianContent;
    }

    public String getComplianImg() {
        return complianImg;
    }

    public void setComplianImg(String complianImg) {
        this.complianImg = complianImg;
    }
}
