/*
 * StatisticModel holds one statistics entry: a name, a price as text and a Double amount.
 */
package com.elbetec.merchant.model.posmodel

class StatisticModel(val name:String, val price:String, val amount:Double)
