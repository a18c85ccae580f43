/*
 * Turns dirty gems into clean gems when a player clicks the convert item in the gem menu. The menu
 * is recognised only by its title, and the button by isSimilar against a freshly built convert
 * item. The click is then cancelled so the button stays in the menu, and the whole player
 * inventory is scanned for dirty gems.
 */
package com.teltato.dev.gemcleaner.listeners;

import com.teltato.dev.gemcleaner.GemInventory;
import com.teltato.dev.gemcleaner.utils.FileManager;
import com.teltato.dev.gemcleaner.utils.MessageFormatter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class ClickEvent implements Listener {
	
	FileManager fm = new FileManager();

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Inventory inv = e.getClickedInventory();
        ItemStack is = e.getCurrentItem();
        Player p = (Player) e.getWhoClicked();
        PlayerInventory pi = e.getWhoClicked().getInventory();

        // The null check covers clicks outside any inventory window.
        if (inv == null || !inv.getName().equals(GemInventory.getInventory().getName())) return;
        if(!GemInventory.getConvertItem().isSimilar(is)) return;
        e.setCancelled(true);

        int amount = 0;
        ItemStack dirtyGem = GemInventory.getDirtyGem();

        for(ItemStack item : pi.getContents()) {
            if(item != null && dirtyGem.isSimilar(item)) {
                amount += item.getAmount();
            }
        }

        // Twelve dirty gems make one clean gem, rounding down: 30 dirty gives 2 clean, removes 24
        // and leaves 6. With fewer than 12, nothing changes and no message is sent.
        int cleanToGive = amount / 12;

        if(cleanToGive > 0) {
            ItemStack dirtyToRemove = GemInventory.getDirtyGem();
            dirtyToRemove.setAmount(cleanToGive * 12);
            pi.removeItem(dirtyToRemove);

            ItemStack cleanGems = GemInventory.getCleanGem();
            cleanGems.setAmount(cleanToGive);
            pi.addItem(cleanGems);

            p.sendMessage(MessageFormatter.format(
            		fm.getConfig().getString("lang.successfully-converted")));
        }
    }
}
