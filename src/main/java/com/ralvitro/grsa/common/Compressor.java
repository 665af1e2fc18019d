package com.ralvitro.grsa.common;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Shrinks a picked image before it is uploaded (AddMechanicActivityNew, UpdateMechanicKYCActivity).
 */
public class Compressor {

    public Compressor(Context context) {
        // Filled by the screen's own issue.
    }

    /**
     * For now the file is returned unchanged.
     */
    public File compressToFile(File imageFile) throws IOException {
        return imageFile;
    }
}
