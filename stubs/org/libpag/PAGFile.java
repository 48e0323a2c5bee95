// Stand-in for libpag's (org.libpag) PAGFile: an animation file from the assets. Its contents are not
// decoded (the renderer is native); every file counts as a one-second animation.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile extends PAGComposition {

    private static final long DEFAULT_DURATION_MICROS = 1_000_000L;

    private PAGFile() {
        super(DEFAULT_DURATION_MICROS);
    }

    /**
     * Ignores the path and never returns null, unlike libpag, which gives null for a file it
     * cannot load.
     */
    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }
}
