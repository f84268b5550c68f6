/*
 * Holds one animal's ear tag and official identifier.
 */
package com.norlevio.enlightmobile.networking.models.results

data class Animal(
    val earTag: String,
    val officialId: String
)
