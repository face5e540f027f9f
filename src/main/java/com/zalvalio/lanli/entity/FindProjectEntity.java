/*
 * Describes a page of projects in three nested levels. DataDTO carries a total and a list of
 * ListDTO rows, and each row carries its own Strings plus two further lists, of TeamListDTO and
 * EquipmentListDTO entries. The outer class only names the nesting and holds nothing. Every type
 * is a plain mutable holder with getters and setters, so any level can be null or empty, and
 * readers must check each list before iterating.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class FindProjectEntity {

    public static class DataDTO {
        /**
         * total is set independently of list and nothing here derives it from list.size(), so the
         * two can disagree, for example a total of 57 beside a list of 10 rows; it also reads 0
         * when never set.
         */
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * The list reference is stored as given, not copied, so later changes to that list,
         * whether made by the caller or through getList, show up here too.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One project row; every field is a String apart from the two nested lists, so
         * projDateBegin and projDateEnd are unparsed text and nothing checks that the end follows
         * the begin.
         */
        public static class ListDTO {
            private String projCode;
            private String projImg;
            private String projTitle;
            private String projYao;
            private String projMsg;
            private String projDateBegin;
            private String projDateEnd;
            private String projStatusName;
            /**
             * btnJson is held as an opaque String; this class never parses it, so any structure
             * inside it is left to whoever reads it.
             */
            private String btnJson;
            /**
             * Both nested lists are null until set, which is not the same as empty, so reading
             * them needs a null check as well as an emptiness check.
             */
            private List<TeamListDTO> teamList;
            private List<EquipmentListDTO> equipmentList;

            public String getProjCode() {
                return projCode;
            }

            public void setProjCode(String projCode) {
                this.projCode = projCode;
            }

            public String getProjImg() {
                return projImg;
            }

            public void setProjImg(String projImg) {
                this.projImg = projImg;
            }

            public String getProjTitle() {
                return projTitle;
            }

            public void setProjTitle(String projTitle) {
                this.projTitle = projTitle;
            }

            public String getProjYao() {
                return projYao;
            }

            public void setProjYao(String projYao) {
                this.projYao = projYao;
            }

            public String getProjMsg() {
                return projMsg;
            }

            public void setProjMsg(String projMsg) {
                this.projMsg = projMsg;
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

            public String getProjStatusName() {
                return projStatusName;
            }

            public void setProjStatusName(String projStatusName) {
                this.projStatusName = projStatusName;
            }

            public String getBtnJson() {
                return btnJson;
            }

            public void setBtnJson(String btnJson) {
                this.btnJson = btnJson;
            }

            public List<TeamListDTO> getTeamList() {
                return teamList;
            }

            public void setTeamList(List<TeamListDTO> teamList) {
                this.teamList = teamList;
            }

            public List<EquipmentListDTO> getEquipmentList() {
                return equipmentList;
            }

            public void setEquipmentList(List<EquipmentListDTO> equipmentList) {
                this.equipmentList = equipmentList;
            }

            /**
             * Entry of a row's teamList holding only the leader and userPhoto Strings.
             */
            public static class TeamListDTO {
                private String leader;
                private String userPhoto;

                public String getLeader() {
                    return leader;
                }

                public void setLeader(String leader) {
                    this.leader = leader;
                }

                public String getUserPhoto() {
                    return userPhoto;
                }

                public void setUserPhoto(String userPhoto) {
                    this.userPhoto = userPhoto;
                }
            }

            /**
             * Has the same three String fields as ListByProjCodeEntity.DataDTO.ListDTO, but the
             * two are separate types with no conversion between them in this code, so a value of
             * one cannot be passed where the other is expected.
             */
            public static class EquipmentListDTO {
                private String equipImg;
                private String equipName;
                private String equipUrl;

                public String getEquipImg() {
                    return equipImg;
                }

                public void setEquipImg(String equipImg) {
                    this.equipImg = equipImg;
                }

                public String getEquipName() {
                    return equipName;
                }

                public void setEquipName(String equipName) {
                    this.equipName = equipName;
                }

                public String getEquipUrl() {
                    return equipUrl;
                }

                public void setEquipUrl(String equipUrl) {
                    this.equipUrl = equipUrl;
                }
            }
        }
    }
}
