/*
 * A chat message that carries a file, adding the file's name and path to the fields TUIMessageBean
 * holds.
 */
package com.pk.im.entity;

public class FileMessageBean extends TUIMessageBean {
    private String fileName;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
