/*
 * Wraps an int code, a message and one DataDTO of home-page counters, with a getter and setter for
 * each. Nothing is derived, and every count is stored exactly as set. The nested DataDTO is
 * reached through getData, which returns null until setData is called, so readers must check it
 * before asking for any counter.
 */
package com.zalvalio.lanli.entity;

/**
 * 首页数据
 */
public class HomePageDataEntity {

    /**
     * Defaults to 0 when never set, so a missing code cannot be told apart from an explicit 0.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Holds seven int counters in "all", "executing" and "execution" groups. Each defaults to 0,
     * and no total is worked out from the others, so a count of all items is not checked against
     * its executing part.
     */
    public static class DataDTO {

        private int allApproveNums;
        private int allProjectNums;
        private int allTaskNums;
        private int executingApproveNums;
        private int executingProjectNums;
        private int executingTaskNums;
        /**
         * This has its own field beside executingApproveNums. The two are stored and read
         * separately, and setting one leaves the other as it was.
         */
        private int executionApproveNums;

        public int getExecutingApproveNums() {
            return executingApproveNums;
        }

        public void setExecutingApproveNums(int executingApproveNums) {
            this.executingApproveNums = executingApproveNums;
        }

        public int getExecutingTaskNums() {
            return executingTaskNums;
        }

        public void setExecutingTaskNums(int executingTaskNums) {
            this.executingTaskNums = executingTaskNums;
        }

        public int getAllTaskNums() {
            return allTaskNums;
        }

        public void setAllTaskNums(int allTaskNums) {
            this.allTaskNums = allTaskNums;
        }

        public int getExecutionApproveNums() {
            return executionApproveNums;
        }

        public void setExecutionApproveNums(int executionApproveNums) {
            this.executionApproveNums = executionApproveNums;
        }

        public int getAllProjectNums() {
            return allProjectNums;
        }

        public void setAllProjectNums(int allProjectNums) {
            this.allProjectNums = allProjectNums;
        }

        public int getAllApproveNums() {
            return allApproveNums;
        }

        public void setAllApproveNums(int allApproveNums) {
            this.allApproveNums = allApproveNums;
        }

        public int getExecutingProjectNums() {
            return executingProjectNums;
        }

        public void setExecutingProjectNums(int executingProjectNums) {
            this.executingProjectNums = executingProjectNums;
        }
    }
}
