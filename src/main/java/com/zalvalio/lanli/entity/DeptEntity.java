/*
 * Models departments as a two-level tree. Each DataDTO has a code, a name and a childList of
 * ChildListDTO. ChildListDTO has only a code and a name and no list, so nesting stops at the
 * second level.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class DeptEntity {

    public static class DataDTO {
        private String deptCode;
        private String deptName;
        /**
         * childList is null until set, so iterating it needs a null check.
         */
        private List<ChildListDTO> childList;

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public List<ChildListDTO> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListDTO> childList) {
            this.childList = childList;
        }

        public static class ChildListDTO {
            /**
             * The same two field names as the parent level, so a department code is read the same
             * way at either level.
             */
            private String deptCode;
            private String deptName;

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }
    }
}
