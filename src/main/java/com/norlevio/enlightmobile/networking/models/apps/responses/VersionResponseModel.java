/*
 * Carries version details from a JSON reply: the app and database versions, the deployment, the
 * operating system and a version code, all kept as strings.
 */
package com.norlevio.enlightmobile.networking.models.apps.responses;

import com.google.gson.annotations.SerializedName;

/**
 * There is no constructor, so any key the reply omits leaves its field null.
 */
public final class VersionResponseModel {

   @SerializedName("appVersion")
   private String appVersion;

   @SerializedName("dbVersion")
   private String dbVersion;

   @SerializedName("deployment")
   private String deployment;

   @SerializedName("os")
   private String os;

   @SerializedName("versionCode")
   private String versionCode;

   public final String getAppVersion() {
      return appVersion;
   }

   public final String getDbVersion() {
      return dbVersion;
   }

   public final String getDeployment() {
      return deployment;
   }

   public final String getOs() {
      return os;
   }

   public final String getVersionCode() {
      return versionCode;
   }

   /**
    * Only appVersion, dbVersion and versionCode have setters; deployment and os get values only
    * through deserialization.
    */
   public final void setAppVersion(String appVersion) {
      this.appVersion = appVersion;
   }

   public final void setDbVersion(String dbVersion) {
      this.dbVersion = dbVersion;
   }

   public final void setVersionCode(String versionCode) {
      this.versionCode = versionCode;
   }

}
