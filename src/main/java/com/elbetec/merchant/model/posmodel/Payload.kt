/*
 * Payload holds the amounts of a withdrawal: available, received and the charge, all as Ints.
 * toString lists all three.
 */
package com.elbetec.merchant.model.posmodel

class Payload(var amount_available:Int,var amount_received:Int,var withdraw_charge:Int){
    override fun toString(): String {
        return "Payload(amount_available=$amount_available, amount_received=$amount_received, withdraw_charge='$withdraw_charge')"
    }
}
