/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elbetec.merchant.model;

public class FeesCallModel {
}
