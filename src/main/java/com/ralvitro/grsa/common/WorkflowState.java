package com.ralvitro.grsa.common;

/**
 * States of the live barcode scan, switched on in BarCodeScannerActivity.setUpWorkflowModel.
 */
public enum WorkflowState {
    DETECTING,
    CONFIRMING,
    SEARCHING,
    DETECTED,
    SEARCHED
}
