package com.ralvitro.grsa.serverrequesthandler.upload;

/**
 * Interface for file upload to server
 */

public  interface FileUploadService {
}
