/*
 * Holds a paged reply whose rows are sites, each with profile, contact, location and audit fields
 * plus its own list of devices. Only the device class implements Android's Parcelable, so a single
 * device can be packed into a Parcel and rebuilt on the other side. writeToParcel writes the 21
 * device fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order; CREATOR rebuilds devices by calling that constructor. The reply, paging and site classes
 * are plain holders with no checks or logic.
 */
package com.garnevia.zhmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Neither this class nor the site row is Parcelable, so a whole reply or a whole site cannot be
 * placed in a Parcel as it stands; only individual devices can.
 */
public class VideoListBean {

    private String RspCode;
    private String RspMsg;
    /**
     * Stays null until setData runs, so readers must check it before going down to the paging
     * values or the rows.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Starts null and is set apart from PageContents; neither setter checks or fills the
         * other.
         */
        private BaseSearchBean BaseSearch;
        /**
         * setPageContents keeps the caller's list reference, not a copy, so later edits to that
         * list show through getPageContents.
         */
        private List<PageContentsBean> PageContents;

        public BaseSearchBean getBaseSearch() {
            return BaseSearch;
        }

        public void setBaseSearch(BaseSearchBean BaseSearch) {
            this.BaseSearch = BaseSearch;
        }

        public List<PageContentsBean> getPageContents() {
            return PageContents;
        }

        public void setPageContents(List<PageContentsBean> PageContents) {
            this.PageContents = PageContents;
        }

        /**
         * Paging values with no relation enforced among them. The int fields read 0 when unset,
         * and ScenicUUID here is Object, while the row's ScenicUUID is a String.
         */
        public static class BaseSearchBean {

            private Object ScenicUUID;
            private int PageSize;
            private int PageIndex;
            private int TotalCount;
            private int StartNumber;
            private int EndNumber;
            private Object SortField;
            private Object SortOrder;

            public Object getScenicUUID() {
                return ScenicUUID;
            }

            public void setScenicUUID(Object ScenicUUID) {
                this.ScenicUUID = ScenicUUID;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getStartNumber() {
                return StartNumber;
            }

            public void setStartNumber(int StartNumber) {
                this.StartNumber = StartNumber;
            }

            public int getEndNumber() {
                return EndNumber;
            }

            public void setEndNumber(int EndNumber) {
                this.EndNumber = EndNumber;
            }

            public Object getSortField() {
                return SortField;
            }

            public void setSortField(Object SortField) {
                this.SortField = SortField;
            }

            public Object getSortOrder() {
                return SortOrder;
            }

            public void setSortOrder(Object SortOrder) {
                this.SortOrder = SortOrder;
            }
        }

        /**
         * One site row. Every field is stored as given, and the int fields read 0 until set.
         */
        public static class PageContentsBean {

            private int ID;
            /**
             * Kept as a String on the row and on each device. A caller matching devices to their
             * site compares these strings; nothing here checks that they agree.
             */
            private String ScenicUUID;
            private String ScenicName;
            private String ScenicAddress;
            private String ScenicIntroduction;
            private int ScenicALevel;
            private String OrgCode;
            private String ContactsPerson;
            private String ContactsPhone;
            private String RegisteredAddress;
            /**
             * Times are plain strings, so ordering or comparing them requires parsing by the
             * caller.
             */
            private String RegisteredTime;
            /**
             * Email and WeChatNo are Object, so they hold null or any type, and a reader must
             * check the type before casting.
             */
            private Object Email;
            private Object WeChatNo;
            private String OpeningTime;
            /**
             * Stored as Strings on the site but as floats on each device, so comparing a site's
             * position with its devices' positions needs a parse first.
             */
            private String Latitude;
            private String Longitude;
            private String ManageName;
            private String Extends1;
            private String Extends2;
            /**
             * Extends3 is an int while Extends1 and Extends2 are Strings, so the three cannot be
             * handled as one uniform group.
             */
            private int Extends3;
            private String Creater;
            private String CreateTime;
            private String Modifier;
            private String ModifyTime;
            /**
             * No range is enforced on Validity; any int is kept.
             */
            private int Validity;
            /**
             * May be null or empty. The list reference is kept as given, so code walking the
             * devices must guard both cases.
             */
            private List<DeviceListBean> DeviceList;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getScenicUUID() {
                return ScenicUUID;
            }

            public void setScenicUUID(String ScenicUUID) {
                this.ScenicUUID = ScenicUUID;
            }

            public String getScenicName() {
                return ScenicName;
            }

            public void setScenicName(String ScenicName) {
                this.ScenicName = ScenicName;
            }

            public String getScenicAddress() {
                return ScenicAddress;
            }

            public void setScenicAddress(String ScenicAddress) {
                this.ScenicAddress = ScenicAddress;
            }

            public String getScenicIntroduction() {
                return ScenicIntroduction;
            }

            public void setScenicIntroduction(String ScenicIntroduction) {
                this.ScenicIntroduction = ScenicIntroduction;
            }

            public int getScenicALevel() {
                return ScenicALevel;
            }

            public void setScenicALevel(int ScenicALevel) {
                this.ScenicALevel = ScenicALevel;
            }

