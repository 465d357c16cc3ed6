package com.brinotec.brinotec.core.framework.file

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A content Uri that another app (e.g. the system camera) can write to, through the app's
 * FileProvider.
 */
fun File.toExternalUri(context: Context): Uri =
    FileProvider.getUriForFile(context, "${context.packageName}.provider", this)
