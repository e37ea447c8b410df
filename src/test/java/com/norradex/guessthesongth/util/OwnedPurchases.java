package com.norradex.guessthesongth.util;

/** Builds the inventory that a successful query hands on, for tests that begin behind the signature check. */
public class OwnedPurchases {
    public static Inventory of(Purchase... purchases) {
        Inventory inventory = new Inventory();
        for (Purchase purchase : purchases) inventory.addPurchase(purchase);
        return inventory;
    }
}
