package com.norvofen.jyotish_consult.util;


/**
 * Values ConsultantConfig sets at start: the SKU of the user's country and the backend base URL.
 */
public class Constants {
    public static String JYTOISH_SEWA_SKU_ID = "j_c_np";
    public static String PAREWA_BACKEND_BASEURL = "";
    /** What a call needs before its screen opens. */
    public static final String[] PERMISSIONS_START_CALL = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
}
