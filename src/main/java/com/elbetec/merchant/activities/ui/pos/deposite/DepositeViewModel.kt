/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.elbetec.merchant.activities.ui.pos.deposite

class DepositeViewModel
