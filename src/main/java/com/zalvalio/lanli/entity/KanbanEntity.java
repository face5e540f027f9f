/*
 * Holds one title and two begin/end pairs of Strings in the nested DataDTO, with plain getters and
 * setters and no logic; the outer class has no members of its own.
 */
package com.zalvalio.lanli.entity;

public class KanbanEntity {

    public static class DataDTO {
        private String projTitle;
        private String projDateBegin;
        private String projDateEnd;
        /**
         * actualStartTime and actualEndTime sit beside projDateBegin and projDateEnd as separate
         * raw Strings; nothing compares or parses any of them, so an end before its start, or a
         * null, is accepted as is.
         */
        private String actualStartTime;
        private String actualEndTime;

        public String getProjTitle() {
            return projTitle;
        }

        public void setProjTitle(String projTitle) {
            this.projTitle = projTitle;
        }

        public String getProjDateBegin() {
            return projDateBegin;
        }

        public void setProjDateBegin(String projDateBegin) {
            this.projDateBegin = projDateBegin;
        }

        public String getProjDateEnd() {
            return projDateEnd;
        }

        public void setProjDateEnd(String projDateEnd) {
            this.projDateEnd = projDateEnd;
        }

        public String getActualStartTime() {
            return actualStartTime;
        }

        public void setActualStartTime(String actualStartTime) {
            this.actualStartTime = actualStartTime;
        }

        public String getActualEndTime() {
            return actualEndTime;
        }

        public void setActualEndTime(String actualEndTime) {
            this.actualEndTime = actualEndTime;
        }
    }
}
