package com.pk.im.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Cuts a file into slices for the slice upload. The slices go to the cache folder "slice", named
 * "<index>_<file name>" so each keeps the file's extension, and are listed in order in
 * littlefilelist.
 */
public class FileCutUtils {
    public ArrayList<File> littlefilelist = new ArrayList<>();

    private File sliceDir() {
        return new File(TUIConfig.getAppContext().getCacheDir(), "slice");
    }

    /**
     * Deletes the slices an earlier cut left behind.
     */
    public void deleteLittlelist() {
        File[] files = sliceDir().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        littlefilelist.clear();
    }

    /**
     * Writes slices of at most size bytes and returns their count: a 2.5 MB file cut by 1 MB gives
     * 3. An empty file gives one empty slice.
     */
    public int getSplitFile(File file, long size) throws IOException {
        File dir = sliceDir();
        dir.mkdirs();
        littlefilelist.clear();
        byte[] buffer = new byte[8192];
        try (FileInputStream in = new FileInputStream(file)) {
            int index = 0;
            long left = file.length();
            do {
                File slice = new File(dir, index + "_" + file.getName());
                try (FileOutputStream out = new FileOutputStream(slice)) {
                    long part = Math.min(size, left);
                    while (part > 0) {
                        int n = in.read(buffer, 0, (int) Math.min(buffer.length, part));
                        if (n < 0) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        part -= n;
                        left -= n;
                    }
                }
                littlefilelist.add(slice);
                index++;
            } while (left > 0);
        }
        return littlefilelist.size();
    }
}
