/*
 * Holds a project's code and title as two strings inside DataDTO. The outer class has no members,
 * and both fields stay null until their setters run.
 */
package com.zalvalio.lanli.entity;

public class ProjectExecutingEntity {

    public static class DataDTO {
        private String projCode;
        private String projTitle;

        public String getProjCode() {
            return projCode;
        }

        public void setProjCode(String projCode) {
            this.projCode = projCode;
        }

        public String getProjTitle() {
            return projTitle;
        }

        public void setProjTitle(String projTitle) {
            this.projTitle = projTitle;
        }
    }
}
