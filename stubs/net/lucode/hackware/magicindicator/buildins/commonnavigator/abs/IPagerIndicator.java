// Stand-in for MagicIndicator's IPagerIndicator: the marker a CommonNavigator draws under its tabs,
// told about the pager's scrolling and selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks the library's onPositionDataProvide, so indicators here are never told where the tabs are.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
