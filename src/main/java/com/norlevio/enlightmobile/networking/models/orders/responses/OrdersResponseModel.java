/*
 * Describes one order as Gson reads it: customer and order identifiers, dates kept as raw strings,
 * a status string and the order's samples as nested records. Every field is nullable, so any key
 * missing from the JSON leaves null behind.
 */
package com.norlevio.enlightmobile.networking.models.orders.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OrdersResponseModel {

    @Nullable
    @SerializedName("customerId")
    private String customerId;

    @Nullable
    @SerializedName("customerName")
    private String customerName;

    /**
     * Dates here arrive as the server's text, and nothing in this class parses or checks their
     * format.
     */
    @Nullable
    @SerializedName("latestSampleReceivedDate")
    private String latestSampleReceivedDate;

    @Nullable
    @SerializedName("orderId")
    private String orderId;

    @Nullable
    @SerializedName("orderedDate")
    private String orderedDate;

    /**
     * Boxed so that an absent count reads as null rather than zero. It is stored apart from
     * samples, and nothing here keeps the two in step.
     */
    @Nullable
    @SerializedName("sampleCount")
    private Integer sampleCount;

    /**
     * Each entry is a SampleResponseModel, which in turn nests its own list of detail lines.
     */
    @Nullable
    @SerializedName("samples")
    private List<SampleResponseModel> samples;

    @Nullable
    @SerializedName("status")
    private String status;

    @Nullable
    public final String getCustomerId() {
        return this.customerId;
    }

    @Nullable
    public final String getCustomerName() {
        return this.customerName;
    }

    @Nullable
    public final String getLatestSampleReceivedDate() {
        return this.latestSampleReceivedDate;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final String getOrderedDate() {
        return this.orderedDate;
    }

    @Nullable
    public final Integer getSampleCount() {
        return this.sampleCount;
    }

    @Nullable
    public final List<SampleResponseModel> getSamples() {
        return this.samples;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    /**
     * Only some fields have setters: latestSampleReceivedDate and status can be read here but not
     * set.
     */
    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(@Nullable String customerName) {
        this.customerName = customerName;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    public final void setOrderedDate(@Nullable String orderedDate) {
        this.orderedDate = orderedDate;
    }

    public final void setSampleCount(@Nullable Integer sampleCount) {
        this.sampleCount = sampleCount;
    }

    public final void setSamples(@Nullable List<SampleResponseModel> samples) {
        this.samples = samples;
    }
}
