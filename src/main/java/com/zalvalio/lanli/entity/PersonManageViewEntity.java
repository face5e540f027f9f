/*
 * Models nested step data. A DataDTO holds a list of work entries, each with a step name and
 * content, and a work view. The work view has a percent string and a list of finished steps with
 * status names. The outer class declares no members and only groups these nested types. Every
 * field starts null until a setter runs.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class PersonManageViewEntity {

    public static class DataDTO {
        private List<WorksDTO> works;
        private WorkViewDTO workView;

        public List<WorksDTO> getWorks() {
            return works;
        }

        /**
         * The setter keeps the given list itself, so later changes the caller makes to that list
         * show through getWorks.
         */
        public void setWorks(List<WorksDTO> works) {
            this.works = works;
        }

        public WorkViewDTO getWorkView() {
            return workView;
        }

        public void setWorkView(WorkViewDTO workView) {
            this.workView = workView;
        }

        public static class WorksDTO {
            private String stepName;
            private String workContent;

            public String getStepName() {
                return stepName;
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            public String getWorkContent() {
                return workContent;
            }

            public void setWorkContent(String workContent) {
                this.workContent = workContent;
            }
        }

        public static class WorkViewDTO {
            /**
             * The percent is kept as text, so any numeric use must parse it, and it is null if
             * never set.
             */
            private String taskPercent;
            private List<FinishTaskDTO> finishTask;

            public String getTaskPercent() {
                return taskPercent;
            }

            public void setTaskPercent(String taskPercent) {
                this.taskPercent = taskPercent;
            }

            public List<FinishTaskDTO> getFinishTask() {
                return finishTask;
            }

            public void setFinishTask(List<FinishTaskDTO> finishTask) {
                this.finishTask = finishTask;
            }

            /**
             * Shares the stepName field with WorksDTO but is a separate class, so a value set on
             * one type is not seen by the other.
             */
            public static class FinishTaskDTO {
                private String stepName;
                private String stepStatusName;

                public String getStepName() {
                    return stepName;
                }

                public void setStepName(String stepName) {
                    this.stepName = stepName;
                }

                public String getStepStatusName() {
                    return stepStatusName;
                }

                public void setStepStatusName(String stepStatusName) {
                    this.stepStatusName = stepStatusName;
                }
            }
        }
    }
}
