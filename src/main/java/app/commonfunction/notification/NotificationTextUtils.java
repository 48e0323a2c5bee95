/*
 * Fills notification text templates by replacing placeholder keys with generated and stored
 * values. buildNotificationContent does the core work. It copies the caller's map, draws two
 * random numbers with randomInRange, reads storage figures from SpHelper and derives a percentage,
 * a free amount and formatted values. It adds these, the brand name and the scheme as
 * placeholders, then runs replacePlaceholders over the body template and, if one is given, the
 * keyword template. The three bean wrappers call it, write the processed keyword back onto the
 * bean and return the body, or "" when the bean is null or the template empty.
 */
package app.commonfunction.notification;

import android.text.TextUtils;

import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.util.AppInfoUtil;
import dlkj.cnpx.ssgjjht.app.util.DecimalUtils;
import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NotificationBean;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.OngoingNotificationBean;
import app.utils.BrandUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 通知文本构建工具
 * 作用：统一处理通知中的：
 * 1. 占位符替换
 * 2. 随机数生成
 */
public class NotificationTextUtils {

    /**
     * 通知内容数据模型
     * 用来统一返回处理后的：大标题、正文、第一个参数、第二个参数
     */
    public static class NotificationContent {
        private String title;    // 处理后的大标题
        private String content;  // 处理后的正文
        private int firstValue;  // 第一个数字参数
        private int secondValue; // 第二个数字参数

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFirstValue(int firstValue) {
            this.firstValue = firstValue;
        }

