/*
 * Gson bean for the login reply: a response code, a message and a list of top-level menu entries,
 * each carrying a list of child entries. Field names are capitalized to match the reply's JSON
 * keys, since Gson maps by field name unless told otherwise. LoginActivity serializes the Data
 * list back to JSON with Gson for caching, so the same names come out again.
 */
package com.garnevia.zhmanager.login;

import java.util.List;

public class LoginResult {

    /**
     * Checked by ResponseUtil.isOk; kept as a string, not a number.
     */
    private String RspCode;
    /**
     * Shown to the user when the code does not mean success.
     */
    private String RspMsg;
    /**
     * Null when the reply has no Data key, since Gson leaves missing fields unset.
     */
    private List<DataBean> Data;

    public String getRspCode() {
        return RspCode;
    }

    public void setRspCode(String RspCode) {
        this.RspCode = RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }

    public void setRspMsg(String RspMsg) {
        this.RspMsg = RspMsg;
    }

    /**
     * Returns the list Gson built, not a copy, so changes through it affect this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One top-level menu entry together with its child entries.
     */
    public static class DataBean {

        private String MenuId;
        private String ParentId;
        /**
         * Integer fields stay 0 when their key is missing, since Gson leaves primitives at their
         * default.
         */
        private int MenuSequence;
        private String MenuName;
        private String MenuUrl;
        private int UrlType;
        private String MenuDesc;
        private String IconUrl;
        private int DisplayType;
        /**
         * Child entries, typed one level deep as ChildsBean.
         */
        private List<ChildsBean> Childs;

        public String getMenuId() {
            return MenuId;
        }

        public void setMenuId(String MenuId) {
            this.MenuId = MenuId;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public int getMenuSequence() {
            return MenuSequence;
        }

        public void setMenuSequence(int MenuSequence) {
            this.MenuSequence = MenuSequence;
        }

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String MenuName) {
            this.MenuName = MenuName;
        }

        public String getMenuUrl() {
            return MenuUrl;
        }

        public void setMenuUrl(String MenuUrl) {
            this.MenuUrl = MenuUrl;
        }

        public int getUrlType() {
            return UrlType;
        }

        public void setUrlType(int UrlType) {
            this.UrlType = UrlType;
        }

        public String getMenuDesc() {
            return MenuDesc;
        }

        public void setMenuDesc(String MenuDesc) {
            this.MenuDesc = MenuDesc;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public void setIconUrl(String IconUrl) {
            this.IconUrl = IconUrl;
        }

        public int getDisplayType() {
            return DisplayType;
        }

        public void setDisplayType(int DisplayType) {
            this.DisplayType = DisplayType;
        }

        /**
         * Returned directly; null when the entry has no Childs key.
         */
        public List<ChildsBean> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBean> Childs) {
            this.Childs = Childs;
        }

        /**
         * A second-level entry with the same fields as DataBean, except that its own Childs list
         * is untyped.
         */
        public static class ChildsBean {

            private String MenuId;
            private String ParentId;
            private int MenuSequence;
            private String MenuName;
            private String MenuUrl;
            private int UrlType;
            private String MenuDesc;
            private String IconUrl;
            private int DisplayType;
            /**
             * With a wildcard element type, Gson fills this list with generic maps, lists, strings
             * and numbers rather than beans, so deeper levels stay untyped.
             */
            private List<?> Childs;

            public String getMenuId() {
                return MenuId;
            }

            public void setMenuId(String MenuId) {
                this.MenuId = MenuId;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public int getMenuSequence() {
                return MenuSequence;
            }

            public void setMenuSequence(int MenuSequence) {
                this.MenuSequence = MenuSequence;
            }

            public String getMenuName() {
                return MenuName;
            }

            public void setMenuName(String MenuName) {
                this.MenuName = MenuName;
            }

            public String getMenuUrl() {
                return MenuUrl;
            }

            public void setMenuUrl(String MenuUrl) {
                this.MenuUrl = MenuUrl;
            }

            public int getUrlType() {
                return UrlType;
            }

            public void setUrlType(int UrlType) {
                this.UrlType = UrlType;
            }

            public String getMenuDesc() {
                return MenuDesc;
            }

            public void setMenuDesc(String MenuDesc) {
                this.MenuDesc = MenuDesc;
            }

            public String getIconUrl() {
                return IconUrl;
            }

            public void setIconUrl(String IconUrl) {
                this.IconUrl = IconUrl;
            }

            public int getDisplayType() {
                return DisplayType;
            }

            public void setDisplayType(int DisplayType) {
                this.DisplayType = DisplayType;
            }

            /**
             * Callers must cast the elements themselves; no element type is checked.
             */
            public List<?> getChilds() {
                return Childs;
            }

            public void setChilds(List<?> Childs) {
                this.Childs = Childs;
            }
        }
    }
}
