/*
 * Holds a search page configuration: a SearchPageConfigVOBean with five fixed HotSearchBean slots,
 * hotSearch1 through hotSearch5, rather than a list. Each slot carries a display name plus a skip
 * type and drama id. Any slot can be null on its own, so readers must check each one. Adding a
 * sixth entry means a new field with its own getter and setter.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class SearchPageConfigBean {

    private SearchPageConfigVOBean searchPageConfigVO;

    public SearchPageConfigVOBean getSearchPageConfigVO() {
        return searchPageConfigVO;
    }

    public void setSearchPageConfigVO(SearchPageConfigVOBean searchPageConfigVO) {
        this.searchPageConfigVO = searchPageConfigVO;
    }

    /**
     * One hot-search entry; both ints default to 0 when unset, so a missing drama id reads as 0.
     */
    public static class HotSearchBean {

        private String hotSearchName;
        private int skipDramaId;
        /**
         * Plain int with no range check; nothing in this class interprets it.
         */
        private int skipType;

        public String getHotSearchName() {
            return hotSearchName;
        }

        public int getSkipDramaId() {
            return skipDramaId;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setHotSearchName(String hotSearchName) {
            this.hotSearchName = hotSearchName;
        }

        public void setSkipDramaId(int skipDramaId) {
            this.skipDramaId = skipDramaId;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }
    }

    /**
     * Five named slots instead of a collection, so code that loops over them must call each getter
     * in turn.
     */
    public static class SearchPageConfigVOBean {

        /**
         * Null when the source has no entry for this slot; the same holds for the other four.
         */
        private HotSearchBean hotSearch1;
        private HotSearchBean hotSearch2;
        private HotSearchBean hotSearch3;
        private HotSearchBean hotSearch4;
        private HotSearchBean hotSearch5;

        public HotSearchBean getHotSearch1() {
            return hotSearch1;
        }

        public HotSearchBean getHotSearch2() {
            return hotSearch2;
        }

        public HotSearchBean getHotSearch3() {
            return hotSearch3;
        }

        public HotSearchBean getHotSearch4() {
            return hotSearch4;
        }

        public HotSearchBean getHotSearch5() {
            return hotSearch5;
        }

        public void setHotSearch1(HotSearchBean hotSearch1) {
            this.hotSearch1 = hotSearch1;
        }

        public void setHotSearch2(HotSearchBean hotSearch2) {
            this.hotSearch2 = hotSearch2;
        }

        public void setHotSearch3(HotSearchBean hotSearch3) {
            this.hotSearch3 = hotSearch3;
        }

        public void setHotSearch4(HotSearchBean hotSearch4) {
            this.hotSearch4 = hotSearch4;
        }

        public void setHotSearch5(HotSearchBean hotSearch5) {
            this.hotSearch5 = hotSearch5;
        }
    }
}
