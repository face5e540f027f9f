package com.pk.im.entity;

/**
 * An upload answer. filetoAliyunOSS returns data's url inside a ResponseResult; each fileSliceUpload
 * answer is this whole object, and the last slice's data.filePath is the joined video's url.
 */
public class UploadFileEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String filePath;

        public String getUrl() {
            return url;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
