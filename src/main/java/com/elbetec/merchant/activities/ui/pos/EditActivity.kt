/*
 * Turns the add-item layout into an edit form for the ItemDataModel passed in the "edit_items"
 * extra. onCreate shows the delete icon and sets the title. It also sends back and cancel to
 * MainNavigationPos and delete to a confirmation dialog, then calls editeItems to fill the fields
 * and attach the save handler. On save, the validated form text is merged with fields copied from
 * the received item into a new ItemDataModel. That model goes to DataStoreController.updateItem,
 * and an ItemFragment is placed in itemsContent.
 */
package com.elbetec.merchant.activities.ui.pos

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elbetec.merchant.R
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityAddItemBinding
import com.elbetec.merchant.fragments.posfragment.ItemFragment
import com.elbetec.merchant.model.posmodel.ItemDataModel
import org.jetbrains.anko.alert

class EditActivity : AppCompatActivity() {

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityAddItemBinding>(
            this,
            R.layout.activity_add_item
        )

        // Shown explicitly here because this screen reuses the add-item layout.
        binding.toolbar!!.deleteItem.visibility = View.VISIBLE

        binding.toolbar!!.itemTitle.text = "Edit Item"
        // Nullable; deletItem reads it with ?., so a missing extra yields "null" inside the dialog
        // and toast text.
        val edited = intent.getParcelableExtra<ItemDataModel>("edit_items")
        System.out.print("Edite this Item $edited")

        // Back starts MainNavigationPos without calling finish, while cancel below also finishes
        // this activity.
        binding.toolbar!!.backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@EditActivity, MainNavigationPos::class.java)
                startActivity(intent)

            }
        })

        binding.toolbar!!.deleteItem.setOnClickListener(View.OnClickListener {
            deletItem(this@EditActivity, edited)
        })

        binding.cancelBtn.setOnClickListener {
            val intent = Intent(this@EditActivity, MainNavigationPos::class.java)
            startActivity(intent)
            finish()
        }
        editeItems(binding, edited)

    }

    /**
     * Uses an Anko alert. Confirming shows a short toast naming the item, and declining just
     * closes the dialog.
     */
    private fun deletItem(editActivity: EditActivity, edited: ItemDataModel?) {
        alert("Are you sure you want to delete ${edited?.itemName}", "Delete") {
            positiveButton(android.R.string.yes) {
                Toast.makeText(this@EditActivity, "You have delete : ${edited?.itemName}", Toast.LENGTH_SHORT)
                    .show()
            }
            negativeButton(android.R.string.no) {
            }
        }.show()
    }

    /**
     * Prefills name, description and price. The price goes through toString, so 12.5 appears as
     * "12.5".
     */
    private fun editeItems(binding: ActivityAddItemBinding?, edited: ItemDataModel) {

        binding?.itemName?.setText(edited.itemName.toString())
        binding?.itemDescription?.setText(edited.itemDescription)
        binding?.price?.setText(edited.itemPrice.toString())

        // Checks run in order: name, price, price rule, description. The first failing field gets
        // an error and nothing is saved. A price that is not a number or amounts to zero shows zero_amount_item.
        binding?.saveBtn?.setOnClickListener(View.OnClickListener {
            if (binding.itemName.text.toString().length == 0) {
                binding.itemName.error = getString(R.string.enter_item_name)
                return@OnClickListener
            } else if (binding.price.text.toString().length == 0) {
                binding.price.error = getString(R.string.enter_item_price)
                return@OnClickListener
            } else if ((binding.price.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0) == 0.0
            ) {
                // Commas are stripped before parsing, so "1,000" becomes 1000.0 and passes, while
                // "abc" and "0.00" both end up as 0.0 and stop here.
                binding.price.error = getString(R.string.zero_amount_item)
                return@OnClickListener

            } else if (binding.itemDescription.text.toString().length == 0) {
                binding.itemDescription.error = getString(R.string.enter_description)
                return@OnClickListener
            } else {
                System.out.println("Item Price " + binding.price.text)
                val amount = binding.price.text.toString().replace(",", "")
                System.out.print("amoutnn $amount")

                // Only name, description and price come from the form. The item count, item
                // number, category and color are copied from the received item, and the boolean
                // false and the empty last string are fixed.
                val model = ItemDataModel(
                    binding.itemName.text.toString(),
                    binding.itemDescription.text.toString(),
                    amount.toDouble(),
                    edited.numberOfItems,
                    false,
                    edited.itemNumber,
                    edited.itemCategory,
                    edited.colorSeleced
                    ,
                    ""
                )

                // The update is issued before the fragment swap, so the new ItemFragment is
                // created after the change has been handed to DataStoreController.
                DataStoreController.updateItem(this@EditActivity, model)
                System.out.println("EDITED model ::::::  $model")
                val itemFragment: ItemFragment
                // Replaces whatever is in R.id.itemsContent with a new ItemFragment while this
                // activity stays open.
                val ft = supportFragmentManager.beginTransaction()
                itemFragment = ItemFragment()
                ft.replace(R.id.itemsContent, itemFragment)
                ft.commit()
                return@OnClickListener
            }

        })

    }


}
