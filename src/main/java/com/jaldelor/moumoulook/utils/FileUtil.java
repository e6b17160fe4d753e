/*
 * Reads an asset file whole into a string.
 */
package com.jaldelor.moumoulook.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files.
 */
public class FileUtil {

    /**
     * Reads a text file of the assets (UTF-8); a missing file gives null.
     */
    public static String readAssets(Context context, String fileName) {
        // Declared outside the try so that finally can close it whatever happens.
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once, after all bytes are gathered, keeps whole any multibyte UTF-8
            // character split across chunks; any IOException, not only a missing file, returns
            // null.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
