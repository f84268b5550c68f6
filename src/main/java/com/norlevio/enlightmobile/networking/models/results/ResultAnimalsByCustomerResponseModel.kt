/*
 * Response listing a customer's animals, with response code, message and error detail.
 */
package com.norlevio.enlightmobile.networking.models.results

data class ResultAnimalsByCustomerResponseModel(
    val animals: List<Animal>,
    val customerId: Int,
    val errorDetail: String,
    val message: String,
    val responseCode: Int
)
