/*
 * Checks only whether files exist, in priority order: the target first, then the temp file.
 */
package com.quaralix.sdk;

import java.io.File;

/**
 * Decides what a stored task's files allow: -3 the target is complete, -2 resumable from the temp
 * file, 1 to start over.
 */
public final class StatusCheckerImpl implements AppContextHolder.StatusChecker {

    public int check(String path, String tempPath, boolean allowResume) {
        // An existing target wins over a temp file; with both present, the result is -3.
        if (path != null && new File(path).exists()) {
            return -3;
        }
        // When resume is not allowed, a leftover temp file is ignored and the result is 1.
        if (allowResume && tempPath != null && new File(tempPath).exists()) {
            return -2;
        }
        return 1;
    }
}
