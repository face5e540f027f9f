/*
 * Holds a nested, mutable record of a project: a top-level code and msg plus one DataDTO that
 * carries project strings and lists of team entries, steps with sub-steps, grouped data records,
 * equipment entries, kb entries and two lists of XmfaDTO. Every type here is a plain class with an
 * implicit default constructor and accessors that only read or write their own field, so no method
 * computes, validates, converts or copies anything. Data goes in through setters and comes out
 * along the path getData, a list getter, then the element's getters. No call order is enforced,
 * and any field not yet set reads as null, 0 or 0.0.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

/**
 * Outer record with an int code, a String msg and one DataDTO. A new instance has code 0, msg null
 * and data null, so a caller that runs getData().getProjTitle() before setData has been called
 * gets a NullPointerException rather than an empty title.
 */
public class ProjectInfoEntity {

    /**
     * Primitive int rather than Integer, so a code that was never set cannot be told apart from
     * one set to 0; both read back as 0.
     */
    private int code;
    private String msg;
    /**
     * The whole payload hangs off this single reference. setData replaces it outright; the DataDTO
     * held before is not merged with the new one or changed in any way.
     */
    private DataDTO data;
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


    /**
     * Returns the very DataDTO object that setData stored, not a copy, so a change made through
     * the returned reference shows up in every later getData call on this record.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built with new ProjectInfoEntity.DataDTO() without an
     * outer instance, and it keeps no reference back to the ProjectInfoEntity that points to it.
     * The same DataDTO can therefore be shared by several outer records, and a change through one
     * is seen by all of them.
     */
    public static class DataDTO {
        /**
         * kbData is a plain String stored beside the kb list; nothing in this class derives one
         * from the other or keeps them in step, so the two can describe different things if a
         * caller sets them apart.
         */
        private String kbData;
        /**
         * A field named projCode also appears in TeamListDTO, StepVoListDTO, StepSmallListDTO,
         * ProjectDataListDTO and XmfaDTO. No code here copies this value down into those records
         * or checks that theirs match it, so each child keeps whatever value it was given.
         */
        private String projCode;
        private String projImg;
        private String projTitle;
        private String projYao;
        private String projMsg;
        /**
         * Begin and end dates are held as raw Strings. Nothing here parses them, checks their
         * format or compares the two, so an end that falls before the begin is stored exactly as
         * given, and any date arithmetic has to parse both strings first.
         */
        private String projDateBegin;
        private String projDateEnd;
        /**
         * List fields start as null, not as empty lists. A caller that loops over getTeamList() or
         * getStepVoList() on a record whose list was never set must test for null first, or the
         * loop throws.
         */
        private List<TeamListDTO> teamList;
        private List<StepVoListDTO> stepVoList;
        /**
         * A list of lists: each element of the outer list is itself a list of ProjectDataListDTO
         * records. With two inner lists of three and two records,
         * getProjectDataList().get(1).get(0) is the fourth record counted across both, and an
         * empty inner list still takes up its own slot in the outer list.
         */
        private List<List<ProjectDataListDTO>> projectDataList;
        private List<ProjectEquipmentListDTO> projectEquipmentList;
        /**
         * kb holds KbDTO entries; like the other list fields it is null until setKb is called, and
         * getKb hands back the stored list itself.
         */
        private List<KbDTO> kb;
        /**
         * xmbg and xmfa share the element type XmfaDTO but are separate fields. Passing one list
         * object to both setters makes them aliases, so an element added through getXmbg() would
         * then also appear in getXmfa().
         */
        private List<XmfaDTO> xmbg;
        private List<XmfaDTO> xmfa;



        /**
         * Returns the stored list reference as is; modifying it changes this DataDTO's contents
         * directly, with no notification or copy.
         */
        public List<XmfaDTO> getXmbg() {
            return xmbg;
        }

        public void setXmbg(List<XmfaDTO> xmbg) {
            this.xmbg = xmbg;
        }

        public List<XmfaDTO> getXmfa() {
            return xmfa;
        }

        public void setXmfa(List<XmfaDTO> xmfa) {
            this.xmfa = xmfa;
        }

        public String getKbData() {
            return kbData;
        }

