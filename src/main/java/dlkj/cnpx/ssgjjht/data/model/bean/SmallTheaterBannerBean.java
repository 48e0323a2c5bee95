/*
 * Holds one banner item: an image string, a short drama id and an int link value. The ints default
 * to 0 when unset.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class SmallTheaterBannerBean {

    private String loopImage;
    private int loopImage1ShortDramaId;
    /**
     * Stored as an int, not a string.
     */
    private int loopImageLink;

    public String getLoopImage() {
        return loopImage;
    }

    public int getLoopImage1ShortDramaId() {
        return loopImage1ShortDramaId;
    }

    public int getLoopImageLink() {
        return loopImageLink;
    }

    public void setLoopImage(String loopImage) {
        this.loopImage = loopImage;
    }

    public void setLoopImage1ShortDramaId(int loopImage1ShortDramaId) {
        this.loopImage1ShortDramaId = loopImage1ShortDramaId;
    }

    public void setLoopImageLink(int loopImageLink) {
        this.loopImageLink = loopImageLink;
    }
}
