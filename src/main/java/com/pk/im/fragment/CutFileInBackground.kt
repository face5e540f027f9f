/*
 * Clears old pieces, splits the given file into 1 MB pieces, and stores their count and list on
 * the fragment.
 */
package com.pk.im.fragment

import com.pk.im.utils.FileCutUtils
import java.io.File

fun ChatFragment.cutFileInBackground(localMedia: String) {
    val fcu: FileCutUtils = FileCutUtils()
    fcu.deleteLittlelist()
    // Split the file into 1 MB chunks
    littlefilecount = fcu.getSplitFile(File(localMedia), (1024 * 1024).toLong())
    littlefilelist = fcu.littlefilelist;
}
