/*
 * Holds a start-page configuration in two parts: DramaStartPageConfigVOBean with show flags,
 * countdowns and layout codes, and DramaStartPageTemplateVOBean naming a template by id and name.
 * The config part keeps two groups of the same three values, one prefixed first and one prefixed
 * subsequent. Both parts are plain holders; nothing here reads the int codes, so their meaning
 * lies with the code that uses these beans. Either part is null when the source lacks it.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class RecommedStartVideoConfigBean {

    /**
     * Null when absent; callers must check it before reading its settings.
     */
    private DramaStartPageConfigVOBean dramaStartPageConfigVO;
    /**
     * Null when absent, separately from the config part.
     */
    private DramaStartPageTemplateVOBean dramaStartPageTemplateVO;

    public DramaStartPageConfigVOBean getDramaStartPageConfigVO() {
        return dramaStartPageConfigVO;
    }

    public DramaStartPageTemplateVOBean getDramaStartPageTemplateVO() {
        return dramaStartPageTemplateVO;
    }

    public void setDramaStartPageConfigVO(DramaStartPageConfigVOBean dramaStartPageConfigVO) {
        this.dramaStartPageConfigVO = dramaStartPageConfigVO;
    }

    public void setDramaStartPageTemplateVO(DramaStartPageTemplateVOBean dramaStartPageTemplateVO) {
        this.dramaStartPageTemplateVO = dramaStartPageTemplateVO;
    }

    /**
     * Identifies a template by numeric id and name; id defaults to 0 when unset.
     */
    public static class DramaStartPageTemplateVOBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The first* and subsequent* fields form two groups of the same shape: show, countdown and
     * layout. Code that reads one group can read the other by swapping the prefix.
     */
    public static class DramaStartPageConfigVOBean {

        /**
         * Plain int with no range check; it reads 0 when the source omits it.
         */
        private int firstStartShow;
        private int firstStartShowCountdown;
        private int firstStartShowLayout;
        private int id;
        private String name;
        /**
         * Kept as an int, not a boolean, so any value can be stored and callers decide which value
         * means on.
         */
        private int showVipIfNoRecommend;
        /**
         * The only floating-point field here; every other number is an int.
         */
        private double sort;
        /**
         * Mirrors firstStartShow for the later group and defaults to 0 in the same way.
         */
        private int subsequentStartShow;
        private int subsequentStartShowCountdown;
        private int subsequentStartShowLayout;

        public int getFirstStartShow() {
            return firstStartShow;
        }

        public int getFirstStartShowCountdown() {
            return firstStartShowCountdown;
        }

        public int getFirstStartShowLayout() {
            return firstStartShowLayout;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getShowVipIfNoRecommend() {
            return showVipIfNoRecommend;
        }

        public double getSort() {
            return sort;
        }

        public int getSubsequentStartShow() {
            return subsequentStartShow;
        }

        public int getSubsequentStartShowCountdown() {
            return subsequentStartShowCountdown;
        }

        public int getSubsequentStartShowLayout() {
            return subsequentStartShowLayout;
        }

        public void setFirstStartShow(int firstStartShow) {
            this.firstStartShow = firstStartShow;
        }

        public void setFirstStartShowCountdown(int firstStartShowCountdown) {
            this.firstStartShowCountdown = firstStartShowCountdown;
        }

        public void setFirstStartShowLayout(int firstStartShowLayout) {
            this.firstStartShowLayout = firstStartShowLayout;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowVipIfNoRecommend(int showVipIfNoRecommend) {
            this.showVipIfNoRecommend = showVipIfNoRecommend;
        }

        public void setSort(double sort) {
            this.sort = sort;
        }

        public void setSubsequentStartShow(int subsequentStartShow) {
            this.subsequentStartShow = subsequentStartShow;
        }

        public void setSubsequentStartShowCountdown(int subsequentStartShowCountdown) {
            this.subsequentStartShowCountdown = subsequentStartShowCountdown;
        }

        public void setSubsequentStartShowLayout(int subsequentStartShowLayout) {
            this.subsequentStartShowLayout = subsequentStartShowLayout;
        }
    }
}
