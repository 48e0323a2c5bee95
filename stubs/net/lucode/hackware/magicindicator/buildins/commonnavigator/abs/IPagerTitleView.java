// Stand-in for MagicIndicator's IPagerTitleView: one tab of a CommonNavigator, told when it is
// selected or deselected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks the library's onEnter and onLeave scroll callbacks.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
