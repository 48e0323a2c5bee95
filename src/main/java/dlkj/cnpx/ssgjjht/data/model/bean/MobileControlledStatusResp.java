/*
 * Wraps a phone's risk-control status response. It extends BaseBean and, through Gson, puts the
 * "resp_data" object into a nested MobileControlledStatusBean. That bean holds blacklist levels
 * and four blacklist flags. Callers reach the payload with getBean(), which returns null when the
 * response has no "resp_data". Each class's toString prints its own fields with decoded labels.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.google.gson.annotations.SerializedName;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.commonfunction.antifraud.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 返回手机风控状态信息
 */
public class MobileControlledStatusResp extends BaseBean implements Serializable {

    /**
     * Binds the JSON key "resp_data" to this field. Renaming the field is safe, but changing the
     * key stops it from being filled.
     */
    @SerializedName("resp_data")
    private MobileControlledStatusBean bean;

    public MobileControlledStatusBean getBean() {
        return bean;
    }

    public void setBean(MobileControlledStatusBean bean) {
        this.bean = bean;
    }

    @Override
    public String toString() {
        // Prints only the nested bean, and "null" when it is missing; fields inherited from
        // BaseBean are left out.
        return "" +
                StringDecoder.decode("", "") + bean +
                "";
    }

    /**
     * Not static, so each instance holds a hidden reference to an outer MobileControlledStatusResp
     * and cannot be created without one. Java serialization writes that outer object too, which
     * works because the outer class is Serializable.
     */
    public class MobileControlledStatusBean implements Serializable{

        /**
         * Null when the key is absent, and elements are boxed Integers.
         */
        private List<Integer> blacklistLevels;
        /**
         * Gson matches keys to these field names, including the "is" prefix. The setters drop that
         * prefix, so renaming a field changes the expected JSON key but not the setter names.
         */
        private boolean isPersistenceUserBlacklist;
        private boolean isAppUserBlacklist;
        private boolean isDeveloperUserBlacklist;
        private boolean isDeveloper2PcUserBlacklist;

        public List<Integer> getBlacklistLevels() {
            return blacklistLevels;
        }

        public boolean isAppUserBlacklist() {
            return isAppUserBlacklist;
        }

        public boolean isDeveloper2PcUserBlacklist() {
            return isDeveloper2PcUserBlacklist;
        }

        public boolean isDeveloperUserBlacklist() {
            return isDeveloperUserBlacklist;
        }

        public boolean isPersistenceUserBlacklist() {
            return isPersistenceUserBlacklist;
        }

        public void setAppUserBlacklist(boolean appUserBlacklist) {
            isAppUserBlacklist = appUserBlacklist;
        }

        public void setBlacklistLevels(List<Integer> blacklistLevels) {
            this.blacklistLevels = blacklistLevels;
        }

        public void setDeveloper2PcUserBlacklist(boolean developer2PcUserBlacklist) {
            isDeveloper2PcUserBlacklist = developer2PcUserBlacklist;
        }

        public void setDeveloperUserBlacklist(boolean developerUserBlacklist) {
            isDeveloperUserBlacklist = developerUserBlacklist;
        }

        public void setPersistenceUserBlacklist(boolean persistenceUserBlacklist) {
            isPersistenceUserBlacklist = persistenceUserBlacklist;
        }

        @Override
        public String toString() {
            // Prints the flags as persistence, app, developer2Pc, then developer. That differs
            // from the declaration order, where developer comes before developer2Pc.
            return "" +
                    StringDecoder.decode("", "") + blacklistLevels +
                    StringDecoder.decode("", "") + isPersistenceUserBlacklist +
                    StringDecoder.decode("", "") + isAppUserBlacklist +
                    StringDecoder.decode("", "") + isDeveloper2PcUserBlacklist +
                    StringDecoder.decode("", "") + isDeveloperUserBlacklist +
                    "";
        }
    }
}
