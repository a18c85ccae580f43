/*
 * Small fluent wrapper that creates an ownerless inventory with a size and title, lets callers
 * place stacks in slots, then returns that same inventory.
 */
package com.teltato.dev.gemcleaner.utils;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MenuBuilder {


    private final Inventory inv;

    public MenuBuilder(int size, String title) {
        inv = Bukkit.createInventory(null, size, title);
    }

    public MenuBuilder addItem(final int slot, final ItemStack stack) {
        inv.setItem(slot, stack);
        return this;
    }

    public Inventory getInventory() {
        return inv;
    }
}
