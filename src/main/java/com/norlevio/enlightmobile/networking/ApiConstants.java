/*
 * Holds two string constants, a terms-agreement settings key and an app identifier, behind a
 * private constructor.
 */
package com.norlevio.enlightmobile.networking;

public final class ApiConstants {
   public static final ApiConstants INSTANCE = new ApiConstants();
   public static final String SETTINGS_TERM = "SPMobileAgreedToTerms";
   public static final String SP_APP_ID = "YOUR_SP_APP_ID";

   private ApiConstants() {
   }
}
