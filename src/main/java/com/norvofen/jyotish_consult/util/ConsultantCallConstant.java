package com.norvofen.jyotish_consult.util;

/**
 * State of the on-demand video call module: the install session in progress and whether the
 * module is installed.
 */
public class ConsultantCallConstant {
    public static Integer SESSION_ID_FOR_VIDEO_CALL_MODULE;
    public static boolean IS_CALL_MODULE_INSTALLED_SUCCESSFULLY;
}
