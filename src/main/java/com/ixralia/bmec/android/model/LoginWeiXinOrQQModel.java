/*
 * Holds the same member profile as the plain login response: id, name, avatar, mobile, a
 * mobile-bind value, session id and a simple-password flag, all read-only.
 */
package com.ixralia.bmec.android.model;

public class LoginWeiXinOrQQModel extends SYSModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int memberId;
        private String memberName;
        private String memberAvatar;
        private String memberMobile;
        /**
         * An int code rather than a boolean, so it is compared against numbers, not tested as true
         * or false.
         */
        private int memberMobileBind;
        /**
         * Null when the response omits it, because nothing in this class sets it.
         */
        private String sessionId;
        private boolean simplePwd;

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public int getMemberMobileBind() {
            return memberMobileBind;
        }

        public String getSessionId() {
            return sessionId;
        }

        public boolean isSimplePwd() {
            return simplePwd;
        }
    }
}
