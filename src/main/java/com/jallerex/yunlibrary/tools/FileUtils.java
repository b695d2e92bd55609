package com.jallerex.yunlibrary.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file at filePath, or null for a blank path.
     */
    public static File getFileByPath(final String filePath) {
        return StringUtils.isSpace(filePath) ? null : new File(filePath);
    }

    public static boolean isFileExists(final File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(final String filePath) {
        return isFileExists(getFileByPath(filePath));
    }

    /**
     * True when dirPath is (now) an existing directory.
     */
    public static boolean createOrExistsDir(final String dirPath) {
        File file = getFileByPath(dirPath);
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * Moves src to dest, replacing dest; falls back to copy and delete when a rename is not
     * possible (e.g. across file systems). True on success.
     */
    public static boolean moveFile(final File src, final File dest) {
        if (src == null || dest == null || !src.exists() || !src.isFile()) return false;
        if (src.equals(dest)) return true;
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        if (dest.exists() && !dest.delete()) return false;
        if (src.renameTo(dest)) return true;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            dest.delete();
            return false;
        }
        return src.delete();
    }
}
