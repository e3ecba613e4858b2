/*
 * Shows one text value in the advertise layout: the string passed to the constructor is kept in
 * value and written into the date_text view each time onCreateView builds the view.
 */
package com.elbetec.merchant.fragments.posfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elbetec.merchant.R

@Suppress("DEPRECATION")
class AdvertiseFragment(value: String = "") : Fragment() {
    lateinit var fragOne: TextView
    internal var value: String
    internal var ad_image: ImageView? = null
    internal var image: String? = null

    init {
        this.value = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_advertise, container, false)

        fragOne = view.findViewById(com.elbetec.merchant.R.id.date_text) as TextView
        fragOne.text = "" + value

        println("The Date and value $value")

        return view
    }
}
