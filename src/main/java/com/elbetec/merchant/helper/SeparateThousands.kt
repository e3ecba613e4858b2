/*
 * SeparateThousands is a TextWatcher that regroups digits in place after each edit. It strips
 * existing grouping separators from the part before the decimal separator and puts one back every
 * three characters. The busy flag stops the nested afterTextChanged calls that its own edits
 * cause.
 */
package com.elbetec.merchant.helper

import android.text.Editable
import android.text.TextWatcher

class SeparateThousands(val groupingSeparator: String, val decimalSeparator:String) : TextWatcher {

    private var busy: Boolean = false

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                               count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        if (text != null) {
            if (busy)
                return

            busy = true
            // Delete the grouping separator
            var start = text.indexOf(decimalSeparator)
            if (start == -1)
                start = text.length - 1
            else
                start -= 1

            var n = 0
            // The loop walks right to left, so a delete or insert only shifts text to the right of
            // i. For "1234567", when n reaches 3 at '4' a separator is inserted after it, giving
            // "1,234,567".
            for (i in start downTo 0) {
                val c = text[i]
                if (c.toString() == groupingSeparator) {
                    text.delete(i, i + 1)
                } else {
                    if (n % 3 == 0 && n != 0)
                        text.insert(i + 1, groupingSeparator)
                    n++
                }
            }
            busy = false
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int,
                                   after: Int) {

    }


}