        public void setSecondValue(int secondValue) {
            this.secondValue = secondValue;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * 核心方法：构建通知所有文本内容
     *
     * @param originTxt     原始正文模板
     * @param minValue      第一个数字随机最小值
     * @param maxValue      第一个数字随机最大值
     * @param minValueTwo   第二个数字随机最小值
     * @param maxValueTwo   第二个数字随机最大值
     * @param params        自定义占位符数据
     * @param originKeyword 关键词模板
     * @param cleanType     清理类型
     * @param scheme        写入占位符的值（可为 null）
     * @return NotificationContent 处理好的内容，正文模板为空时返回 null
     */
    public static NotificationContent buildNotificationContent(
            String originTxt,
            int minValue,
            int maxValue,
            int minValueTwo,
            int maxValueTwo,
            Map<String, String> params,
            String originKeyword,
            int cleanType,
            String scheme) {

        // The copy keeps the caller's map unmodified even though many keys are added below; a null
        // map just starts empty.
        Map<String, String> finalParams = new HashMap<>();
        if (params != null) {
            finalParams.putAll(params);
        }

        NotificationContent content = null;
        // A null or empty template skips all work and returns null, which each wrapper below turns
        // into an empty string.
        if (!TextUtils.isEmpty(originTxt)) {
            content = new NotificationContent();

            // 1. 生成两个随机数
            int firstValue = randomInRange(minValue, maxValue);
            int secondValue = randomInRange(minValueTwo, maxValueTwo);
            content.setFirstValue(firstValue);
            content.setSecondValue(secondValue);

            // 2. 读取存储值
            int allSpace = SpHelper.INSTANCE.getInt(StringDecoder.decode("", ""), 0);
            int usedSpace = SpHelper.INSTANCE.getInt(StringDecoder.decode("", ""), 0);
            int freeSpace = SpHelper.INSTANCE.getInt(StringDecoder.decode("", ""), 0);
            int fileSpace = SpHelper.INSTANCE.getInt(StringDecoder.decode("", ""), 0);

            // 3. 计算各种数值
            double memAll = SpHelper.INSTANCE.getDouble(StringDecoder.decode("", ""), 0.0);
            // ajAll is derived from the stored total by AppInfoUtil, and memFree is the formatted
            // difference between the two.
            double ajAll = AppInfoUtil.INSTANCE.calculateTotal(memAll);
            String memFree = DecimalUtils.INSTANCE.formatDecimal(ajAll - memAll);
            // The negated comparison sends zero, negative and NaN differences alike to the decoded
            // fallback text.
            if (!(Double.parseDouble(memFree) > 0)) {
                memFree = StringDecoder.decode("", "");
            }

            double heatSize = SpHelper.INSTANCE.readDouble(StringDecoder.decode("", ""));
            String heatStr = DecimalUtils.INSTANCE.formatText(heatSize + "");

            // 4. 填充占位符
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(firstValue));
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(secondValue));
            finalParams.put(StringDecoder.decode("", ""), BrandUtils.getBrandName());
            // scheme may be null; replacePlaceholders then erases that placeholder instead of
            // inserting the text "null".
            finalParams.put(StringDecoder.decode("", ""), scheme);
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(allSpace));
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(usedSpace));
            // 总量未记录时百分比按 0 处理
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(allSpace == 0 ? 0 : usedSpace * 100 / allSpace) + StringDecoder.decode("", ""));
            // Clamped at zero, e.g. free 50 and file 20 give 30, while free 20 and file 50 give 0.
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(freeSpace > fileSpace ? freeSpace - fileSpace : 0));
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(memFree));
            finalParams.put(StringDecoder.decode("", ""), String.valueOf(ajAll));
            finalParams.put(StringDecoder.decode("", ""), heatStr);

            content.setContent(replacePlaceholders(originTxt, finalParams));

            // Without a keyword template the title stays null, and the wrappers store that null on
            // the bean.
            if (!TextUtils.isEmpty(originKeyword)) {
                content.setTitle(replacePlaceholders(originKeyword, finalParams));
            }
        }
        return content;
    }

    /**
     * 生成 [min, max] 区间的随机整数
     */
    public static int randomInRange(int min, int max) {
        Random random = new Random();
        // The bound is the range width plus one so both ends can occur, e.g. 3 to 7 gives
        // nextInt(5), offsets 0 to 4; equal bounds give nextInt(1), which always returns min.
        return min + random.nextInt(Math.abs(max - min) + 1);
    }

    /**
     * 处理常驻通知文案
     */
    public static String buildOngoingText(OngoingNotificationBean bean, String originTxt, String originKeyword,
                                          int minValue, int maxValue, int minValueTwo, int maxValueTwo,
                                          Map<String, String> params) {
        if (bean != null) {
            NotificationContent content = buildNotificationContent(originTxt, minValue, maxValue, minValueTwo, maxValueTwo,
                    params, originKeyword, bean.getCleanType(), null);
            if (content != null) {
                // The processed keyword goes into the subtitle field, while the processed body is
                // what the method returns.
                bean.setSubtitleKeywordReplace(content.getTitle());
                return content.getContent();
            }
        }
        return "";
    }

    /**
     * 处理通知标题文案
     */
    public static String buildTitleText(NotificationBean bean, Map<String, String> params) {
        if (bean != null) {
            NotificationContent content = buildNotificationContent(bean.getTitle(),
                    bean.getTitleMinValue1(), bean.getTitleMaxValue1(),
                    bean.getTitleMinValue2(), bean.getTitleMaxValue2(),
                    params, bean.getTitleKeyword(), bean.getCleanType(), null);
            if (content != null) {
                // Here the keyword result goes into the title field, and the processed bean title
                // is returned.
                bean.setTitleKeywordReplace(content.getTitle());
                return content.getContent();
            }
        }
        return "";
    }

    /**
     * 仅处理常驻标题
     */
    public static String buildOngoingTitle(OngoingNotificationBean bean, String originTxt, String originKeyword,
                                           int minValue, int maxValue, Map<String, String> params) {
        if (bean != null) {
            // Both bounds of the second value are 0, so nextInt(1) fixes it at 0 wherever the
            // template uses it.
            NotificationContent content = buildNotificationContent(originTxt, minValue, maxValue, 0, 0,
                    params, originKeyword, bean.getCleanType(), null);
            if (content != null) {
                bean.setTitleKeywordReplace(content.getTitle());
                return content.getContent();
            }
        }
        return "";
    }

    /**
     * 替换字符串中所有占位符
     */
    public static String replacePlaceholders(String text, Map<String, String> params) {
        // With no map or no text the input comes back unchanged, null included.
        if (params == null || text == null) {
            return text;
        }
        // HashMap iteration order is unspecified, so if one value contains another key the output
        // can depend on which entry is replaced first.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            // Empty keys are skipped because String.replace with an empty target would insert the
            // value between every character.
            if (!TextUtils.isEmpty(key)) {
                String value = entry.getValue();
                if (value != null) {
                    text = text.replace(key, value);
                } else {
                    // A null value deletes every occurrence of its placeholder.
                    text = text.replace(key, "");
                }
            }
        }
        return text;
    }
}
