package com.pk.im.entity;

import java.util.List;

/**
 * The data of a mongolist (chat history) answer: one page of rows, each row's message being a
 * SocketBody as JSON text and friend_photo the peer's avatar.
 */
public class MongolistEntity {

    public static class DataDTO {
        private List<RowsDTO> rows;

        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public static class RowsDTO {
            private String message;
            private String friend_photo;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getFriend_photo() {
                return friend_photo;
            }

            public void setFriend_photo(String friend_photo) {
                this.friend_photo = friend_photo;
            }
        }
    }
}
