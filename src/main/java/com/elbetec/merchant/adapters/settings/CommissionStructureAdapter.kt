/*
 * Shows commission rates in a RecyclerView, one row per CommissionStructureModel, inflated from
 * commission_item. Each row shows the service name followed by a colon label, and beside it the
 * commission text exactly as stored. Each bind also writes the commission to the error log.
 */
package com.elbetec.merchant.adapters.settings

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elbetec.merchant.R
import com.elbetec.merchant.model.dbrealm.CommissionStructureModel

class CommissionStructureAdapter(val arraylist: ArrayList<CommissionStructureModel>) :
    RecyclerView.Adapter<CommissionStructureAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val models = arraylist[position]
        holder.prov_name?.let {
            // For example, a service of "Airtime" is shown as "Airtime  :  ", with two spaces on
            // each side of the colon.
            it.text = "${models.service}  :  "
        }
        holder.percentage?.let {
            it.text = models.commission
        }
        log("Percentage " + models.commission)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.commission_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }

    fun log(msg: String) {
        Log.e(javaClass.simpleName, msg)
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * These fields are non-null casts, so the ?.let blocks in onBindViewHolder always run.
         */
        var prov_name: TextView = item.findViewById<View>(R.id.service_provider) as TextView
        var percentage: TextView = item.findViewById<View>(R.id.airtime_percentage) as TextView
    }
}