            public String getOrgCode() {
                return OrgCode;
            }

            public void setOrgCode(String OrgCode) {
                this.OrgCode = OrgCode;
            }

            public String getContactsPerson() {
                return ContactsPerson;
            }

            public void setContactsPerson(String ContactsPerson) {
                this.ContactsPerson = ContactsPerson;
            }

            public String getContactsPhone() {
                return ContactsPhone;
            }

            public void setContactsPhone(String ContactsPhone) {
                this.ContactsPhone = ContactsPhone;
            }

            public String getRegisteredAddress() {
                return RegisteredAddress;
            }

            public void setRegisteredAddress(String RegisteredAddress) {
                this.RegisteredAddress = RegisteredAddress;
            }

            public String getRegisteredTime() {
                return RegisteredTime;
            }

            public void setRegisteredTime(String RegisteredTime) {
                this.RegisteredTime = RegisteredTime;
            }

            public Object getEmail() {
                return Email;
            }

            public void setEmail(Object Email) {
                this.Email = Email;
            }

            public Object getWeChatNo() {
                return WeChatNo;
            }

            public void setWeChatNo(Object WeChatNo) {
                this.WeChatNo = WeChatNo;
            }

            public String getOpeningTime() {
                return OpeningTime;
            }

            public void setOpeningTime(String OpeningTime) {
                this.OpeningTime = OpeningTime;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public String getManageName() {
                return ManageName;
            }

            public void setManageName(String ManageName) {
                this.ManageName = ManageName;
            }

            public String getExtends1() {
                return Extends1;
            }

            public void setExtends1(String Extends1) {
                this.Extends1 = Extends1;
            }

            public String getExtends2() {
                return Extends2;
            }

            public void setExtends2(String Extends2) {
                this.Extends2 = Extends2;
            }

            public int getExtends3() {
                return Extends3;
            }

            public void setExtends3(int Extends3) {
                this.Extends3 = Extends3;
            }

            public String getCreater() {
                return Creater;
            }

            public void setCreater(String Creater) {
                this.Creater = Creater;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getModifier() {
                return Modifier;
            }

            public void setModifier(String Modifier) {
                this.Modifier = Modifier;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            public int getValidity() {
                return Validity;
            }

            public void setValidity(int Validity) {
                this.Validity = Validity;
            }

            public List<DeviceListBean> getDeviceList() {
                return DeviceList;
            }

            public void setDeviceList(List<DeviceListBean> DeviceList) {
                this.DeviceList = DeviceList;
            }

            /**
             * One device of a site, and the only Parcelable type in the file. Its field order
             * matters because writeToParcel and the Parcel constructor both follow it by hand.
             */
            public static class DeviceListBean implements Parcelable{

                private String ScenicName;
                private int ID;
                /**
                 * Both UUIDs are plain strings with no format check.
                 */
                private String DeviceUUID;
                private String ScenicUUID;
                private String DeviceName;
                private String Manufacturer;
                /**
                 * Any string, including null, is stored; nothing here checks that it forms a
                 * usable address.
                 */
                private String StreamUrl;
                /**
                 * No allowed values are enforced on STATUS; any int is kept and parceled.
                 */
                private int STATUS;
                private String MonitorTime;
                /**
                 * A float keeps about seven significant digits. Near 116 degrees the gap between
                 * representable values is about 0.0000076, so a sixth decimal place is not kept
                 * exactly, either when set or after a Parcel round trip.
                 */
                private float Longitude;
                private float Latitude;
                private String Remarks;
                private int Sequence;
                private String Extends1;
                private String Extends2;
                private int Extends3;
                private String Creater;
                private String CreateTime;
                private String Modifier;
                private String ModifyTime;
                private int Validity;

                /**
                 * Declaring the Parcel constructor removes Java's implicit no-argument
                 * constructor, so this empty public one is what allows a plain new
                 * DeviceListBean(). All fields start null or zero.
                 */
                public DeviceListBean() {

                }

                public String getScenicName() {
                    return ScenicName;
                }

                public void setScenicName(String ScenicName) {
                    this.ScenicName = ScenicName;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getDeviceUUID() {
                    return DeviceUUID;
                }

                public void setDeviceUUID(String DeviceUUID) {
                    this.DeviceUUID = DeviceUUID;
                }

                public String getScenicUUID() {
                    return ScenicUUID;
                }

                public void setScenicUUID(String ScenicUUID) {
                    this.ScenicUUID = ScenicUUID;
                }

                public String getDeviceName() {
                    return DeviceName;
                }

                public void setDeviceName(String DeviceName) {
                    this.DeviceName = DeviceName;
                }

                public String getManufacturer() {
                    return Manufacturer;
                }

                public void setManufacturer(String Manufacturer) {
                    this.Manufacturer = Manufacturer;
                }

                public String getStreamUrl() {
                    return StreamUrl;
                }

                public void setStreamUrl(String StreamUrl) {
                    this.StreamUrl = StreamUrl;
                }

                public int getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(int STATUS) {
                    this.STATUS = STATUS;
                }

                public String getMonitorTime() {
                    return MonitorTime;
                }

                public void setMonitorTime(String MonitorTime) {
                    this.MonitorTime = MonitorTime;
                }

                public float getLongitude() {
                    return Longitude;
                }

                public void setLongitude(float Longitude) {
                    this.Longitude = Longitude;
                }

                public float getLatitude() {
                    return Latitude;
                }

                public void setLatitude(float Latitude) {
                    this.Latitude = Latitude;
                }

                public String getRemarks() {
                    return Remarks;
                }

                public void setRemarks(String Remarks) {
                    this.Remarks = Remarks;
                }

                public int getSequence() {
                    return Sequence;
                }

                public void setSequence(int Sequence) {
                    this.Sequence = Sequence;
                }

                public String getExtends1() {
                    return Extends1;
                }

                public void setExtends1(String Extends1) {
                    this.Extends1 = Extends1;
                }

                public String getExtends2() {
                    return Extends2;
                }

                public void setExtends2(String Extends2) {
                    this.Extends2 = Extends2;
                }

                public int getExtends3() {
                    return Extends3;
                }

                public void setExtends3(int Extends3) {
                    this.Extends3 = Extends3;
                }

                public String getCreater() {
                    return Creater;
                }

                public void setCreater(String Creater) {
                    this.Creater = Creater;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getModifier() {
                    return Modifier;
                }

                public void setModifier(String Modifier) {
                    this.Modifier = Modifier;
                }

                public String getModifyTime() {
                    return ModifyTime;
                }

                public void setModifyTime(String ModifyTime) {
                    this.ModifyTime = ModifyTime;
                }

                public int getValidity() {
                    return Validity;
                }

                public void setValidity(int Validity) {
                    this.Validity = Validity;
                }

                /**
                 * Returns 0, meaning the written data holds no special objects such as file
                 * descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the fields one after another with no tags or lengths, and ignores flags.
                 * The reading constructor must consume the same types in the same order, or every
                 * later field is misread. writeString and readString carry null, so unset string
                 * fields come back as null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // ScenicName goes first even though ID is declared second; the constructor
                    // below matches this order, not the declaration order.
                    dest.writeString(this.ScenicName);
                    dest.writeInt(this.ID);
                    dest.writeString(this.DeviceUUID);
                    dest.writeString(this.ScenicUUID);
                    dest.writeString(this.DeviceName);
                    dest.writeString(this.Manufacturer);
                    dest.writeString(this.StreamUrl);
                    dest.writeInt(this.STATUS);
                    dest.writeString(this.MonitorTime);
                    // Longitude is written before Latitude. Both are floats, so swapping the order
                    // on only one side would exchange the coordinates silently, with no error.
                    dest.writeFloat(this.Longitude);
                    dest.writeFloat(this.Latitude);
                    dest.writeString(this.Remarks);
                    dest.writeInt(this.Sequence);
                    dest.writeString(this.Extends1);
                    dest.writeString(this.Extends2);
                    dest.writeInt(this.Extends3);
                    dest.writeString(this.Creater);
                    dest.writeString(this.CreateTime);
                    dest.writeString(this.Modifier);
                    dest.writeString(this.ModifyTime);
                    // Validity is the last value written, so a field added later must be appended
                    // here and read at the same position in the constructor.
                    dest.writeInt(this.Validity);
                }

                /**
                 * Rebuilds a device by reading from the Parcel's current position in the write
                 * order above. It is meant to be reached through CREATOR, with the Parcel
                 * positioned at this object's data.
                 */
                protected DeviceListBean(Parcel in) {
                    this.ScenicName = in.readString();
                    this.ID = in.readInt();
                    this.DeviceUUID = in.readString();
                    this.ScenicUUID = in.readString();
                    this.DeviceName = in.readString();
                    this.Manufacturer = in.readString();
                    this.StreamUrl = in.readString();
                    this.STATUS = in.readInt();
                    this.MonitorTime = in.readString();
                    // Read in the same Longitude-then-Latitude order used by writeToParcel.
                    this.Longitude = in.readFloat();
                    this.Latitude = in.readFloat();
                    this.Remarks = in.readString();
                    this.Sequence = in.readInt();
                    this.Extends1 = in.readString();
                    this.Extends2 = in.readString();
                    this.Extends3 = in.readInt();
                    this.Creater = in.readString();
                    this.CreateTime = in.readString();
                    this.Modifier = in.readString();
                    this.ModifyTime = in.readString();
                    this.Validity = in.readInt();
                }

                /**
                 * Android looks up a Parcelable's creator through a public static field named
                 * CREATOR, so its name and modifiers must stay as they are.
                 */
                public static final Creator<DeviceListBean> CREATOR = new Creator<DeviceListBean>() {
                    @Override
                    public DeviceListBean createFromParcel(Parcel source) {
                        // Delegates to the protected constructor, which does all the reading.
                        return new DeviceListBean(source);
                    }

                    @Override
                    public DeviceListBean[] newArray(int size) {
                        // Returns an array of the requested length filled with nulls; the caller
                        // fills in the elements.
                        return new DeviceListBean[size];
                    }
                };
            }
        }
    }
}
