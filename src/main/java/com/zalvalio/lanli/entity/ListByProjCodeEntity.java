/*
 * Describes a page of rows. DataDTO holds an int total and a list of ListDTO, each with equipImg,
 * equipName and equipUrl Strings. The outer class only scopes the nesting, and no method
 * transforms data.
 */
package com.zalvalio.lanli.entity;

import java.util.List;

public class ListByProjCodeEntity {

    public static class DataDTO {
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

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Same three fields as FindProjectEntity's EquipmentListDTO but a distinct type, so moving
         * rows between the two means copying each field by hand.
         */
        public static class ListDTO {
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
