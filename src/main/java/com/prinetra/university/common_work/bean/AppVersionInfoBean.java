package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * The app_version_info entry of the server configuration.
 */
public class AppVersionInfoBean implements Serializable {
}
