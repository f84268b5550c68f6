/*
 * Maps one conflict record from JSON: the customer, the animal's identifiers, an order with its
 * ordered, received and reported dates, the sample's bar code and status, the species, and a list
 * of required actions. Dates arrive and stay as plain strings, and nothing here parses or checks
 * them. With no constructor, every field is null when its key is absent. After deserialization,
 * only actionRequired can be replaced, through its setter.
 */
package com.norlevio.enlightmobile.networking.models.conflicts.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConflictResponseModel {

   /**
    * Each entry is a SelteRoResponseModel carrying one action string. The getter returns this same
    * list, so changes made through it show up here too.
    */
   @SerializedName("actionRequired")
   private List<SelteRoResponseModel> actionRequired;

   @SerializedName("customerId")
   private String customerId;

   @SerializedName("customerName")
   private String customerName;

   @SerializedName("earTag")
   private String earTag;

   @SerializedName("officialPermanentId")
   private String officialPermanentId;

   @SerializedName("officialTag")
   private String officialTag;

   @SerializedName("onFarmId")
   private String onFarmId;

   @SerializedName("orderId")
   private String orderId;

   @SerializedName("orderedDate")
   private String orderedDate;

   @SerializedName("product")
   private String product;

   @SerializedName("receivedDate")
   private String receivedDate;

   @SerializedName("reportedDate")
   private String reportedDate;

   @SerializedName("sampleBarCode")
   private String sampleBarCode;

   @SerializedName("sampleStatus")
   private String sampleStatus;

   /**
    * A boxed Integer rather than an int, so a missing status id stays null and can be told apart
    * from a real 0.
    */
   @SerializedName("sampleStatusId")
   private Integer sampleStatusId;

   @SerializedName("species")
   private String species;

   @SerializedName("speciesId")
   private String speciesId;

   public final List<SelteRoResponseModel> getActionRequired() {
      return actionRequired;
   }

   public final String getCustomerId() {
      return customerId;
   }

   public final String getCustomerName() {
      return customerName;
   }

   public final String getEarTag() {
      return earTag;
   }

   public final String getOfficialPermanentId() {
      return officialPermanentId;
   }

   public final String getOfficialTag() {
      return officialTag;
   }

   public final String getOnFarmId() {
      return onFarmId;
   }

   public final String getOrderId() {
      return orderId;
   }

   public final String getOrderedDate() {
      return orderedDate;
   }

   public final String getProduct() {
      return product;
   }

   public final String getReceivedDate() {
      return receivedDate;
   }

   public final String getReportedDate() {
      return reportedDate;
   }

   public final String getSampleBarCode() {
      return sampleBarCode;
   }

   public final String getSampleStatus() {
      return sampleStatus;
   }

   /**
    * Check for null before unboxing: assigning the result to an int throws NullPointerException
    * when the key was missing.
    */
   public final Integer getSampleStatusId() {
      return sampleStatusId;
   }

   public final String getSpecies() {
      return species;
   }

   public final String getSpeciesId() {
      return speciesId;
   }

   public final void setActionRequired(List<SelteRoResponseModel> actionRequired) {
      this.actionRequired = actionRequired;
   }

}
