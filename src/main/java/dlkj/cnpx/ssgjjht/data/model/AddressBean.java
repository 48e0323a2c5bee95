/*
 * Holds three lists of address entries, one each for provinces, cities and districts, where every
 * entry carries an id, a name and an aboveId string. The outer bean and its entries are plain
 * Serializable holders. The getters hand back the stored list references, so a caller that
 * modifies a returned list modifies the bean itself.
 */
package dlkj.cnpx.ssgjjht.data.model;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    private List<AddressItemBean> city;
    private List<AddressItemBean> district;
    private List<AddressItemBean> province;

    public List<AddressItemBean> getCity() {
        return city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setCity(List<AddressItemBean> city) {
        this.city = city;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    public void setProvince(List<AddressItemBean> province) {
        this.province = province;
    }

    /**
     * Nothing here links one entry's aboveId to another entry's id. Any lookup across the three
     * lists is left to callers.
     */
    public static class AddressItemBean implements Serializable {
        private String aboveId;
        private String id;
        private String name;

        public String getAboveId() {
            return aboveId;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAboveId(String aboveId) {
            this.aboveId = aboveId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
