package com.torbeno.android.agm.lib.base.future.upload.form;

import java.io.File;
import java.net.URLConnection;

/**
 * A file a form upload sends, as the form field formName.
 */
public class FormUploadFile {

    private final String mFormName;
    private final File mFile;

    public FormUploadFile(String formName, File file) {
        mFormName = formName;
        mFile = file;
    }

    public String getFormName() {
        return mFormName;
    }

    public File getFile() {
        return mFile;
    }

    /**
     * The content type the file's name suggests, else application/octet-stream.
     */
    public String getContentType() {
        String type = URLConnection.guessContentTypeFromName(mFile.getName());
        return type == null ? "application/octet-stream" : type;
    }
}
