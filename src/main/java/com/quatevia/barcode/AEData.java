/*
 * Empty abstract class that can be extended but never instantiated.
 */
package com.quatevia.barcode;

public abstract class AEData {
}
