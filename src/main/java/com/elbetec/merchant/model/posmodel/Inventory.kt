/*
 * Inventory holds a stock item: name, type, quantity as a Double and its unit.
 */
package com.elbetec.merchant.model.posmodel

data class Inventory (var productName:String,var productType:String, var amount:Double, var unit:String)
