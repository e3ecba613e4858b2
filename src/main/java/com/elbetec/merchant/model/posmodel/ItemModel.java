package com.elbetec.merchant.model.posmodel;

/**
 * A sample item of a category list: name, its initial, price, cost and colour.
 */
public class ItemModel {

    private String itemName;
    private String itemInitial;
    private String itemPrice;
    private String itemCost;
    private String colorSeleced;

    public ItemModel(String itemName, String itemInitial, String itemPrice, String itemCost, String colorSeleced) {
        this.itemName = itemName;
        this.itemInitial = itemInitial;
        this.itemPrice = itemPrice;
        this.itemCost = itemCost;
        this.colorSeleced = colorSeleced;
    }
}
