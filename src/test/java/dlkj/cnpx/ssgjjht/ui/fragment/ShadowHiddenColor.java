package dlkj.cnpx.ssgjjht.ui.fragment;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Test host only: some screens parse colours whose text is hidden (decision 5), so they parse "".
 * This shadow answers "" with grey, as a device would answer the real colour; any other text is parsed as usual.
 */
@Implements(Color.class)
public class ShadowHiddenColor {

    @Implementation
    protected static int parseColor(String colorString) {
        if (colorString.isEmpty()) return Color.GRAY;
        return reflector(ColorReflector.class).parseColor(colorString);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String colorString);
    }
}
