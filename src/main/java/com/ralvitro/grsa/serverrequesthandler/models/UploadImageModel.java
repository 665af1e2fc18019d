package com.ralvitro.grsa.serverrequesthandler.models;

import java.io.File;

/**
 * Both the request and the reply of the upload call. file is transient so Gson never
 * serialises it; the dispatcher turns it into the multipart part. imageUrl is what the server
 * answers: the stored file name.
 */
public class UploadImageModel {
    private transient File file;
    private String type;
    private String encodedImage;
    private String imageUrl;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEncodedImage() {
        return encodedImage;
    }

    public void setEncodedImage(String encodedImage) {
        this.encodedImage = encodedImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
