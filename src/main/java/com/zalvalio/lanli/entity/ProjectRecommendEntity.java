/*
 * Wraps an int code, a message and a list of DataDTO entries. Each entry describes one project
 * with its title, dates, status, pricing fields and a list of TeamListDTO members, and each
 * TeamListDTO holds a ParamsDTO with two int paging values. All levels are plain holders: every
 * field has a getter and setter, nothing is computed, and lists are stored and returned by
 * reference. Data is reached top-down from this wrapper through DataDTO and TeamListDTO to
 * ParamsDTO. Any level may be null until its setter runs.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class ProjectRecommendEntity {

    /**
     * An int, so it reads 0 when never set, and a missing code looks the same as an explicit 0.
     */
    private int code;
    /**
     * This stays null until setData runs. A null list and an empty list are kept as given, so
     * callers looping over it must handle both.
     */
    private List<DataDTO> data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored int unchanged, and no range is checked, so any value set earlier comes
     * back as it was.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * entity.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Describes one project entry. Every field is text or a list, so dates, status codes and
     * prices are neither parsed nor checked here.
     */
    public static class DataDTO {

        /**
         * Kept as raw text, and nothing in this class parses it into objects.
         */
        private String btnJson;
        private String projCode;
        private String projImg;
        private String projTitle;
        private String projStatus;
        private String projMsg;
        /**
         * The begin and end dates are Strings, so their format and order are not enforced; an end
         * before the begin is accepted as given.
         */
        private String projDateBegin;
        private String projDateEnd;
        /**
         * The status code and its display name are stored separately, and nothing keeps them
         * consistent when one of them changes.
         */
        private String projStatusName;
        private String projYao;
        /**
         * This stays null until set, and it holds the TeamListDTO objects by reference rather than
         * copying them.
         */
        private List<TeamListDTO> teamList;
        /**
         * projImg and projectImg are two independent fields, so setting one leaves the other
         * unchanged.
         */
        private String projectImg;
        private String scopeName;
        private String isPart;
        private String projectApply;
        private String projectSum;
        private String serviceType;
        /**
         * price, priceType and rangePrice are separate Strings, and nothing in this class chooses
         * which one applies or checks that they agree.
         */
        private String price;
        private String priceType;
        private String rangePrice;
        private String unitName;

        public String getProjectImg() {
            return projectImg;
        }

        public void setProjectImg(String projectImg) {
            this.projectImg = projectImg;
        }

        public String getScopeName() {
            return scopeName;
        }

        public void setScopeName(String scopeName) {
            this.scopeName = scopeName;
        }

        public String getIsPart() {
            return isPart;
        }

        public void setIsPart(String isPart) {
            this.isPart = isPart;
        }

        public String getProjectApply() {
            return projectApply;
        }

        public void setProjectApply(String projectApply) {
            this.projectApply = projectApply;
        }

        public String getProjectSum() {
            return projectSum;
        }

        public void setProjectSum(String projectSum) {
            this.projectSum = projectSum;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getRangePrice() {
            return rangePrice;
        }

        public void setRangePrice(String rangePrice) {
            this.rangePrice = rangePrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getProjYao() {
            return projYao;
        }

        public void setProjYao(String projYao) {
            this.projYao = projYao;
        }

        public String getBtnJson() {
            return btnJson;
        }

        public void setBtnJson(String btnJson) {
            this.btnJson = btnJson;
        }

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

        public String getProjStatus() {
            return projStatus;
        }

        public void setProjStatus(String projStatus) {
            this.projStatus = projStatus;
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

        /**
         * Returns the stored team list itself, so edits through it change this entry and any other
         * holder of the same list.
         */
        public List<TeamListDTO> getTeamList() {
            return teamList;
        }

        public void setTeamList(List<TeamListDTO> teamList) {
            this.teamList = teamList;
        }

        /**
         * Describes one team member record. Several fields are typed Object, so they accept any
         * value, and reading them as text needs a cast or conversion; calling toString on one that
         * was never set throws NullPointerException.
         */
        public static class TeamListDTO {


            /**
             * This field and the other Object fields carry no type, so whatever is stored comes
             * back unchanged and unconverted.
             */
            private Object searchValue;
            private String status;
            private String createBy;
            /**
             * The create and update times are Strings, so their order and format are not checked
             * here.
             */
            private String createTime;
            private String updateBy;
            private String updateTime;
            private Object remarks;
            /**
             * A nested paging holder that is null until setParams runs, so
             * getParams().getPageNum() throws NullPointerException when it was never set.
             */
            private ParamsDTO params;
            /**
             * pageSize and pageNum here are Strings, while ParamsDTO keeps values of the same
             * names as ints. The two pairs are separate fields and are never synced.
             */
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;
            private String teamCode;
            /**
             * This projCode is separate from the projCode of the DataDTO that holds the team list,
             * and nothing checks that the two match.
             */
            private String projCode;
            private String userCode;
            private String postCode;
            /**
             * A String, so no text is defined here as marking a leader.
             */
            private String leader;
            private Object projName;
            private Object userName;
            private Object userHeader;
            private Object userSex;
            private Object postName;
            private Object keyword;
            /**
             * The begin and end times and both durations are Object, so this class fixes no unit
             * or format for them.
             */
            private Object proBeginTime;
            private Object proEndTime;
            private Object estimatedDuration;
            private Object actualDuration;
            private Object proStatus;
            /**
             * userPhoto is a String while userHeader is an Object. They are separate fields, and
             * setting one does not fill in the other.
             */
            private String userPhoto;

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            public ParamsDTO getParams() {
                return params;
            }

            public void setParams(ParamsDTO params) {
                this.params = params;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getPageNum() {
                return pageNum;
            }

            public void setPageNum(String pageNum) {
                this.pageNum = pageNum;
            }

            public Object getOrderByColumn() {
                return orderByColumn;
            }

            public void setOrderByColumn(Object orderByColumn) {
                this.orderByColumn = orderByColumn;
            }

            public Object getIsAsc() {
                return isAsc;
            }

            public void setIsAsc(Object isAsc) {
                this.isAsc = isAsc;
            }

            public Object getSqlMap() {
                return sqlMap;
            }

            public void setSqlMap(Object sqlMap) {
                this.sqlMap = sqlMap;
            }

            public String getTeamCode() {
                return teamCode;
            }

            public void setTeamCode(String teamCode) {
                this.teamCode = teamCode;
            }

            public String getProjCode() {
                return projCode;
            }

            public void setProjCode(String projCode) {
                this.projCode = projCode;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getPostCode() {
                return postCode;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public Object getProjName() {
                return projName;
            }

            public void setProjName(Object projName) {
                this.projName = projName;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(Object userHeader) {
                this.userHeader = userHeader;
            }

            public Object getUserSex() {
                return userSex;
            }

            public void setUserSex(Object userSex) {
                this.userSex = userSex;
            }

            public Object getPostName() {
                return postName;
            }

            public void setPostName(Object postName) {
                this.postName = postName;
            }

            public Object getKeyword() {
                return keyword;
            }

            public void setKeyword(Object keyword) {
                this.keyword = keyword;
            }

            public Object getProBeginTime() {
                return proBeginTime;
            }

            public void setProBeginTime(Object proBeginTime) {
                this.proBeginTime = proBeginTime;
            }

            public Object getProEndTime() {
                return proEndTime;
            }

            public void setProEndTime(Object proEndTime) {
                this.proEndTime = proEndTime;
            }

            public Object getEstimatedDuration() {
                return estimatedDuration;
            }

            public void setEstimatedDuration(Object estimatedDuration) {
                this.estimatedDuration = estimatedDuration;
            }

            public Object getActualDuration() {
                return actualDuration;
            }

            public void setActualDuration(Object actualDuration) {
                this.actualDuration = actualDuration;
            }

            public Object getProStatus() {
                return proStatus;
            }

            public void setProStatus(Object proStatus) {
                this.proStatus = proStatus;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            /**
             * Holds two int paging values, each 0 until set. No bounds are checked, so zero or
             * negative numbers are stored as given.
             */
            public static class ParamsDTO {
                private int pageNum;
                private int pageSize;

                public int getPageSize() {
                    return pageSize;
                }

                public void setPageSize(int pageSize) {
                    this.pageSize = pageSize;
                }

                public int getPageNum() {
                    return pageNum;
                }

                public void setPageNum(int pageNum) {
                    this.pageNum = pageNum;
                }
            }
        }
    }
}
