package com.ralvitro.grsa.common;

import android.content.Context;

/**
 * Shrinks a picked image before it is uploaded (AddMechanicActivityNew, UpdateMechanicKYCActivity):
 * the served id.zelory:compressor, under the name the screens import. compressToFile(File) scales
 * the image down and writes it as a JPEG in the cache's images folder.
 */
public class Compressor extends id.zelory.compressor.Compressor {

    public Compressor(Context context) {
        super(context);
    }
}
