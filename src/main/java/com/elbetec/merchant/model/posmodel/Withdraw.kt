/*
 * Withdraw holds a withdrawal result: message, request id, code, success flag and its Payload.
 */
package com.elbetec.merchant.model.posmodel

class Withdraw(var message:String, var request_id:String, var code:String, var payload:Payload, var success:Boolean)
