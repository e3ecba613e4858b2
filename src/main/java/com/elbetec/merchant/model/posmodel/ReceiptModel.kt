/*
 * ReceiptModel holds one receipt line: product name, price as text and a Double amount.
 */
package com.elbetec.merchant.model.posmodel

class ReceiptModel(val productname:String, val price:String, val amount:Double)
