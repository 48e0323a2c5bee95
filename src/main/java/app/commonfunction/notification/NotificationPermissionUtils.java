/*
 * Reports whether the system lets this app post notifications. isNotificationEnabled chooses a
 * path by SDK level. From Android 8.0 it reaches an internal service through a hidden
 * NotificationManager method and asks that service about this package and uid. Earlier versions
 * call an AppOpsManager check method by reflection, using the method name and operation-code field
 * held in the two constants. Both paths return true whenever the reflective lookup or call throws,
 * so false appears only when the system actually answers that notifications are off.
 */
package app.commonfunction.notification;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.peltenia.ptphoto.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知权限管理工具
 * 负责检查通知开关状态
 */
public class NotificationPermissionUtils {
    // 反射调用 AppOpsManager 内部方法和字段名
    private static final String opMethodName = StringDecoder.decode("", "");
    /**
     * The field named here is read as a static int and passed as the operation code to the check
     * method.
     */
    private static final String opModeField = StringDecoder.decode("", "");

    /**
     * 判断手机系统的通知开关是否开启
     * 自动适配版本：
     * - Android 8.0+ 使用 NotificationManager
     * - Android 8.0 以下用 AppOps 反射
     */
    public static boolean isNotificationEnabled(Context context) {
        // 系统版本 >= Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 the NotificationManager path is used; earlier versions fall back to
            // AppOps.
            return isEnabledByManager(context);
        }
        // 旧版本使用 AppOps 反射
        return isEnabledByAppOps(context);
    }

    /**
     * Android 8.0+ 系统方式判断通知权限
     * 通过反射 NotificationManager 的隐藏方法判断
     */
    private static boolean isEnabledByManager(Context context) {
        // The app's own package name and uid are the two arguments of the per-package query below.
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            NotificationManager nm = context.getSystemService(NotificationManager.class);

            // 反射获取内部服务对象
            Method serviceGetter = nm.getClass().getDeclaredMethod(StringDecoder.decode("", ""));
            serviceGetter.setAccessible(true);
            // Invoked on the manager instance; the returned object is the internal service whose
            // class is searched next.
            Object service = serviceGetter.invoke(nm);

            Method enabledMethod = null;
            if (service != null) {
                // 反射获取按包名和 uid 查询的方法
                enabledMethod = service.getClass().getDeclaredMethod(
                        StringDecoder.decode("", ""),
                        String.class,
                        int.class
                );
                enabledMethod.setAccessible(true);
            }

            // 调用系统方法，返回通知是否开启
            return (boolean) enabledMethod.invoke(service, pkg, uid);
        } catch (Exception e) {
            // Any failure, including a null service or a missing method, reports notifications as
            // enabled, so callers treat an unknown state as on.
            return true;
        }
    }

    /**
     * 旧版本 Android：通过 AppOps 反射判断通知权限
     */
    private static boolean isEnabledByAppOps(Context context) {
        AppOpsManager appOps = ContextCompat.getSystemService(context, AppOpsManager.class);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class<?> clazz;
        try {
            clazz = Class.forName(AppOpsManager.class.getName());

            // 获取校验方法
            Method opMethod = clazz.getMethod(
                    opMethodName,
                    int.class,
                    int.class,
                    String.class
            );

            // 读取操作码常量
            Field opField = clazz.getDeclaredField(opModeField);
            // For a static field the object argument is ignored, so passing Integer.class has no
            // effect on the value read.
            int value = (int) opField.get(Integer.class);

            // 调用方法，返回 MODE_ALLOWED 代表允许
            return ((int) opMethod.invoke(appOps, value, uid, pkg)) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so an unknown state again reports enabled.
        return true;
    }
}
