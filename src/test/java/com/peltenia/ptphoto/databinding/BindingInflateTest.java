/*
 * Lists every class ending in Binding in this package on the test classpath. For each one it
 * builds the layout through its static inflate, or, when there is none, inflates a layout found by
 * name and calls bind. It then asserts that each has a root view. With -Dpng.dir set it also
 * renders each root, and six desk widget layouts, to PNG through png. The test fails if the scan
 * finds no binding class at all.
 */
package com.peltenia.ptphoto.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.robolectric.RuntimeEnvironment;

import com.xzy.ssgjjht.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Inflates the layout of every binding class in the build and looks up its views; with -Dpng.dir=DIR it
 * also lays each root out on a 320x470 screen and saves it as DIR/BindingName.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppHolder.class) // the app's holder: some views read app state (SpHelper) as they are made
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts are inflated under AppTheme, so theme attributes in them resolve against the
        // app's theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        String pngDir = System.getProperty("png.dir");
        String pkg = BindingInflateTest.class.getPackage().getName();
        // A TreeSet merges the names from every classpath directory holding this package. A name
        // listed by two directories is inflated once, and the bindings run in alphabetical order.
        TreeSet<String> names = new TreeSet<>();
        for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
            names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        int count = 0;
        for (String file : names) {
            // Nested classes such as XBinding$1.class do not end in "Binding.class" and are
            // skipped.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // Cutting 6 characters drops ".class", e.g. FragmentWebBinding.class becomes
            // FragmentWebBinding.
            Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
            Object binding;
            try {
                binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (NoSuchMethodException noInflate) { // bindings that never name their layout: snake_case of the class
                // Example: FragmentWebBinding becomes FragmentWeb, then Fragment_Web, then
                // fragment_web. The lookbehind (?<=.) stops the first capital from gaining a
                // leading underscore.
                String layout = type.getSimpleName().replaceAll("Binding$", "").replaceAll("(?<=.)([A-Z])", "_$1").toLowerCase();
                int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
                View root = inflater.inflate(id, null);
                binding = type.getMethod("bind", View.class).invoke(null, root);
            } catch (Exception e) {
                // Method.invoke wraps the layout's own failure in an InvocationTargetException, so
                // the cause is unwrapped to report the real error next to the binding's name.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                throw new AssertionError(type.getSimpleName() + ": " + cause, cause);
            }
            // getRoot is also reached by reflection, since each binding type is known only by its
            // name.
            View root = (View) type.getMethod("getRoot").invoke(binding);
            assertNotNull(type.getSimpleName(), root);
            if (pngDir != null) {
                png(root, new File(pngDir, type.getSimpleName() + ".png"));
            }
            count++;
        }
        // Without this guard, a scan that found nothing would pass with nothing checked.
        if (count == 0) {
            fail("no binding class in the build");
        }
        System.out.println("BindingInflateTest: " + count + " bindings inflated");
        if (pngDir != null) { // the desktop widgets' layouts, which no binding names
            // These are the layouts custom_desk_widget_layout_type_one through _six, each saved
            // under its layout name.
            for (String widget : new String[] {"one", "two", "three", "four", "five", "six"}) {
                String layout = "custom_desk_widget_layout_type_" + widget;
                png(inflater.inflate(context.getResources().getIdentifier(layout, "layout", context.getPackageName()), null),
                        new File(pngDir, layout + ".png"));
            }
        }
    }

    /**
     * Measures the root at exactly 320 px wide and at most 470 px high and lays it out at that
     * size. It then draws it over white onto an ARGB_8888 bitmap of the laid-out height and writes
     * the bitmap as a PNG.
     */
    private static void png(View root, File file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        // Math.max(1, ...) keeps the height at least 1, since createBitmap does not accept a zero
        // height for a root that measures 0 high.
        root.layout(0, 0, 320, Math.max(1, root.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(320, Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        try {
            // A drawing failure is only logged, and the bitmap keeps whatever was drawn before it,
            // so a partial image is still saved.
            root.draw(new Canvas(bitmap));
        } catch (RuntimeException e) { // a view that stops on a hidden string (e.g. a colour "") as it draws
            System.out.println(file.getName() + ": not drawn whole: " + e);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