        public void setKbData(String kbData) {
            this.kbData = kbData;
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

        public List<TeamListDTO> getTeamList() {
            return teamList;
        }

        public void setTeamList(List<TeamListDTO> teamList) {
            this.teamList = teamList;
        }

        public List<StepVoListDTO> getStepVoList() {
            return stepVoList;
        }

        public void setStepVoList(List<StepVoListDTO> stepVoList) {
            this.stepVoList = stepVoList;
        }

        /**
         * Returns the stored outer list itself; each inner list reached through get(i) is the same
         * object the caller placed there, so adding a record to an inner list changes this DataDTO
         * in place.
         */
        public List<List<ProjectDataListDTO>> getProjectDataList() {
            return projectDataList;
        }

        public void setProjectDataList(List<List<ProjectDataListDTO>> projectDataList) {
            this.projectDataList = projectDataList;
        }

        public List<ProjectEquipmentListDTO> getProjectEquipmentList() {
            return projectEquipmentList;
        }

        /**
         * Replaces the reference only; a null argument clears the list back to its unset state,
         * and later reads of getProjectEquipmentList() return null.
         */
        public void setProjectEquipmentList(List<ProjectEquipmentListDTO> projectEquipmentList) {
            this.projectEquipmentList = projectEquipmentList;
        }

        public List<KbDTO> getKb() {
            return kb;
        }

        public void setKb(List<KbDTO> kb) {
            this.kb = kb;
        }

        /**
         * One team entry. Many descriptive fields are typed Object, so whatever object a setter
         * receives is kept unchanged; code that reads them must check the runtime type before
         * casting, for example testing getUserSex() instanceof String before treating the value as
         * text.
         */
        public static class TeamListDTO {

            private String teamCode;
            private String projCode;
            private String userCode;
            private String postCode;
            /**
             * leader is a String, not a boolean; no code here interprets its contents, so any test
             * of whether an entry is a leader depends on how callers fill this text.
             */
            private String leader;
            /**
             * projName is typed Object here, while ProjectDataListDTO uses a String field named
             * projectName; neither is filled from the other.
             */
            private Object projName;
            private String userName;
            private Object userHeader;
            private Object userSex;
            private Object postName;
            private Object keyword;
            /**
             * Begin and end times, the estimated and actual durations and the percentage are all
             * separate Object fields. No duration or percentage is computed from the times here,
             * so each holds only what its own setter last stored.
             */
            private Object proBeginTime;
            private Object proEndTime;
            private Object estimatedDuration;
            private Object actualDuration;
            private Object proStatus;
            private Object percentage;
            private Object proStatusStr;
            /**
             * userPhoto is a String while userHeader is an Object; the two are stored
             * independently and setting one leaves the other untouched.
             */
            private String userPhoto;
            private Object statusColor;
            /**
             * status is a String in this class but an Object in StepSmallListDTO and
             * ProjectEquipmentListDTO, so code handling several of these record types cannot read
             * status through one shared typed path without converting.
             */
            private String status;
            private String createBy;
            /**
             * createTime and updateTime are Strings in this class, whereas StepSmallListDTO,
             * ProjectDataListDTO and ProjectEquipmentListDTO declare the same names as Object;
             * values moved between them may need conversion.
             */
            private String createTime;
            private String updateBy;
            private String updateTime;
            private Object remarks;
            private Object sqlMap;
            /**
             * pageSize and pageNum are Strings here, while the ParamsDTO in params holds int
             * fields of the same names. They are unrelated fields: setting pageSize to "20" leaves
             * getParams().getPageSize() at 0 on an existing ParamsDTO, or unreachable if params is
             * still null.
             */
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object searchValue;
            /**
             * params starts as null; setParams must run before getParams().getPageNum() is called,
             * otherwise that call throws a NullPointerException.
             */
            private ParamsDTO params;

            /**
             * searchValue, remarks, orderByColumn, isAsc and sqlMap are Object-typed, so each
             * accepts any value, including one of an unexpected type, without complaint from this
             * class.
             */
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

            /**
             * isAsc is typed Object, so it is not limited to a boolean; a caller expecting Boolean
             * must check with instanceof before unboxing.
             */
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

            /**
             * Nested inside TeamListDTO, this ParamsDTO is a distinct type from the ParamsDTO
             * classes nested in the other records even though the fields match. An instance of one
             * cannot be passed to another owner's setParams; the two ints have to be copied into a
             * new object of the right type.
             */
            public static class ParamsDTO {

                /**
                 * Primitive ints default to 0, so a ParamsDTO created but never set reports page
                 * number 0 and page size 0 rather than null.
                 */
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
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

            public Object getPercentage() {
                return percentage;
            }

            public void setPercentage(Object percentage) {
                this.percentage = percentage;
            }

            public Object getProStatusStr() {
                return proStatusStr;
            }

            public void setProStatusStr(Object proStatusStr) {
                this.proStatusStr = proStatusStr;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public Object getStatusColor() {
                return statusColor;
            }

            public void setStatusColor(Object statusColor) {
                this.statusColor = statusColor;
            }
        }

        /**
         * One step holding its own list of StepSmallListDTO sub-steps. The two levels share field
         * names such as stepCode, stepName, stepRow and stepStatus, but nothing here fills the
         * sub-steps from the step or checks that their projCode matches the step's.
         */
        public static class StepVoListDTO {

            private String stepCode;
            private String projCode;
            private String stepName;
            /**
             * stepRow is an int, so an unset row reads as 0. No code here sorts steps or sub-steps
             * by it, so list order is the order in which the caller inserted them, whatever the
             * row values are.
             */
            private int stepRow;
            /**
             * stepStatus and stepStatusStr are independent Strings; setting one does not update
             * the other, so they can disagree unless the caller sets both together.
             */
            private String stepStatus;
            private String stepStatusStr;
            /**
             * stepTime is kept as raw text with no parsing or format check.
             */
            private String stepTime;
            /**
             * Null until set. The getter returns the stored list itself, so adding or removing an
             * element through it changes this step's sub-steps directly.
             */
            private List<StepSmallListDTO> stepSmallList;

            public String getStepTime() {
                return stepTime;
            }

            public void setStepTime(String stepTime) {
                this.stepTime = stepTime;
            }

            public String getStepCode() {
                return stepCode;
            }

            public void setStepCode(String stepCode) {
                this.stepCode = stepCode;
            }

            public String getProjCode() {
                return projCode;
            }

            public void setProjCode(String projCode) {
                this.projCode = projCode;
            }

            public String getStepName() {
                return stepName;
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            public int getStepRow() {
                return stepRow;
            }

            public void setStepRow(int stepRow) {
                this.stepRow = stepRow;
            }

            public String getStepStatus() {
                return stepStatus;
            }

            public void setStepStatus(String stepStatus) {
                this.stepStatus = stepStatus;
            }

            public String getStepStatusStr() {
                return stepStatusStr;
            }

            public void setStepStatusStr(String stepStatusStr) {
                this.stepStatusStr = stepStatusStr;
            }

            public List<StepSmallListDTO> getStepSmallList() {
                return stepSmallList;
            }

            public void setStepSmallList(List<StepSmallListDTO> stepSmallList) {
                this.stepSmallList = stepSmallList;
            }

            /**
             * Sub-step record whose fields for users, departments, files, times and audit data are
             * mostly typed Object. These keep whatever object was set, so a caller must check and
             * cast, for example testing getActualStartTime() instanceof String before treating it
             * as text.
             */
            public static class StepSmallListDTO {

                private String stepCode;
                private String projCode;
                /**
                 * parentCode is an Object, and no code here resolves it to another
                 * StepSmallListDTO; any link between sub-steps exists only through the values
                 * callers store and compare themselves.
                 */
                private Object parentCode;
                private String stepName;
                private int stepRow;
                private String stepType;
                private String stepStatus;
                private Object parentName;
                private Object projName;
                /**
                 * stepUsers is a String while userName is an Object; they are stored separately
                 * and nothing derives one from the other.
                 */
                private String stepUsers;
                private Object userName;
                private Object stepDepts;
                private Object stepDeptNames;
                /**
                 * The before and after groups each come as separate fields for users, user names,
                 * departments and department names. Keeping a names field aligned with its
                 * matching codes field is left to whoever sets them, since no code here pairs the
                 * entries.
                 */
                private Object beforeUsers;
                private Object beforeUserNames;
                private Object beforeUsersDepts;
                private Object beforeUsersDeptNames;
                private Object afterUsers;
                private Object afterUserNames;
                private Object afterUsersDepts;
                private Object afterUsersDeptNames;
                private Object executeType;
                private Object workContent;
                private Object checkStandard;
                private Object stepRemarks;
                /**
                 * stepFiles, sysFilesList, stepFilesIds and deleteFilesUrl are independent Object
                 * fields; changing one does not add to or remove from the others.
                 */
                private Object stepFiles;
                private Object sysFilesList;
                private Object stepFilesIds;
                private Object deleteFilesUrl;
                /**
                 * Actual and estimated start, end and duration are separate Object fields. No
                 * duration is computed from start and end here, so a duration set to 3 stays 3
                 * even after the start or end is changed.
                 */
                private Object actualStartTime;
                private Object actualEndTime;
                private Object actualDuration;
                private Object estimatedStartTime;
                private Object estimatedEndTime;
                private Object estimatedDuration;
                /**
                 * The actualUserCode group mirrors the before and after groups: codes, names,
                 * departments and department names, each its own Object with no linkage between
                 * them.
                 */
                private Object actualUserCode;
                private Object actualUserCodeNames;
                private Object actualUserCodeDepts;
                private Object actualUserCodeDeptNames;
                private String stepStatusStr;
                /**
                 * This is the ParamsDTO nested in StepSmallListDTO, declared further down, not the
                 * one nested in TeamListDTO; the two types are not interchangeable.
                 */
                private ParamsDTO params;
                private Object searchValue;
                private Object createBy;
                private Object createTime;
                private Object updateBy;
                private Object updateTime;
                private Object remarks;
                private Object sqlMap;
                private Object status;

                public Object getSearchValue() {
                    return searchValue;
                }

                public void setSearchValue(Object searchValue) {
                    this.searchValue = searchValue;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public Object getUpdateBy() {
                    return updateBy;
                }

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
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

                /**
                 * Reads the pageSize field declared further down in this class. Java gives fields
                 * class-wide scope, so these accessors compile regardless of where the field
                 * declarations sit.
                 */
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

                /**
                 * These four fields sit after the accessors but behave like any other instance
                 * field: the two Strings and two Objects start as null and change only through the
                 * setters above.
                 */
                private String pageSize;
                private String pageNum;
                private Object orderByColumn;
                private Object isAsc;


                /**
                 * Same shape as the other nested ParamsDTO types, with both ints starting at 0,
                 * but a separate type usable only with StepSmallListDTO.setParams.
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

                public String getStepCode() {
                    return stepCode;
                }

                public void setStepCode(String stepCode) {
                    this.stepCode = stepCode;
                }

                public String getProjCode() {
                    return projCode;
                }

                public void setProjCode(String projCode) {
                    this.projCode = projCode;
                }

                public Object getParentCode() {
                    return parentCode;
                }

                public void setParentCode(Object parentCode) {
                    this.parentCode = parentCode;
                }

                public String getStepName() {
                    return stepName;
                }

                public void setStepName(String stepName) {
                    this.stepName = stepName;
                }

                /**
                 * Returns a primitive int, so there is no null case; a sub-step whose row was
                 * never set reports 0.
                 */
                public int getStepRow() {
                    return stepRow;
                }

                public void setStepRow(int stepRow) {
                    this.stepRow = stepRow;
                }

                public String getStepType() {
                    return stepType;
                }

                public void setStepType(String stepType) {
                    this.stepType = stepType;
                }

                public String getStepStatus() {
                    return stepStatus;
                }

                public void setStepStatus(String stepStatus) {
                    this.stepStatus = stepStatus;
                }

                public Object getParentName() {
                    return parentName;
                }

                public void setParentName(Object parentName) {
                    this.parentName = parentName;
                }

                public Object getProjName() {
                    return projName;
                }

                public void setProjName(Object projName) {
                    this.projName = projName;
                }

                public String getStepUsers() {
                    return stepUsers;
                }

                public void setStepUsers(String stepUsers) {
                    this.stepUsers = stepUsers;
                }

                public Object getUserName() {
                    return userName;
                }

                public void setUserName(Object userName) {
                    this.userName = userName;
                }

                public Object getStepDepts() {
                    return stepDepts;
                }

                public void setStepDepts(Object stepDepts) {
                    this.stepDepts = stepDepts;
                }

                public Object getStepDeptNames() {
                    return stepDeptNames;
                }

                public void setStepDeptNames(Object stepDeptNames) {
                    this.stepDeptNames = stepDeptNames;
                }

                public Object getBeforeUsers() {
                    return beforeUsers;
                }

                public void setBeforeUsers(Object beforeUsers) {
                    this.beforeUsers = beforeUsers;
                }

                public Object getBeforeUserNames() {
                    return beforeUserNames;
                }

                public void setBeforeUserNames(Object beforeUserNames) {
                    this.beforeUserNames = beforeUserNames;
                }

                public Object getBeforeUsersDepts() {
                    return beforeUsersDepts;
                }

                public void setBeforeUsersDepts(Object beforeUsersDepts) {
                    this.beforeUsersDepts = beforeUsersDepts;
                }

                public Object getBeforeUsersDeptNames() {
                    return beforeUsersDeptNames;
                }

                public void setBeforeUsersDeptNames(Object beforeUsersDeptNames) {
                    this.beforeUsersDeptNames = beforeUsersDeptNames;
                }

                public Object getAfterUsers() {
                    return afterUsers;
                }

                public void setAfterUsers(Object afterUsers) {
                    this.afterUsers = afterUsers;
                }

                public Object getAfterUserNames() {
                    return afterUserNames;
                }

                public void setAfterUserNames(Object afterUserNames) {
                    this.afterUserNames = afterUserNames;
                }

                public Object getAfterUsersDepts() {
                    return afterUsersDepts;
                }

                public void setAfterUsersDepts(Object afterUsersDepts) {
                    this.afterUsersDepts = afterUsersDepts;
                }

                public Object getAfterUsersDeptNames() {
                    return afterUsersDeptNames;
                }

                public void setAfterUsersDeptNames(Object afterUsersDeptNames) {
                    this.afterUsersDeptNames = afterUsersDeptNames;
                }

                public Object getExecuteType() {
                    return executeType;
                }

                public void setExecuteType(Object executeType) {
                    this.executeType = executeType;
                }

                public Object getWorkContent() {
                    return workContent;
                }

                public void setWorkContent(Object workContent) {
                    this.workContent = workContent;
                }

                public Object getCheckStandard() {
                    return checkStandard;
                }

                public void setCheckStandard(Object checkStandard) {
                    this.checkStandard = checkStandard;
                }

                public Object getStepRemarks() {
                    return stepRemarks;
                }

                public void setStepRemarks(Object stepRemarks) {
                    this.stepRemarks = stepRemarks;
                }

                public Object getStepFiles() {
                    return stepFiles;
                }

                public void setStepFiles(Object stepFiles) {
                    this.stepFiles = stepFiles;
                }

                public Object getSysFilesList() {
                    return sysFilesList;
                }

                public void setSysFilesList(Object sysFilesList) {
                    this.sysFilesList = sysFilesList;
                }

                public Object getStepFilesIds() {
                    return stepFilesIds;
                }

                public void setStepFilesIds(Object stepFilesIds) {
                    this.stepFilesIds = stepFilesIds;
                }

                public Object getDeleteFilesUrl() {
                    return deleteFilesUrl;
                }

                public void setDeleteFilesUrl(Object deleteFilesUrl) {
                    this.deleteFilesUrl = deleteFilesUrl;
                }

                public Object getActualStartTime() {
                    return actualStartTime;
                }

                public void setActualStartTime(Object actualStartTime) {
                    this.actualStartTime = actualStartTime;
                }

                public Object getActualEndTime() {
                    return actualEndTime;
                }

                public void setActualEndTime(Object actualEndTime) {
                    this.actualEndTime = actualEndTime;
                }

                public Object getActualDuration() {
                    return actualDuration;
                }

                public void setActualDuration(Object actualDuration) {
                    this.actualDuration = actualDuration;
                }

                public Object getEstimatedStartTime() {
                    return estimatedStartTime;
                }

                public void setEstimatedStartTime(Object estimatedStartTime) {
                    this.estimatedStartTime = estimatedStartTime;
                }

                public Object getEstimatedEndTime() {
                    return estimatedEndTime;
                }

                public void setEstimatedEndTime(Object estimatedEndTime) {
                    this.estimatedEndTime = estimatedEndTime;
                }

                public Object getEstimatedDuration() {
                    return estimatedDuration;
                }

                public void setEstimatedDuration(Object estimatedDuration) {
                    this.estimatedDuration = estimatedDuration;
                }

                public Object getActualUserCode() {
                    return actualUserCode;
                }

                public void setActualUserCode(Object actualUserCode) {
                    this.actualUserCode = actualUserCode;
                }

                public Object getActualUserCodeNames() {
                    return actualUserCodeNames;
                }

                public void setActualUserCodeNames(Object actualUserCodeNames) {
                    this.actualUserCodeNames = actualUserCodeNames;
                }

                public Object getActualUserCodeDepts() {
                    return actualUserCodeDepts;
                }

                public void setActualUserCodeDepts(Object actualUserCodeDepts) {
                    this.actualUserCodeDepts = actualUserCodeDepts;
                }

                public Object getActualUserCodeDeptNames() {
                    return actualUserCodeDeptNames;
                }

                public void setActualUserCodeDeptNames(Object actualUserCodeDeptNames) {
                    this.actualUserCodeDeptNames = actualUserCodeDeptNames;
                }

                public String getStepStatusStr() {
                    return stepStatusStr;
                }

                public void setStepStatusStr(String stepStatusStr) {
                    this.stepStatusStr = stepStatusStr;
                }
            }
        }

        /**
         * One data record, held inside the inner lists of DataDTO.projectDataList. Measurements
         * are primitive doubles and dataDay is a primitive int, so an unset value reads as 0.0 or
         * 0 and cannot be told apart from a real zero.
         */
        public static class ProjectDataListDTO {

            private String dataCode;
            private String projCode;
            /**
             * groupNo, teamNo and targetNo are Strings, so String.compareTo orders them as text:
             * "10" comes before "9". Numeric ordering needs parsing first.
             */
            private String groupNo;
            private String teamNo;
            private String targetNo;
            private String targetSex;
            /**
             * Each measurement is stored, not computed. With length 2.0, width 3.0 and height 4.0,
             * targetVolume still holds whatever was last set, not 24.0, unless the caller sets
             * 24.0 itself.
             */
            private double targetLength;
            private double targetWidth;
            private double targetHeight;
            private double targetWeight;
            private double targetVolume;
            /**
             * dataDay is an int, so a missing day reads as 0; values outside any calendar range
             * are stored without a check.
             */
            private int dataDay;
            private Object dataRemarks;
            /**
             * dataWdate is raw text; no date parsing or validation happens here.
             */
            private String dataWdate;
            /**
             * projectName is a String here, while TeamListDTO and StepSmallListDTO use an Object
             * field named projName; no code links them.
             */
            private String projectName;
            private String status;
            private Object createBy;
            private Object createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remarks;
            private Object sqlMap;
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object searchValue;
            /**
             * params starts null, and the ParamsDTO it accepts is the one nested in this class,
             * declared below.
             */
            private ParamsDTO params;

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

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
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

            /**
             * Separate nested type with the same two int fields as the other ParamsDTO classes;
             * both start at 0.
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

            public String getDataCode() {
                return dataCode;
            }

            public void setDataCode(String dataCode) {
                this.dataCode = dataCode;
            }

            public String getProjCode() {
                return projCode;
            }

            public void setProjCode(String projCode) {
                this.projCode = projCode;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public String getTeamNo() {
                return teamNo;
            }

            public void setTeamNo(String teamNo) {
                this.teamNo = teamNo;
            }

            public String getTargetNo() {
                return targetNo;
            }

            public void setTargetNo(String targetNo) {
                this.targetNo = targetNo;
            }

            public String getTargetSex() {
                return targetSex;
            }

            public void setTargetSex(String targetSex) {
                this.targetSex = targetSex;
            }

            /**
             * Returns a primitive double, so there is no null case; an unset length gives 0.0.
             */
            public double getTargetLength() {
                return targetLength;
            }

            public void setTargetLength(double targetLength) {
                this.targetLength = targetLength;
            }

            public double getTargetWidth() {
                return targetWidth;
            }

            public void setTargetWidth(double targetWidth) {
                this.targetWidth = targetWidth;
            }

            public double getTargetHeight() {
                return targetHeight;
            }

            public void setTargetHeight(double targetHeight) {
                this.targetHeight = targetHeight;
            }

            public double getTargetWeight() {
                return targetWeight;
            }

            public void setTargetWeight(double targetWeight) {
                this.targetWeight = targetWeight;
            }

            /**
             * Returns only the stored volume; it is not recomputed from length, width and height
             * when this getter is called.
             */
            public double getTargetVolume() {
                return targetVolume;
            }

            public void setTargetVolume(double targetVolume) {
                this.targetVolume = targetVolume;
            }

            public int getDataDay() {
                return dataDay;
            }

            public void setDataDay(int dataDay) {
                this.dataDay = dataDay;
            }

            public Object getDataRemarks() {
                return dataRemarks;
            }

            public void setDataRemarks(Object dataRemarks) {
                this.dataRemarks = dataRemarks;
            }

            public String getDataWdate() {
                return dataWdate;
            }

            public void setDataWdate(String dataWdate) {
                this.dataWdate = dataWdate;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }

        /**
         * Equipment entry. Descriptive fields are Strings, while equipBarCode, status and the
         * audit fields are Objects, so the latter need a type check before casting.
         */
        public static class ProjectEquipmentListDTO {

            private String equipCode;
            private String equipNo;
            private String equipType;
            private String equipName;
            private String equipLabel;
            private String equipDes;
            private String equipModel;
            private String equipGuige;
            private String equipImg;
            private String equipFactory;
            /**
             * equipManuDate is kept as a plain String with no parsing or format check.
             */
            private String equipManuDate;
            /**
             * equipIp and equipUrl are stored as plain text; nothing here checks that they hold a
             * well-formed address.
             */
            private String equipIp;
            private String equipUrl;

            /**
             * equipBarCode is an Object, so whatever object the setter receives, text or
             * otherwise, is kept as is.
             */
            private Object equipBarCode;
            private Object status;
            private Object createBy;
            private Object createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remarks;
            private Object searchValue;
            private ParamsDTO params;
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object sqlMap;

            public Object getSearchValue() {
                return searchValue;
            }

            public void setSearchValue(Object searchValue) {
                this.searchValue = searchValue;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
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

            /**
             * Another separate ParamsDTO type; its two ints start at 0 and it can only be passed
             * to ProjectEquipmentListDTO.setParams.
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

            public String getEquipCode() {
                return equipCode;
            }

            public void setEquipCode(String equipCode) {
                this.equipCode = equipCode;
            }

            public String getEquipNo() {
                return equipNo;
            }

            public void setEquipNo(String equipNo) {
                this.equipNo = equipNo;
            }

            public String getEquipType() {
                return equipType;
            }

            public void setEquipType(String equipType) {
                this.equipType = equipType;
            }

            public String getEquipName() {
                return equipName;
            }

            public void setEquipName(String equipName) {
                this.equipName = equipName;
            }

            public String getEquipLabel() {
                return equipLabel;
            }

            public void setEquipLabel(String equipLabel) {
                this.equipLabel = equipLabel;
            }

            public String getEquipDes() {
                return equipDes;
            }

            public void setEquipDes(String equipDes) {
                this.equipDes = equipDes;
            }

            public String getEquipModel() {
                return equipModel;
            }

            public void setEquipModel(String equipModel) {
                this.equipModel = equipModel;
            }

            public String getEquipGuige() {
                return equipGuige;
            }

            public void setEquipGuige(String equipGuige) {
                this.equipGuige = equipGuige;
            }

            public String getEquipImg() {
                return equipImg;
            }

            public void setEquipImg(String equipImg) {
                this.equipImg = equipImg;
            }

            public String getEquipFactory() {
                return equipFactory;
            }

            public void setEquipFactory(String equipFactory) {
                this.equipFactory = equipFactory;
            }

            public String getEquipManuDate() {
                return equipManuDate;
            }

            public void setEquipManuDate(String equipManuDate) {
                this.equipManuDate = equipManuDate;
            }

            public String getEquipIp() {
                return equipIp;
            }

            public void setEquipIp(String equipIp) {
                this.equipIp = equipIp;
            }

            public String getEquipUrl() {
                return equipUrl;
            }

            public void setEquipUrl(String equipUrl) {
                this.equipUrl = equipUrl;
            }

            /**
             * Returns the stored Object unchanged, so a caller must check its runtime type before
             * use.
             */
            public Object getEquipBarCode() {
                return equipBarCode;
            }

            public void setEquipBarCode(Object equipBarCode) {
                this.equipBarCode = equipBarCode;
            }
        }

        /**
         * One kb entry: testData and testName as Strings, testXList as a list of Strings and
         * testGroupList as a list of TestGroupListDTO. No code pairs positions in testXList with
         * entries in testGroupList, so their sizes may differ.
         */
        public static class KbDTO {

            private String testData;
            private List<TestGroupListDTO> testGroupList;
            private String testName;
            private List<String> testXList;

            public String getTestData() {
                return testData;
            }

            public void setTestData(String testData) {
                this.testData = testData;
            }

            /**
             * Returns the stored list of Strings itself; it is null until setTestXList runs.
             */
            public List<String> getTestXList() {
                return testXList;
            }

            public void setTestXList(List<String> testXList) {
                this.testXList = testXList;
            }


            public List<TestGroupListDTO> getTestGroupList() {
                return testGroupList;
            }

            public void setTestGroupList(List<TestGroupListDTO> testGroupList) {
                this.testGroupList = testGroupList;
            }

            public String getTestName() {
                return testName;
            }

            public void setTestName(String testName) {
                this.testName = testName;
            }

            /**
             * Group entry whose targetVolume is a String, unlike the double of the same name in
             * ProjectDataListDTO. Moving a value between the two needs an explicit conversion such
             * as Double.parseDouble, which throws NumberFormatException on text like "abc".
             */
            public static class TestGroupListDTO {

                private String groupName;
                private String targetVolume;

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public String getTargetVolume() {
                    return targetVolume;
                }

                public void setTargetVolume(String targetVolume) {
                    this.targetVolume = targetVolume;
                }
            }
        }

        /**
         * Element type shared by DataDTO.xmbg and DataDTO.xmfa. Its fields are stored
         * independently; for example fWordUrl and fPdfUrl have no relation enforced here, and
         * userName is not looked up from userCode.
         */
        public static class XmfaDTO {

            private String status;
            private String createBy;
            private String createTime;
            private Object updateBy;
            private Object updateTime;
            private Object remarks;
            /**
             * Fields whose names start with a single lower-case letter followed by a capital, such
             * as fCode, get accessors like getFCode. Tools that follow the JavaBeans naming rule
             * derive the property name FCode from that getter, because a name whose first two
             * letters are capitals is not decapitalized, so it differs from the field name fCode.
             */
            private String fCode;
            private String projCode;
            private String fName;
            private String fType;
            /**
             * fWordUrl is an Object while fPdfUrl is a String, so code reading both must handle
             * different types.
             */
            private Object fWordUrl;
            private String fPdfUrl;
            private String userCode;
            private String userName;
            private String userHeader;
            /**
             * fUploadTime is stored as text with no parsing, as is createTime in this class.
             */
            private String fUploadTime;
            private String pageSize;
            private String pageNum;
            private Object orderByColumn;
            private Object isAsc;
            private Object searchValue;
            private ParamsDTO params;
            private Object sqlMap;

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

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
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

            /**
             * Separate nested ParamsDTO type for XmfaDTO; both ints start at 0.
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

            /**
             * Accessor names follow the capitalized form FCode; anything that maps properties by
             * getter name sees FCode, not fCode.
             */
            public String getFCode() {
                return fCode;
            }

            public void setFCode(String fCode) {
                this.fCode = fCode;
            }

            public String getProjCode() {
                return projCode;
            }

            public void setProjCode(String projCode) {
                this.projCode = projCode;
            }

            public String getFName() {
                return fName;
            }

            public void setFName(String fName) {
                this.fName = fName;
            }

            public String getFType() {
                return fType;
            }

            public void setFType(String fType) {
                this.fType = fType;
            }

            /**
             * Returns the stored Object unchanged, so a caller must check its runtime type before
             * treating it as a String URL.
             */
            public Object getFWordUrl() {
                return fWordUrl;
            }

            public void setFWordUrl(Object fWordUrl) {
                this.fWordUrl = fWordUrl;
            }

            public String getFPdfUrl() {
                return fPdfUrl;
            }

            public void setFPdfUrl(String fPdfUrl) {
                this.fPdfUrl = fPdfUrl;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHeader() {
                return userHeader;
            }

            public void setUserHeader(String userHeader) {
                this.userHeader = userHeader;
            }

            /**
             * Returns the upload time as the raw String that was set; no date conversion happens
             * here.
             */
            public String getFUploadTime() {
                return fUploadTime;
            }

            public void setFUploadTime(String fUploadTime) {
                this.fUploadTime = fUploadTime;
            }
        }
    }
}
