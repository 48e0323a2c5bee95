/*
 * Holds one shared comparator for ordering AdItem lists; it only reads each item's getters and
 * keeps no state of its own.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.core.InteractionStyle;
import com.quaralix.sdk.core.LossReason;

import java.util.Comparator;

/**
 * 广告项排序器
 * <p>
 * 排序规则：
 * 1. 优先按ECPM降序排列
 * 2. ECPM相同时，按过期时间升序排列
 * 3. 过期时间相同时，按加载顺序降序排列
 * 4. 最后按对象标识哈希升序排列
 */
public final class AdSorter implements LossReason, InteractionStyle {

    /**
     * This is a raw Comparator, so any element that is not an AdItem fails with a
     * ClassCastException at the casts below.
     */
    public static final Comparator COMPARATOR = (Object obj1, Object obj2) -> {
        AdItem first = (AdItem) obj1;
        AdItem second = (AdItem) obj2;


        // The arguments are swapped to get descending order: ECPM 3.5 against 2.0 gives -1, so the
        // 3.5 item sorts first.
        int result = Float.compare(second.getEcpm(), first.getEcpm());
        if (result == 0) {
            // 按照过期时间升序排列
            result = Long.compare(first.getExpireTime(), second.getExpireTime());
            if (result == 0) {
                // 按照加载顺序降序排列（即后的加载的排在最前面）
                result = Long.compare(second.getLoadOrder(), first.getLoadOrder());
                if (result == 0) {
                    // 最后按照对象hashCode排序，保证相同价格和过期时间的元素有确定的排序顺序
                    result = Integer.compare(
                            System.identityHashCode(first),
                            System.identityHashCode(second));
                }
            }
        }

        return result;
    };
}
