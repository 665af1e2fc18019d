package com.ralvitro.grsa.constants;

/**
 * Values and helpers shared across screens.
 */
public class ApplicationConstants {

    /**
     * The server's address, the one setting the dispatchers read; it must end with "/". By
     * default it is the backend stand-in on this machine's loopback; tests point it at the one
     * they start.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Size in whole megabytes of the file at uri (a file:// Uri or a path); the image pickers of
     * AddMechanicActivityNew and UpdateMechanicKYCActivity refuse an image when this is 3 or more.
     */
    public static long getFileSize(String uri) {
        return new java.io.File(android.net.Uri.parse(uri).getPath()).length() / (1024 * 1024);
    }
}
